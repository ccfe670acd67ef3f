/*
 * Starts the ad SDK and routes game ad requests to one shared CSJRewardVideoAd. Init must run
 * first, because getTTAdManager throws until the static sInit flag is set. SelectADType handles
 * only type 1: it sets the award case, shows any preloaded ad, then starts a background preload
 * through InitLoad so the next request has an ad ready.
 */
package com.ad.CSJ;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.util.GameLog;

public class CSJSDK{
    private static CSJSDK instance;
    /**
     * Created on first use by SelectADType or InitLoad and then reused, so the stored ad and award
     * index carry over between requests.
     */
    CSJRewardVideoAd rewardVideoAd ;
    private static boolean sInit;

    public static CSJSDK Instance() {
        if (instance == null) {
            instance = new CSJSDK();
        }
        return instance;
    }

    /**
     * 初始化SDK
     *
     * @param context
     */
    public void Init(Context context) {
        TTAdSdk.init(context,
                new TTAdConfig.Builder()
                .appId(CSJParameter.Appid)
                        .useTextureView(false)
                        .appName(CSJParameter.AppName)
                        .titleBarTheme(1)
                        .allowShowNotify(true)
                        .allowShowPageWhenScreenLock(true)
                        .debug(true)
                        .directDownloadNetworkType(4, 3)
                        .supportMultiProcess(false)
                        .build());
        // Set only after TTAdSdk.init returns, so an init that throws leaves getTTAdManager
        // throwing.
        sInit = true;
        //获取TTAdManager对象
        TTAdManager ttAdManager = getTTAdManager();
        //主动请求权限
        ttAdManager.requestPermissionIfNecessary(context);
        GameLog.d("SDK网盟版本号：" + getTTAdManager().getSDKVersion());
    }

    /**
     * 初始化后调用
     */
    public TTAdManager getTTAdManager() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * Only AD value 1 is handled; other values do nothing.
     */
    public void SelectADType(int AD, String adID, int AwardIndex, Activity context) {
        switch (AD) {
            case 1:
                if (rewardVideoAd == null) {
                    rewardVideoAd = new CSJRewardVideoAd();
                }
                rewardVideoAd.SetAwardIndex(AwardIndex);
                rewardVideoAd.ShowAD(getTTAdManager().createAdNative(context), adID, 1, context);
               InitLoad(AD, adID, context);
                break;
        }
    }

    /**
     * context must be an Activity, because run casts it. The try covers only creating and starting
     * the thread, not errors thrown inside run.
     */
    public void InitLoad(final int AD, final String ADid, final Context context) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    switch (AD) {
                        case 1:
                            if (rewardVideoAd == null) {
                                rewardVideoAd = new CSJRewardVideoAd();
                            }
                            rewardVideoAd.SetBooLoad(true);
                            rewardVideoAd.Load(getTTAdManager().createAdNative(context), ADid, 1, (Activity) context);
                            break;
                    }

                }
            }).start();
        } catch (Exception er) {
            GameLog.d("initLoad Thread Eroor" + er.getMessage());
        }
    }


}
