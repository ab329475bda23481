/*
 * Binds each shipment record to item_order_send, placing the carrier name, the tracking number and
 * the send time into three text views exactly as the server sent them.
 */
package com.example.beautifulphoto.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.beautifulphoto.R;
import com.example.beautifulphoto.bean.OrderSendBean;

/**
 * The shipment records of an order.
 */
public class OrderSendAdapter extends BaseQuickAdapter<OrderSendBean.Send, BaseViewHolder> {

    public OrderSendAdapter() {
        super(R.layout.item_order_send);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderSendBean.Send item) {
        // No formatting is applied, so a send_time appears in the server's own format.
        holder.setText(R.id.send_name, item.getExpress_name())
                .setText(R.id.send_no, item.getExpress_no())
                .setText(R.id.send_time, item.getSend_time());
    }
}
