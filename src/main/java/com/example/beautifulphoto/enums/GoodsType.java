/*
 * Gives names to the int is_offline flag. Callers compare getValue() with the raw int, or with its
 * String form in PrePayActivity.
 */
package com.example.beautifulphoto.enums;

/**
 * is_offline of an order: an electronic photo, or prints sent by post.
 */
public enum GoodsType {
    ONLINE(0), OFFLINE(1);

    private final int value;

    GoodsType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
