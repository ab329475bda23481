/*
 * Envelope for the preorder answer. DianZiOrderViewModel reads data on status 1 and msg otherwise.
 */
package com.example.beautifulphoto.bean;

/**
 * The server's answer to an electronic order: the order it created.
 */
public class PreOrderBean {
    private int status;
    private String msg;
    private Order data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Order getData() {
        return data;
    }

    /**
     * Has exactly OrderBean's fields and adds nothing.
     */
    public static class Order extends OrderBean {
    }
}
