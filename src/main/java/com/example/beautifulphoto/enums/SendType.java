/*
 * Pairs each send_type int with its display text. TypeString looks up the text by the raw int that
 * OrderBean carries.
 */
package com.example.beautifulphoto.enums;

/**
 * send_type of an order, with the text shown for it.
 */
public enum SendType {
    EXPRESS(0, "快递配送"), SELF(1, "到店自取");

    private final int value;
    private final String text;

    SendType(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    /**
     * The text for value, or "" for a value that has none.
     */
    public static String TypeString(int value) {
        // TypeString(0) yields EXPRESS's text, TypeString(1) yields SELF's, and 2 or -1 match
        // nothing and fall through.
        for (SendType type : values()) {
            if (type.value == value) {
                return type.text;
            }
        }
        return "";
    }
}
