package com.yzy.qqxqc;

import com.util.UtilAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's part: what its scripts ask of the Android side, with every log line printed.
 * Run it with: mvn -q test -Dtest=UnityGameExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {

    @Test
    public void play() {
        ShadowLog.stream = System.out;
        UnityPlayerActivity activity = GameRun.start();

        UtilAPI.Instance().sendAD(1);
        GameRun.await("Unity", "AdControl.AndroidCallBack: 1,");
        UtilAPI.Instance().sendAD(8);
        GameRun.await("Unity", "AdControl.AndroidCallBack: 8,");

        UtilAPI.Instance().SendStatisticsData(3);
        UtilAPI.Instance().SendStatisticsData(4);
        UtilAPI.Instance().SendStatisticsData_params("1,5");
        UtilAPI.Instance().SendStatisticsData_params("2,3");
        UtilAPI.Instance().Vibrate(300);
        UtilAPI.createBannerAdContainer(activity, 12, null);
        GameRun.await("ADSDK", "adBannerContainerView");
    }
}
