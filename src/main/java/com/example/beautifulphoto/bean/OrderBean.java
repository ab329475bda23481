/*
 * Plain data that Gson fills from the server's order JSON. The field names match the JSON keys
 * exactly, so renaming a field silently stops it from being parsed. An order is reached through
 * OrderDetailBean.data, and through PreOrderBean.data as the subclass PreOrderBean.Order.
 */
package com.example.beautifulphoto.bean;

import com.example.beautifulphoto.ui.adapter.entity.OrderBaseEntity;

import java.util.List;

/**
 * An order as the server sends it. address is the JSON of an AddressEntity, or empty.
 */
public class OrderBean {
    private String order_sn;
    /**
     * Holds one of the PayStatus values 0, 1 or 2; PayStatus.Status turns it into display text.
     */
    private int pay_status;
    private String pay_money;
    /**
     * Compared with GoodsType values: 1 is offline prints, 0 is electronic.
     */
    private int is_offline;
    private String address;
    /**
     * Holds a SendType value; SendType.TypeString gives its text.
     */
    private int send_type;
    private List<GoodsInfo> goods_info;

    public String getOrder_sn() {
        return order_sn;
    }

    public int getPay_status() {
        return pay_status;
    }

    public String getPay_money() {
        return pay_money;
    }

    public int getIs_offline() {
        return is_offline;
    }

    public String getAddress() {
        return address;
    }

    public int getSend_type() {
        return send_type;
    }

    public List<GoodsInfo> getGoods_info() {
        return goods_info;
    }

    /**
     * A goods row with the download addresses of its photo and of its print.
     */
    public static class GoodsInfo extends OrderBaseEntity {
        private String down_makurl;
        private String down_prturl;

        public String getDown_makurl() {
            return down_makurl;
        }

        public String getDown_prturl() {
            return down_prturl;
        }
    }
}
