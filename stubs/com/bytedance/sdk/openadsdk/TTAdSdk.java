package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle ad SDK's entry point (ads are not rebuilt here): start fails until
 * init has run, else the SDK is ready at once.
 */
public class TTAdSdk {
    private static boolean initialized = false;
    private static boolean ready = false;
    private static final TTAdManager adManager = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        initialized = true;
    }

    public static void start(Callback callback) {
        ready = initialized;
        if (ready) {
            callback.success();
        } else {
            callback.fail(4000, "TTAdSdk.init has not run");
        }
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
