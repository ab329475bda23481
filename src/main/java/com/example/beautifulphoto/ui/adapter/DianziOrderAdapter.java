/*
 * Binds each OrderBaseEntity to a row of item_order_goods, filling only its name and its price. It
 * shares the row layout with OrderDetailAdapter but never sets goods_type, which keeps whatever
 * the layout defines.
 */
package com.example.beautifulphoto.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.beautifulphoto.R;
import com.example.beautifulphoto.ui.adapter.entity.OrderBaseEntity;

/**
 * The goods rows of an electronic order.
 */
public class DianziOrderAdapter extends BaseQuickAdapter<OrderBaseEntity, BaseViewHolder> {

    public DianziOrderAdapter() {
        super(R.layout.item_order_goods);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderBaseEntity item) {
        // The price is text, so the yuan sign is simply joined to the server's string: "12.00"
        // shows as "¥12.00".
        holder.setText(R.id.goods_name, item.getGoods_name())
                .setText(R.id.goods_price, "¥" + item.getGoods_price());
    }
}
