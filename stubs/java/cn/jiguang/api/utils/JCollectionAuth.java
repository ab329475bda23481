/*
 * Stand-in for the consent switch of JPush's client SDK, which no registry serves: push starts
 * only through JPushInterface.init, so there is nothing to switch.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    public static void setAuth(Context context, boolean auth) {
    }
}
