package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for a loaded reward video of the CSJ ad SDK: no video plays. Showing it runs the ad
 * through at once: shown, video complete, reward verified with the slot's reward, closed.
 */
public class TTRewardVideoAd {
    private final AdSlot adSlot;
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    public TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        Log.i("TTAdSdk", "setDownloadListener");
    }

    public void showRewardVideoAd(Activity activity) {
        Log.i("TTAdSdk", "showRewardVideoAd " + adSlot.getCodeId() + " on " + activity);
        if (listener == null) {
            return;
        }
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, adSlot.getRewardAmount(), adSlot.getRewardName());
        listener.onAdClose();
    }
}
