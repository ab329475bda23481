/*
 * Two static reads of saved settings through SPUtils. Nothing is cached here: every call asks
 * SPUtils again, so a value saved later is seen on the next call.
 */
package com.example.beautifulphoto.utils;

/**
 * What the app knows of its user, read from the saved settings.
 */
public class AppGlobals {

    /**
     * True once the user has agreed to the user agreement and privacy policy.
     */
    public static boolean getUserAuth() {
        return SPUtils.getBoolean("user_auth", false);
    }

    /**
     * The signed-in user's token, or "" while nobody is signed in.
     */
    public static String getUserToken() {
        return SPUtils.getString("token", "");
    }
}
