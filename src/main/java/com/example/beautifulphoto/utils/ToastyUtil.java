/*
 * Shows short toasts for normal messages and long ones for errors; callers must be on the main
 * thread, as DonwloadSaveImg's observeOn ensures.
 */
package com.example.beautifulphoto.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastyUtil {

    public static void normalToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Errors stay on screen longer.
     */
    public static void errorToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
