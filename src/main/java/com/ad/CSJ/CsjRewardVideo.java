/*
 * Requests and shows rewarded video ads through the ad SDK's TTAdNative loader, which the
 * constructor creates from CSJSDK's manager. ShowAd works in one of two modes chosen by the static
 * is_load flag. When it is false, ShowAd starts a load and the ad plays as soon as its video is
 * cached. When it is true, ShowAd plays the ad already held in the static mttRewardVideoAd. Each
 * loaded ad gets listeners that only log playback, reward and download events through GameLog, and
 * isFastClick is a separate 2-second throttle.
 */
package com.ad.CSJ;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.util.GameLog;

public class CsjRewardVideo
{
    private static TTAdNative mTTAdNative;
    /**
     * Static, so an ad loaded through any instance can be shown or cleared by any other; null
     * means no ad is waiting.
     */
    private static TTRewardVideoAd mttRewardVideoAd;
    /**
     * Keeps the download-active message to one log per download; onIdle resets it.
     */
    private boolean mHasShowDownloadActive = false;
    private Context mContext;
    private Handler handler = new Handler();
    private Handler handler2 = new Handler();
    private Handler handler3 = new Handler();
    private static int index;
    private static String apkId;
    private static String id;
    /**
     * Toggles between 1 and 2 each time ShowAd finds no stored ad, so it stays in that range.
     */
    private static int errCount = 1;
    private View chickView = null;
    private View chickView2 = null;
    /**
     * Static mode flag written by setLoad: false shows each ad when its video is cached, true
     * keeps it for ShowAd.
     */
    private static boolean is_load = false;

    /**
     * The context must be an Activity, because showing the ad casts it, and CSJSDK.Init must have
     * run. Each new instance overwrites the static index, apkId, id and ad loader for all instances.
     */
    public CsjRewardVideo(Context context, int _index, String appId, String codeId)
    {
        mContext = context;
        index = _index;
        apkId = appId;
        id = codeId;
        mTTAdNative = CSJSDK.Instance().getTTAdManager().createAdNative(context);
    }

    /**
     * Requests one vertical 1080x1920 reward video for CodeId with a reward amount of 3; the
     * outcome arrives through the listener, not a return value.
     */
    public void LoadAd(String CodeId)
    {
        try {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(CodeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setRewardName("金币")
                    .setRewardAmount(3)
                    .setUserID("user123")
                    .setMediaExtra("media_extra")
                    .setOrientation(TTAdConstant.VERTICAL).build();

            mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() { //广告请求回调

                @Override
                public void onError(int code, String message) {
                    // A failed request is only logged and nothing retries; any ad stored earlier
                    // stays in mttRewardVideoAd.
                    GameLog.d(message);
                }

                @Override
                public void onRewardVideoCached() {
                    GameLog.d("rewardVideoAd video cached");
                    // When is_load is false, the ad is shown as soon as its video is cached.
                    // Otherwise it stays in mttRewardVideoAd until ShowAd. It is cleared after
                    // showing so the same ad is not shown again; when loads overlap, the ad loaded
                    // last shows once and the other cached callbacks find none.
                    if (!CsjRewardVideo.is_load && mttRewardVideoAd != null) {
                        mttRewardVideoAd.showRewardVideoAd((Activity) mContext);
                        mttRewardVideoAd = null;
                    }
                }

                //视频广告下载回调
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    GameLog.d("rewardVideoAd loaded");
                    // Overwrites any ad still waiting from an earlier load; the cached callback or
                    // ShowAd later plays whatever is stored here.
                    mttRewardVideoAd = ad;
                    // These callbacks only log, so a verified reward grants nothing inside this
                    // class.
                    mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                        @Override
                        public void onAdShow() {
                            GameLog.d("rewardVideoAd show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            GameLog.d("rewardVideoAd bar click");
                        }

                        @Override
                        public void onAdClose() {
                            GameLog.d("rewardVideoAd close");
                        }

                        @Override
                        public void onVideoComplete() {
                            GameLog.d("rewardVideoAd complete");
                        }

                        @Override
                        public void onVideoError() {
                            GameLog.d("rewardVideoAd error");
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                            GameLog.d("verify:" + rewardVerify + " amount:" + rewardAmount +
                                    " name:" + rewardName);
                        }

                        @Override
                        public void onSkippedVideo() {
                            GameLog.d("rewardVideoAd has onSkippedVideo");
                        }
                    });

                    mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                            mHasShowDownloadActive = false;
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!mHasShowDownloadActive) {
                                mHasShowDownloadActive = true;
                                GameLog.d("下载中，点击下载区域暂停");
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            GameLog.d("下载暂停，点击下载区域继续");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            GameLog.d("下载失败，点击下载区域重新下载");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            GameLog.d("下载完成，点击下载区域重新下载");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            GameLog.d("安装完成，点击下载区域打开");
                        }
                    });
                }
            });
        } catch (Exception e) {
            // Errors from building the slot or issuing the request are logged here instead of
            // reaching the caller.
            e.printStackTrace();
            GameLog.d("CsjRewardVideo showAd 1--->ERROR:" + e.getMessage());
        }
    }

    /**
     * When is_load is false this only starts a load, and the ad appears once cached; when it is
     * true it plays the stored ad if there is one.
     */
    public void ShowAd(String CodeId)
    {
        try {
            if (!is_load) {
                LoadAd(CodeId);
            } else {
                // Null here means no load has finished since the last show, or the last load
                // failed; this branch starts no new load.
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd((Activity) mContext);
                    mttRewardVideoAd = null;
                } else {
                    // Calling isFastClick here records the current time whenever it returns false,
                    // so this log also moves the 2-second window.
                    GameLog.d("come in CsjRewardVideo mttRewardVideoAd==null,time:" + !isFastClick());
                    if (errCount >= 2) {
                        errCount = 1;
                    } else {
                        errCount++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            GameLog.d("LoadAd init 1--->ERROR:" + e.getMessage());
        }
    }

    private static long mLastClickTime;

    /**
     * Returns true when called less than 2000 ms after the recorded time, and records the time
     * only when returning false. Example: with 5000 recorded, a call at 6000 gives elapsed 1000
     * and true, and 5000 stays; a call at 7100 gives 2100, returns false and records 7100.
     */
    public static boolean isFastClick()
    {
        long now = System.currentTimeMillis();
        long elapsed = now - mLastClickTime;
        if (0L < elapsed && elapsed < 2000L) {
            return true;
        }
        mLastClickTime = now;
        return false;
    }

    /**
     * Changes the mode for every instance, including loads already in flight, because the cached
     * callback reads is_load when it fires.
     */
    public void setLoad(boolean isLoad){
        is_load = isLoad;
    }
}
