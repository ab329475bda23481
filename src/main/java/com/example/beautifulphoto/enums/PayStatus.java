/*
 * Pairs each pay_status int with its display text. Status looks up the text by the raw int from
 * OrderBean.
 */
package com.example.beautifulphoto.enums;

/**
 * pay_status of an order, with the text shown for it.
 */
public enum PayStatus {
    WAITING(0, "待支付"), FINISH(1, "已完成"), CANCEL(2, "已取消");

    private final int value;
    private final String text;

    PayStatus(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    /**
     * The text for value, or "" for a value that has none.
     */
    public static String Status(int value) {
        // A linear scan over the three constants: Status(1) returns FINISH's text, and Status(5)
        // finds no match and falls through.
        for (PayStatus type : values()) {
            if (type.value == value) {
                return type.text;
            }
        }
        return "";
    }
}
