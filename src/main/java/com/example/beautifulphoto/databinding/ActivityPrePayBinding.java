/*
 * Inflates the payment screen for PrePayActivity: three TextViews for the order number, the kind
 * and the amount, and the pay button. PrePayActivity fills the text views in initData and wires
 * the button and the toolbar in initClick.
 */
package com.example.beautifulphoto.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import com.example.beautifulphoto.R;

/**
 * View binding of layout/activity_pre_pay.xml, as the Android build generates it.
 */
public final class ActivityPrePayBinding {
    private final LinearLayout rootView;
    public final Toolbar tvToolbar;
    public final TextView payOrderSn;
    public final TextView payKind;
    public final TextView payMoney;
    public final Button payBtn;

    /**
     * Views are found once. A missing id gives null, which would fail on PrePayActivity's first
     * setText.
     */
    private ActivityPrePayBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvToolbar = rootView.findViewById(R.id.tv_toolbar);
        payOrderSn = rootView.findViewById(R.id.pay_order_sn);
        payKind = rootView.findViewById(R.id.pay_kind);
        payMoney = rootView.findViewById(R.id.pay_money);
        payBtn = rootView.findViewById(R.id.pay_btn);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPrePayBinding inflate(LayoutInflater inflater) {
        // Needs a LinearLayout root element for the cast; the view is inflated unattached.
        return new ActivityPrePayBinding((LinearLayout) inflater.inflate(R.layout.activity_pre_pay, null, false));
    }
}
