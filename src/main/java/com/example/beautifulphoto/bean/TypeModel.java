/*
 * Four int constants, 0 to 3, that name home-screen item types; the class holds no instance state.
 */
package com.example.beautifulphoto.bean;

import java.io.Serializable;

public class TypeModel implements Serializable {
    public static final int HOME_BANNER = 0;
    public static final int HOME_HOT_SIZE = 1;
    public static final int HOME_SIZE_KIND= 2;
    public static final int HOME_SIZE_LIST = 3;
}
