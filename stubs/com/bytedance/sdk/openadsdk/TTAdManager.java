package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

/** Stand-in for the CSJ ad SDK's manager: it asks for no permission and makes stand-in loaders. */
public class TTAdManager {
    public void requestPermissionIfNecessary(Context context) {
        Log.i("TTAdSdk", "requestPermissionIfNecessary");
    }

    public String getSDKVersion() {
        return "stand-in";
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
