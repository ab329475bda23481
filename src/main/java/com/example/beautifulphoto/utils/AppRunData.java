/*
 * Builds a device label from Build.BRAND and Build.MODEL, joined by a single space.
 */
package com.example.beautifulphoto.utils;

import android.os.Build;

public class AppRunData {

    /**
     * The phone's brand and model, e.g. "vivo V2031A".
     */
    public static String getPhoneMode() {
        return Build.BRAND + " " + Build.MODEL;
    }
}
