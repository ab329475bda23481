/*
 * Carries only the id of one orderable goods kind; being Serializable, an instance can be put into
 * an Intent extra or a Bundle.
 */
package com.example.beautifulphoto.bean;

import java.io.Serializable;

/**
 * One kind of goods (a photo size) that can be ordered.
 */
public class GoodsBean implements Serializable {
    private int id;

    public int getId() {
        return id;
    }
}
