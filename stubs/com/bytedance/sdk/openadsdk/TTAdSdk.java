package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the CSJ ad SDK's entry point: no ad network is reached. init logs its settings
 * under the tag "TTAdSdk"; the manager serves the stand-in ads.
 */
public class TTAdSdk {
    private static TTAdManager adManager;

    public static void init(Context context, TTAdConfig config) {
        Log.i("TTAdSdk", "init " + config);
        adManager = new TTAdManager();
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
