/*
 * Reads and writes settings in the private "share_data" preferences file, reached through the
 * application context so callers need no Context of their own.
 */
package com.example.beautifulphoto.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.beautifulphoto.base.BaseApplication;

/**
 * The app's saved settings, kept in one SharedPreferences file of the running application.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Booleans are saved as booleans, anything else as its text.
     */
    public static void put(String key, Object value) {
        // apply updates memory at once and disk in the background, so a get right after sees the
        // new value. Example: put("token", 5) stores the string "5", and put(key, null) stores
        // "null"; such values come back only through getString.
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }
}
