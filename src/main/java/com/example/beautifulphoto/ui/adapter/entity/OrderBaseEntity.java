/*
 * Base of the goods rows that Gson fills. Both the name and the price stay as the server's text.
 */
package com.example.beautifulphoto.ui.adapter.entity;

/**
 * A goods row of an order: what is bought and its price.
 */
public class OrderBaseEntity {
    private String goods_name;
    private String goods_price;

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }
}
