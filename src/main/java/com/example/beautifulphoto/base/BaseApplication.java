/*
 * Process-wide application object that keeps static handles to itself and its context and reads
 * the CHANNEL meta-data and the device brand into static fields. It also stores two agreement page
 * URLs in SPUtils. onCreate starts the push SDK only when AppGlobals reports user consent, then
 * runs init before building the URLs, because the URLs include CHANNEL, and finally sets up the
 * Logger adapter.
 */
package com.example.beautifulphoto.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.example.beautifulphoto.app.Constant;
import com.example.beautifulphoto.utils.AppGlobals;
import com.example.beautifulphoto.utils.SPUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class BaseApplication extends Application {
    private static final String TAG = "MyApplication";
    private static BaseApplication instance;
    public static Context context;
    public static String CHANNEL;
    public static String DEVICE;

    /**
     * Returns the instance stored by onCreate. If it is called before onCreate has run, it
     * constructs a separate object instead of returning the one the system created.
     */
    public static synchronized BaseApplication getInstance() {
        if (instance == null) {
            instance = new BaseApplication();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;

        // The push SDK is initialised, and its collection permission granted, only in this branch;
        // without consent none of these calls run.
        if (AppGlobals.getUserAuth()) {  //privacy_policy 用户协议和隐私政策 +功能开启
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);
            //设置是否已获取权限
            JCollectionAuth.setAuth(this, true);
        }

        init();

        // Each URL is agree_url followed by CHANNEL and a fixed suffix, so a channel value C gives
        // agree_url + C + "1.html". If CHANNEL is null, string concatenation inserts the text
        // "null".
        SPUtils.put("privacy_url", Constant.agree_url + CHANNEL + "1.html");
        SPUtils.put("agree_url", Constant.agree_url + CHANNEL + "2.html");


        initLogger();

        initCacheData();
    }

    private void initCacheData() {
    }

    private void init() {
        ApplicationInfo appInfo = null;
        try {
            appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            CHANNEL = appInfo.metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        DEVICE = Build.BRAND;
    }

    private void initLogger() {
        PrettyFormatStrategy prettyFormatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  // (Optional) Whether to show thread info or not. Default true
                .methodCount(0)         // (Optional) How many method line to show. Default 2
                .methodOffset(7)        // (Optional) Skips some method invokes in stack trace. Default 5
                .tag("My custom tag")   // (Optional) Global tag for every log. Default PRETTY_LOGGER
                .build();

        // isLoggable returns true in every case, so logs of every priority and tag are printed.
        Logger.addLogAdapter(new AndroidLogAdapter(prettyFormatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return true;
            }
        });
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Looks for the running process whose pid equals this one's and returns whether its process
     * name equals the package name. It returns false when no entry matches.
     */
    public boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }
}
