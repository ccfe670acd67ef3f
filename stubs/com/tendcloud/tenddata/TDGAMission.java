package com.tendcloud.tenddata;

import android.util.Log;

/**
 * Stand-in for TalkingData's mission tracking: nothing is sent, each call is logged under the tag
 * "TalkingData".
 */
public class TDGAMission {
    public static void onBegin(String missionId) {
        Log.i("TalkingData", "mission begin " + missionId);
    }

    public static void onCompleted(String missionId) {
        Log.i("TalkingData", "mission completed " + missionId);
    }
}
