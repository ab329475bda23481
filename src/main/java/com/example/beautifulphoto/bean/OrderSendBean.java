/*
 * Envelope that Gson parses from the send endpoint's answer. The list of shipments sits two levels
 * down, at data.data, which is why Data is a class of its own. Each Send becomes one row in
 * OrderSendAdapter.
 */
package com.example.beautifulphoto.bean;

import java.util.List;

/**
 * The server's answer with the shipment records of an order, under data.data.
 */
public class OrderSendBean {
    private int status;
    private String msg;
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * Only a wrapper around the list, matching the nesting of the JSON; its data is null if the
     * key is absent.
     */
    public static class Data {
        private List<Send> data;

        public List<Send> getData() {
            return data;
        }
    }

    /**
     * One shipment: the carrier, its tracking number and when it was sent.
     */
    public static class Send {
        private String express_name;
        private String express_no;
        private String send_time;

        public String getExpress_name() {
            return express_name;
        }

        public String getExpress_no() {
            return express_no;
        }

        public String getSend_time() {
            return send_time;
        }
    }
}
