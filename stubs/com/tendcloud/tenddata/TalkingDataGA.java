package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for TalkingData's game analytics: nothing is sent, each call is logged under the tag
 * "TalkingData".
 */
public class TalkingDataGA {
    public static void init(Context context, String appId, String channelId) {
        Log.i("TalkingData", "GA init " + appId + " " + channelId);
    }

    public static void onEvent(String eventId) {
        Log.i("TalkingData", "event " + eventId);
    }
}
