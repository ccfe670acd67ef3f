/*
 * Checks UtilAPI's statistics, banner, vibration and exit calls on a started game, reading back
 * the stub TalkingData logs and the views and Robolectric shadows the calls leave. Each test
 * starts the game afresh and clears the start-up logs first, so the logs compared come only from
 * the calls under test.
 */
package com.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Vibrator;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.yzy.qqxqc.GameRun;
import com.yzy.qqxqc.UnityPlayerActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilAPITest {
    private UnityPlayerActivity activity;

    @Before
    public void startGame() {
        activity = GameRun.start();
        ShadowLog.clear();
    }

    @Test
    public void statisticsSendTheirEvent() {
        UtilAPI.Instance().SendStatisticsData(16);
        assertEquals(List.of("event 点击满级试用"), GameRun.logs("TalkingData"));
    }

    @Test
    public void battleStatisticsSwitchPageTimingAndUnknownOnesSendNothing() {
        // 3 starts a battle, 17 is not a known statistic and sends nothing, and 4 ends the battle;
        // each battle event also moves page timing between the main and battle pages.
        UtilAPI.Instance().SendStatisticsData(3);
        UtilAPI.Instance().SendStatisticsData(17);
        UtilAPI.Instance().SendStatisticsData(4);
        assertEquals(List.of("event 统计开始进入战斗", "page end 主界面", "page start 游戏战斗界面",
                "event 结束战斗", "page end 游戏战斗界面", "page start 主界面"), GameRun.logs("TalkingData"));
    }

    @Test
    public void statisticsWithValuesCompleteALevelMission() {
        // "2,3" is type 2 with value 3: it begins and completes the mission for level 3, and the
        // call returns 1.
        assertEquals(1, UtilAPI.Instance().SendStatisticsData_params("2,3"));
        assertEquals(List.of("mission begin 关卡3", "mission completed 关卡3"), GameRun.logs("TalkingData"));
    }

    @Test
    public void statisticsWithValuesSetTheLevelAndIgnoreOtherTypes() {
        assertEquals(1, UtilAPI.Instance().SendStatisticsData_params("1,5"));
        // Type 3 is ignored yet still returns 1; only the level from "1,5" is logged.
        assertEquals(1, UtilAPI.Instance().SendStatisticsData_params("3,9"));
        List<String> sent = GameRun.logs("TalkingData");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).endsWith(" level 5"));
        // A string with no comma gives its number and 0 for the second value.
        assertArrayEquals(new int[] {7, 0}, AnalysisTool.AnalysisStr("7"));
    }

    @Test
    public void bannerContainerForRule12SitsAtTheBottomWithItsMargins() {
        // RelativeLayout.ALIGN_PARENT_BOTTOM is rule 12; the array gives the margins as left, top,
        // right, bottom.
        LinearLayout banner = (LinearLayout) UtilAPI.createBannerAdContainer(activity, RelativeLayout.ALIGN_PARENT_BOTTOM, new int[] {1, 2, 3, 4});
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, banner.getGravity());
        assertEquals(200, params.height);
        assertEquals(List.of(1, 2, 3, 4), List.of(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin));
        assertEquals(0.8f, banner.getAlpha(), 0f);
        // The banner sits inside a layout that was added to the activity's content view.
        assertEquals(activity.findViewById(android.R.id.content), banner.getParent().getParent());
    }

    @Test
    public void bannerContainerForAnotherRuleSitsAtTheTopWithoutMargins() {
        // Null margins leave all four at 0.
        LinearLayout banner = (LinearLayout) UtilAPI.createBannerAdContainer(activity, RelativeLayout.ALIGN_PARENT_TOP, null);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(0, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, banner.getGravity());
        assertEquals(List.of(0, 0, 0, 0), List.of(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dip2pxGivesPixelsForTheDensityRoundedToNearest() {
        // hdpi is density 1.5: 50 dp gives 75, 1 dp gives 1.5, rounded to 2, and 0.3 dp gives
        // 0.45, rounded to 0.
        assertEquals(75, UtilAPI.dip2px(activity, 50));
        assertEquals(2, UtilAPI.dip2px(activity, 1));
        assertEquals(0, UtilAPI.dip2px(activity, 0.3f));
    }

    @Test
    public void vibrateVibratesForTheGivenTime() {
        UtilAPI.Instance().Vibrate(300);
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void exitGameReturns1AndWaits500ms() {
        try {
            assertEquals(1, UtilAPI.Instance().ExitGame());
            // At 499 ms the delayed exit has not yet run, so the activity is not finishing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
            assertFalse(activity.isFinishing());
        } finally {
            // what runs at 500 ms calls System.exit, which would end the test JVM
            UtilAPI.Instance().handler.removeCallbacksAndMessages(null);
        }
    }

    @Test
    public void hideAdAndFinishLogOnTheUiThread() {
        UtilAPI.Instance().HideAd();
        // Both calls log under ADSDK without the main Looper being idled, and Finish returns 0.
        assertEquals(0, UtilAPI.Instance().Finish());
        assertEquals(List.of("unity控制关闭", "exit----------"), GameRun.logs("ADSDK"));
    }
}
