/*
 * Exercises CsjRewardVideo directly on a started game, counting "rewardVideoAd show" logs. With
 * load off, ShowAd loads and then shows. With load on, it shows only a video that LoadAd cached
 * earlier, and a cached video is shown once.
 */
package com.ad.CSJ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yzy.qqxqc.GameRun;
import com.yzy.qqxqc.UnityPlayerActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CsjRewardVideoTest {

    private static int shows() {
        return Collections.frequency(GameRun.logs("ADSDK"), "rewardVideoAd show");
    }

    @Test
    public void showsOnceCachedOrOnlyAVideoLoadedBefore() throws InterruptedException {
        // The first call is not a fast click; a second one 5 ms later is.
        assertFalse(CsjRewardVideo.isFastClick());
        Thread.sleep(5);
        assertTrue(CsjRewardVideo.isFastClick());

        UnityPlayerActivity activity = GameRun.start();
        CsjRewardVideo video = new CsjRewardVideo(activity, 1, CSJParameter.Appid, CSJParameter.PlaneTry);

        video.setLoad(false);
        video.ShowAd(CSJParameter.PlaneTry);
        assertTrue(GameRun.await("ADSDK", "rewardVideoAd complete"));
        assertEquals(1, shows());

        video.setLoad(true);
        // Load is on and nothing is cached yet, so ShowAd only logs that the ad is null.
        video.ShowAd(CSJParameter.PlaneTry);
        assertTrue(GameRun.logs("ADSDK").stream().anyMatch(m -> m.startsWith("come in CsjRewardVideo mttRewardVideoAd==null")));
        video.LoadAd(CSJParameter.PlaneTry);
        assertTrue(GameRun.await("ADSDK", "rewardVideoAd video cached"));
        assertEquals(1, shows());
        video.ShowAd(CSJParameter.PlaneTry);
        // The call above used up the cached video, so this second call adds no show.
        video.ShowAd(CSJParameter.PlaneTry);
        assertEquals(2, shows());

        // two loads that overlap: the later ad shows once
        video.setLoad(false);
        video.ShowAd(CSJParameter.PlaneTry);
        video.ShowAd(CSJParameter.PlaneTry);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, shows());
    }
}
