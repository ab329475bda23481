/*
 * Inflates the electronic-order screen and looks up its toolbar, goods list, sum text and post
 * button once, so that code reads them as fields. The caller calls inflate first and then passes
 * getRoot() to setContentView.
 */
package com.example.beautifulphoto.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.beautifulphoto.R;

/**
 * View binding of layout/activity_dianzi_order.xml, as the Android build generates it.
 */
public final class ActivityDianziOrderBinding {
    private final LinearLayout rootView;
    public final Toolbar tvToolbar;
    public final RecyclerView rvOrder;
    public final TextView sumTextview;
    public final Button postOrderBtn;

    /**
     * Each id is looked up only within this root. An id missing from the layout leaves its field
     * null, which then fails at first use.
     */
    private ActivityDianziOrderBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvToolbar = rootView.findViewById(R.id.tv_toolbar);
        rvOrder = rootView.findViewById(R.id.rv_order);
        sumTextview = rootView.findViewById(R.id.sum_textview);
        postOrderBtn = rootView.findViewById(R.id.post_order_btn);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDianziOrderBinding inflate(LayoutInflater inflater) {
        // The cast holds only while the layout's root element is a LinearLayout; any other root
        // throws ClassCastException here. The view is inflated without a parent, and
        // setContentView attaches it later.
        return new ActivityDianziOrderBinding((LinearLayout) inflater.inflate(R.layout.activity_dianzi_order, null, false));
    }
}
