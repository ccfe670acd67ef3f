/*
 * Requests reward videos from the ad SDK, keeps the latest loaded ad in one field, and forwards a
 * finished view to Unity as an "N,1" message. Load starts a request whose results arrive through
 * listeners: onRewardVideoAdLoad stores the ad and attaches the play listener, and
 * onRewardVideoCached shows it at once unless the preload flag is set. ShowAD starts a new load
 * and also plays whatever ad an earlier load left stored. CSJSDK drives the order: SetAwardIndex,
 * then ShowAD, then a preload through SetBooLoad(true) and Load.
 */
package com.ad.CSJ;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.unity3d.player.UnityPlayer;
import com.util.GameLog;

/**
 * 激励视频广告：加载、播放并把奖励结果回传给Unity
 */
public class CSJRewardVideoAd  {
    /**
     * This is the reward case reported to Unity. It is read when the video completes, not when it
     * is shown, so calling SetAwardIndex again before completion changes which case is reported.
     */
    private int AwardIndex;

    /**
     * Holds the last ad delivered by onRewardVideoAdLoad and is set to null right after a show, so
     * a stored ad plays once. SDK callbacks write it and ShowAD reads it.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Lets onDownloadActive log only the first progress callback of each download run; onIdle
     * clears it again.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * When true, a cached ad stays stored for ShowAD instead of being shown automatically.
     */
    private boolean IsLoad = false;

    /**
     * Returns before any ad arrives; the outcome comes through the listener below. Orientation is
     * taken straight from AdType. The reward name and amount are sent as empty and 0, so the
     * reward Unity receives depends only on AwardIndex.
     */
    public void Load(TTAdNative mTTAdNative, String CodeID, int AdType, final Activity mContext) {
        String UserID = "user123";
        String MediaExtra = "media_extra";
        int Orientation = AdType;
        String Reward_Name = "";
        int Reward_Amount = 0;

        // 1.设置广告配置参数
        AdSlot adSlot = new AdSlot.Builder()
                // 广告代码位id
                .setCodeId(CodeID)
                // 是否支持 DeepLink
                .setSupportDeepLink(true)
                // 广告期望图片尺寸
                .setImageAcceptedSize(1080, 1920)
                // 激励视频奖项名称
                .setRewardName(Reward_Name)
                // 激励视频 奖项数量
                .setRewardAmount(Reward_Amount)
                // 激励视频 用户id
                .setUserID(UserID)
                .setMediaExtra(MediaExtra)
                // 视频方向
                .setOrientation(Orientation)
                .build();

        GameLog.d("adSlot:" + adSlot);
        GameLog.d("ttAdNative:" + mTTAdNative);
        // 2.加载激励视频广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load leaves mttRewardVideoAd untouched, so an ad preloaded earlier can
                // still be shown.
                GameLog.d("onError" + code + "---------Error:" + message);
            }

            @Override
            public void onRewardVideoCached() {
                GameLog.d("onRewardVideoCached  视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。");
                // Auto-show only for a non-preload request; a preloaded ad stays in
                // mttRewardVideoAd. When loads overlap, the ad loaded last shows once and the
                // other cached callbacks find it already shown.
                if(!IsLoad && mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(mContext);
                    mttRewardVideoAd = null;
                }
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                GameLog.d("视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。");
                // Replaces any stored ad that has not been shown yet. The listener is attached
                // here, before any show, so every play of this ad reports through this instance's
                // AwardIndex.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        GameLog.d("onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        GameLog.d("onAdVideoBarClick");
                        // Download progress is tracked only after the user taps the bar, on this
                        // ad, which may already have been shown and let go.
                        TTAppDownload(ad);
                    }

                    @Override
                    public void onAdClose() {
                        GameLog.d("onAdClose");
                    }

