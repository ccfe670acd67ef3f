/*
 * On create, fills the window with the Unity player view, starts TalkingData game and app
 * analytics with the static id and channel, makes the device's Android ID the analytics account,
 * then initialises the CSJ ad wrapper, starts a reward-video load and registers this activity with
 * UtilAPI.
 */
package com.yzy.qqxqc;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;

import com.ad.CSJ.CSJParameter;
import com.ad.CSJ.CSJSDK;
import com.tendcloud.tenddata.TCAgent;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unity3d.player.UnityPlayer;
import com.util.UtilAPI;

/**
 * 游戏入口：启动Unity播放器，初始化统计和广告SDK，预加载一个激励视频
 */
public class UnityPlayerActivity extends Activity {
    /** TalkingData的应用ID和渠道，和CSJParameter的广告ID一样先用占位值 */
    public static String TalkingDataAppId = "YOUR_TALKINGDATA_APP_ID";
    public static String TalkingDataChannel = "YOUR_CHANNEL_ID";

    /** 本设备的统计账户，UtilAPI用它记录等级 */
    public static TDGAAccount account;

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);

        TalkingDataGA.init(this, TalkingDataAppId, TalkingDataChannel);
        TCAgent.init(this, TalkingDataAppId, TalkingDataChannel);
        account = TDGAAccount.setAccount(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

        CSJSDK.Instance().Init(this);
        // The tests' GameRun.start waits for the onRewardVideoCached log this load leads to before
        // any sendAD is made.
        CSJSDK.Instance().InitLoad(1, CSJParameter.Revive, this);
        UtilAPI.Instance().SetActivity(this);
    }
}
