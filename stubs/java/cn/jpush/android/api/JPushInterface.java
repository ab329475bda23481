/*
 * Stand-in for JPush's client SDK, which no registry serves: it sends and receives nothing, and
 * only remembers whether push was started.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean started;

    /**
     * The flag is ignored here, unlike the SDK, which switches debug logging.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        started = true;
    }

    public static boolean isPushStopped(Context context) {
        return !started;
    }
}