                    @Override
                    public void onVideoComplete() {
                        GameLog.d("视频播放完成回调");

                        // Maps AwardIndex to the message "N,1". For example, SetAwardIndex(4)
                        // followed by a finished video sends "4,1" to AndroidCallBack on the
                        // AdControl object. Values outside 1 to 11, including the default 0, send
                        // nothing.
                        switch (AwardIndex) {
                            case 1:
                            	UnityPlayer.UnitySendMessage("AdControl", "AndroidCallBack", "1,1");
                            	
                                break;
                            case 2:
                            	UnityPlayer.UnitySendMessage("AdControl", "AndroidCallBack", "2,1");
                            	
                                break;
                            case 3:
                            	UnityPlayer.UnitySendMessage("AdControl", "AndroidCallBack", "3,1");
                            	
                                break;
                            case 4:
                            	UnityPlayer.UnitySendMessage("AdControl", "AndroidCallBack", "4,1");
                            	
                                break;
                            case 5:
                            	UnityPlayer.UnitySendMessage("AdControl", "AndroidCallBack", "5,1");
                            	
                                break;
                            case 6:
                            	UnityPlayer.UnitySendMessage("AdControl", "AndroidCallBack", "6,1");
                            	
                                break;
                            case 7:
                            	UnityPlayer.UnitySendMessage("AdControl", "AndroidCallBack", "7,1");
                            	
                                break;
                            case 8:
                            	UnityPlayer.UnitySendMessage("AdControl", "AndroidCallBack", "8,1");
                            	
                                break;
                                
            			case 9:
            				UnityPlayer.UnitySendMessage("AdControl", "AndroidCallBack", "9,1");
                            	
                               
            				break;
            			case 10:
            				UnityPlayer.UnitySendMessage("AdControl", "AndroidCallBack", "10,1");
                            	
                               
            				break;
                            
            			case 11:
            				UnityPlayer.UnitySendMessage("AdControl", "AndroidCallBack", "11,1");
                            	
                               
            				break;
                        }
                    }

                    @Override
                    public void onVideoError() {
                        GameLog.d("onVideoError");
                    }

                    /**
                     *
                     * @param rewardVerify 是否有效
                     * @param rewardAmount 奖励的数量
                     * @param rewardName 奖励的名称
                     */
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // Only logs. The reward message is sent from onVideoComplete whatever
                        // rewardVerify says.
                        GameLog.d("onRewardVerify");
                    }

                    @Override
                    public void onSkippedVideo() {
                        // A skip sends nothing to Unity.
                        GameLog.d("onSkippedVideo");
                    }
                });
            }
        });
    }

    /**
     * Call before ShowAD; the stored value is used when a video completes.
     */
    public void SetAwardIndex(int Index) {
        AwardIndex = Index;
    }

    /**
     * The check below sees an ad stored by an earlier load, while the Load started here refills
     * the field for a later call. With nothing stored, a new ad is shown from onRewardVideoCached
     * only if IsLoad is still false. Exceptions from either step are logged and swallowed.
     */
    public void ShowAD(TTAdNative mTTAdNative, String CodeID, int AdType, final Activity mContext) {
        GameLog.d("mttRewardVideoAd"+mttRewardVideoAd);
        try {
            Load(mTTAdNative, CodeID, AdType, mContext);
            if (mttRewardVideoAd != null) {
                mttRewardVideoAd.showRewardVideoAd(mContext);
                mttRewardVideoAd = null;
            }
        } catch (Exception er) {
            GameLog.d("LoadAd init 1--->ERROR:" + er.getMessage());
        }
    }

    /**
     * Download progress reuses the single mHasShowDownloadActive field, so downloads from several
     * ads share one logging state.
     */
    private void TTAppDownload(TTRewardVideoAd ad) {
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                mHasShowDownloadActive = false;
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    GameLog.d( " 下载中，点击下载区域暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                GameLog.d( " 下载暂停，点击下载区域继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                GameLog.d( " 下载失败，点击下载区域重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                GameLog.d( " 下载完成，点击下载区域重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {

                GameLog.d( " 安装完成，点击下载区域打开");
            }
        });
    }

    /**
     * CSJSDK.InitLoad calls this with true before each preload, and this class never sets it back.
     * After the first preload, cached ads therefore wait for ShowAD.
     */
    public void SetBooLoad(boolean IsLoad) {
        this.IsLoad = IsLoad;
    }
}
