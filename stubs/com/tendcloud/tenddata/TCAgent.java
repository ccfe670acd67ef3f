package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for TalkingData's app analytics: nothing is sent, each call is logged under the tag
 * "TalkingData".
 */
public class TCAgent {
    public static void init(Context context, String appId, String channelId) {
        Log.i("TalkingData", "TCAgent init " + appId + " " + channelId);
    }

    public static void onPageStart(Context context, String pageName) {
        Log.i("TalkingData", "page start " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        Log.i("TalkingData", "page end " + pageName);
    }
}
