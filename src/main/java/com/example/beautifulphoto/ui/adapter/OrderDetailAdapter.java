/*
 * Binds an order's GoodsInfo rows into item_order_goods. A single is_offline flag for the whole
 * order picks the kind text for every row. setMContext must be called before any row binds,
 * because convert reads strings through mContext.
 */
package com.example.beautifulphoto.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.beautifulphoto.R;
import com.example.beautifulphoto.bean.OrderBean;
import com.example.beautifulphoto.enums.GoodsType;

/**
 * The goods rows of an order's detail; each row says whether it is an electronic photo or a print.
 */
public class OrderDetailAdapter extends BaseQuickAdapter<OrderBean.GoodsInfo, BaseViewHolder> {
    private Context mContext;
    /**
     * Defaults to 0, so rows show the online text until set_offline runs. Set it before the data,
     * or refresh the list afterwards.
     */
    private int is_offline;

    public OrderDetailAdapter() {
        super(R.layout.item_order_goods);
    }

    public void setMContext(Context mContext) {
        this.mContext = mContext;
    }

    public void set_offline(int is_offline) {
        this.is_offline = is_offline;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderBean.GoodsInfo item) {
        // For example, is_offline 1 picks goods_offline, while 0 or any other value picks
        // goods_online.
        int kind = is_offline == GoodsType.OFFLINE.getValue() ? R.string.goods_offline : R.string.goods_online;
        holder.setText(R.id.goods_name, item.getGoods_name())
                .setText(R.id.goods_type, mContext.getString(kind))
                .setText(R.id.goods_price, "¥" + item.getGoods_price());
    }
}
