/*
 * Inflates the order-detail screen: the toolbar, the goods RecyclerView and the save-to-album
 * button, each looked up once. The screen's code calls inflate, then hands getRoot() to
 * setContentView.
 */
package com.example.beautifulphoto.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.beautifulphoto.R;

/**
 * View binding of layout/activity_orderdetail.xml, as the Android build generates it.
 */
public final class ActivityOrderdetailBinding {
    private final LinearLayout rootView;
    public final Toolbar tvToolbar;
    public final RecyclerView orderDetailRecyclerview;
    public final Button saveToAlbum;

    /**
     * An id missing from this layout leaves its field null, and that null only shows up on first
     * use.
     */
    private ActivityOrderdetailBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvToolbar = rootView.findViewById(R.id.tv_toolbar);
        orderDetailRecyclerview = rootView.findViewById(R.id.order_detail_recyclerview);
        saveToAlbum = rootView.findViewById(R.id.save_to_album);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOrderdetailBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException unless the root element is a LinearLayout. No parent
        // is given, so nothing is attached yet.
        return new ActivityOrderdetailBinding((LinearLayout) inflater.inflate(R.layout.activity_orderdetail, null, false));
    }
}
