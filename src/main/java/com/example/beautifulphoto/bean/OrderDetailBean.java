/*
 * Envelope that Gson parses from both the orderinfo and the editaddress answers. Callers check
 * that status is 1 before they use data.
 */
package com.example.beautifulphoto.bean;

/**
 * The server's answer with one order; result says why when status is not 1.
 */
public class OrderDetailBean {
    private int status;
    private String result;
    private OrderBean data;

    public int getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public OrderBean getData() {
        return data;
    }
}
