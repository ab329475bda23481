/*
 * Inflates the shipment-record screen, a toolbar over one RecyclerView, and finds both once. Pass
 * getRoot() to setContentView after calling inflate.
 */
package com.example.beautifulphoto.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.beautifulphoto.R;

/**
 * View binding of layout/activity_order_send.xml, as the Android build generates it.
 */
public final class ActivityOrderSendBinding {
    private final LinearLayout rootView;
    public final Toolbar tvToolbar;
    public final RecyclerView rvOrder;

    /**
     * The list's id, rv_order, is the same one the electronic-order layout uses; each binding
     * searches only its own root.
     */
    private ActivityOrderSendBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvToolbar = rootView.findViewById(R.id.tv_toolbar);
        rvOrder = rootView.findViewById(R.id.rv_order);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOrderSendBinding inflate(LayoutInflater inflater) {
        // The cast needs a LinearLayout root in the layout, and the view is inflated unattached.
        return new ActivityOrderSendBinding((LinearLayout) inflater.inflate(R.layout.activity_order_send, null, false));
    }
}
