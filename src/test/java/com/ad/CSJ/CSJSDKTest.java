/*
 * Drives CSJSDK on a started game through UtilAPI.sendAD and direct calls, then reads back what
 * the stub SDKs and the Unity stub logged. The Unity callback "AdControl.AndroidCallBack: place,1"
 * shows which place a shown video was credited to. The TTAdSdk and TalkingData tags show whether a
 * load or an event happened at all.
 */
package com.ad.CSJ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import com.util.UtilAPI;
import com.yzy.qqxqc.GameRun;
import com.yzy.qqxqc.UnityPlayerActivity;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CSJSDKTest {

    @Test
    public void callbackFollowsThePlaceSetLastAndUnknownPlacesOrAdTypesDoNothing() {
        UnityPlayerActivity activity = GameRun.start();
        // Drops the start-up logs so the asserts below see only what these calls cause.
        ShadowLog.clear();

        UtilAPI.Instance().sendAD(12);
        CSJSDK.Instance().SelectADType(2, CSJParameter.Revive, 5, activity);
        // Runs any load a call might have posted, so an empty TTAdSdk log means none was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), GameRun.logs("TTAdSdk"));
        assertEquals(List.of(), GameRun.logs("TalkingData"));

        // Place 2 shows the video preloaded at start-up and starts a new load, which the await
        // lets finish.
        UtilAPI.Instance().sendAD(2);
        assertTrue(GameRun.await("ADSDK", "onRewardVideoCached"));
        // the video loaded for place 2 shows for place 9, with 9's callback
        UtilAPI.Instance().sendAD(9);
        assertEquals(List.of("AdControl.AndroidCallBack: 2,1", "AdControl.AndroidCallBack: 9,1"), GameRun.logs("Unity"));
    }

    @Test
    public void aFailedLoadOnlyLogs() {
        GameRun.start();
        String codeId = CSJParameter.ShopBuyForVedio;
        // An empty code id makes the stub loader answer with onError; the static field is put back
        // in finally so later tests load normally.
        CSJParameter.ShopBuyForVedio = "";
        try {
            // shows the video preloaded at the start; the loads that follow fail
            UtilAPI.Instance().sendAD(4);
            assertTrue(GameRun.await("ADSDK", "onError"));
            // No video is cached now, so this call shows nothing and Unity still holds only the
            // one callback.
            UtilAPI.Instance().sendAD(4);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("AdControl.AndroidCallBack: 4,1"), GameRun.logs("Unity"));
        } finally {
            CSJParameter.ShopBuyForVedio = codeId;
        }
    }

    @Test
    public void overlappingLoadsShowOneAdAndTheDownloadBarFollowsTheAdShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        CSJRewardVideoAd rewardVideoAd = new CSJRewardVideoAd();
        // Both ShowAD calls come before either load is answered; idling then runs both posted
        // loads.
        rewardVideoAd.ShowAD(new TTAdNative(), CSJParameter.Revive, 1, activity);
        rewardVideoAd.ShowAD(new TTAdNative(), CSJParameter.Revive, 1, activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Collections.frequency(GameRun.logs("ADSDK"), "onAdShow"));

        // an ad that loads and caches at once is shown and let go before the user taps its bar
        final TTRewardVideoAd.RewardAdInteractionListener[] shown = {null};
        rewardVideoAd.ShowAD(new TTAdNative() {
            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot) {
                    @Override
                    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
                        super.setRewardAdInteractionListener(shown[0] = listener);
                    }
                });
                listener.onRewardVideoCached();
            }
        }, CSJParameter.Revive, 1, activity);
        // The stub showed and closed the ad while the load was still returning, so this click
        // comes after close and must still attach a download listener.
        shown[0].onAdVideoBarClick();
        assertTrue(GameRun.logs("TTAdSdk").contains("setDownloadListener"));
    }
}
