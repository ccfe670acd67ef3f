/*
 * Bridges calls from the Unity player to Android: ad requests, analytics events, level data,
 * banner containers, exit and vibration. sendAD, SendStatisticsData and Vibrate post their work to
 * the UI thread of UnityPlayer.currentActivity, while SendStatisticsData_params runs on the
 * caller's thread. Ad places 1 to 11 each map to one CSJSDK.SelectADType call plus one TalkingData
 * event. ExitGame schedules shutdown on the Handler created with the singleton, and SetActivity
 * must run before HideAd or the page-tracking cases of SendStatisticsData.
 */
package com.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ad.CSJ.CSJParameter;
import com.ad.CSJ.CSJSDK;
import com.tendcloud.tenddata.TCAgent;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unity3d.player.UnityPlayer;
import com.yzy.qqxqc.UnityPlayerActivity;

public class UtilAPI {
	private static UtilAPI sInstance = null;
	static ViewGroup vg;
	/**
	 * new Handler() binds to the Looper of the thread that builds the singleton, and exitfuc posts
	 * there; a thread without a Looper makes construction throw.
	 */
	Handler handler = new Handler();
	
	/**
	 * Read only by HideAd and the page timing in SendStatisticsData; the other methods use
	 * UnityPlayer.currentActivity.
	 */
	private static Activity UnityActivity = null;
	public static UtilAPI Instance() {
		if (sInstance == null) {
			sInstance = new UtilAPI();
		}
		return sInstance;
	}
	
	public void SetActivity(Activity act){
		UnityActivity = act;
	}
	
	/**
	 * Returns 0 at once; the ad request runs later on the UI thread, and any exception there is
	 * logged rather than reaching Unity.
	 */
	public int sendAD(final int place){//public在main线程执行 接收的是 unity线程代码
		GameLog.d("OPENGL Thread:"+Thread.currentThread().getName());
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
		    public void run(){
		    	try {
					message(place);
				} catch (Exception e) {
					GameLog.d("AD----catch"+e);
					e.printStackTrace();
				}
		    }
		});
		return 0;
	}
	
	private final int message(int place) throws Exception{
		GameLog.d("AD-" + place);
		// Each case passes ad type 1 with the CSJParameter for that place and sends a TalkingData
		// event; cases 5 to 7 send the event before the ad request. Unknown places do nothing.
		switch (place) {
			case 1:
				CSJSDK.Instance().SelectADType(1, CSJParameter.Revive, place, UnityPlayer.currentActivity);
				TalkingDataGA.onEvent("复活");
				break;
	
			case 2:
				CSJSDK.Instance().SelectADType(1, CSJParameter.AirDropFree, place, UnityPlayer.currentActivity);
				TalkingDataGA.onEvent("空投箱免费领取");
				break;
	
			case 3:
				CSJSDK.Instance().SelectADType(1, CSJParameter.FastBuyFreeUp, place, UnityPlayer.currentActivity);
				TalkingDataGA.onEvent("快速购买免费升级");
				break;
	
			case 4:
				CSJSDK.Instance().SelectADType(1, CSJParameter.ShopBuyForVedio, place, UnityPlayer.currentActivity);
				TalkingDataGA.onEvent("商城快速购买");
				break;
	
			case 5:
				TalkingDataGA.onEvent("加速金币产出");
				CSJSDK.Instance().SelectADType(1, CSJParameter.AddSpeedEaring, place, UnityPlayer.currentActivity);
	
				break;
	
			case 6:
				TalkingDataGA.onEvent("离线收益双倍");
				CSJSDK.Instance().SelectADType(1, CSJParameter.OffLineDouble, place, UnityPlayer.currentActivity);
	
				break;
	
			case 7:
				TalkingDataGA.onEvent("登录签到双倍");
				CSJSDK.Instance().SelectADType(1, CSJParameter.LoginSignIn, place, UnityPlayer.currentActivity);
				break;
	
			case 8:
				CSJSDK.Instance().SelectADType(1, CSJParameter.LucyWheel, place, UnityPlayer.currentActivity);
				TalkingDataGA.onEvent("幸运转盘");
				break;
	
			case 9:
				CSJSDK.Instance().SelectADType(1, CSJParameter.SuccessReceiveMore, place, UnityPlayer.currentActivity);
				TalkingDataGA.onEvent("挑战成功多倍领取(三倍)");
				break;
	
			case 10:
				CSJSDK.Instance().SelectADType(1, CSJParameter.PlaneTry, place, UnityPlayer.currentActivity);
				TalkingDataGA.onEvent("激励视频_满级试用");
				break;
	
			case 11:
				CSJSDK.Instance().SelectADType(1, CSJParameter.UnlockDoubleAward, place, UnityPlayer.currentActivity);
				TalkingDataGA.onEvent("解锁奖励双倍领取");
				break;
			default:
				break;
			}
		return 0;
	}
	
	
	/**
	 * Places 1 to 16 each send one TalkingData event on the UI thread, and other values send
	 * nothing; 0 is returned before the event goes out.
	 */
	public int SendStatisticsData(final int place) {
			UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
				@SuppressWarnings("static-access")
				public void run(){
					GameLog.d("SendStatisticsData Index__"+place);
					switch (place) {
						case 1:
							TalkingDataGA.onEvent("统计当前最高飞机");
							break;
						case 2:
							TalkingDataGA.onEvent("统计当前最高关卡");
							break;
						case 3:
							TalkingDataGA.onEvent("统计开始进入战斗");
							// Case 3 ends the main page and starts the battle page, and case 4
							// reverses it, so the two must alternate to keep page timing paired.
							TCAgent.onPageEnd(UnityActivity, "主界面");//统计 统计页面
							TCAgent.onPageStart(UnityActivity, "游戏战斗界面");
							break;
						case 4:
							TalkingDataGA.onEvent("结束战斗");
							TCAgent.onPageEnd(UnityActivity, "游戏战斗界面");
							TCAgent.onPageStart(UnityActivity, "主界面");
							break;
						case 5:
							TalkingDataGA.onEvent("商城界面通过钻石购买");
							break;
						case 6:
							TalkingDataGA.onEvent("商城快速购买通过广告");
							break;
						case 7:
							TalkingDataGA.onEvent("四小时收益");
							break;
						case 8:
							TalkingDataGA.onEvent("一天收益");
							break;
						case 9:
							TalkingDataGA.onEvent("两天收益");
							break;
						case 10:
							TalkingDataGA.onEvent("出现空投包");
							break;
						case 11:
							TalkingDataGA.onEvent("购买空投包通过视频");
							break;
						case 12:
							TalkingDataGA.onEvent("购买空投包通过钻石");
							break;
						case 13:
							TalkingDataGA.onEvent("出现快速购买免费升级飞机界面");
							break;
						case 14:
							TalkingDataGA.onEvent("点击快速购买免费升级");
							break;
						case 15:
							TalkingDataGA.onEvent("出现满级试用提示");
							break;
						case 16:
							TalkingDataGA.onEvent("点击满级试用");
							break;
						default:
							break;
					}
				}
			});
		return 0;			
	}
	
	/**
	 * Expects "type,value": "1,12" sets the account level to 12, and "2,7" begins and at once
	 * completes the mission named 关卡7. Other types do nothing, and 1 is returned once parsing
	 * succeeds.
	 */
	public int SendStatisticsData_params(String str){
		int array[] = AnalysisTool.AnalysisStr(str);
		switch (array[0]) {
			case 1:
				UnityPlayerActivity.account.setLevel(array[1]);
				break;
			case 2:
				TDGAMission.onBegin("关卡"+array[1]);//正常完成关卡回调就是完成
				TDGAMission.onCompleted("关卡"+array[1]);	
				break;

		}
		return 1;
	}
	
	//创建banner容器
	@SuppressLint("NewApi")
	public static View createBannerAdContainer(Activity activity, int postion, int []margins) {
		// Returns null when the window has no content frame, before anything is added.
		FrameLayout content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
		if (content == null)//没有找到content
            return null;
		
        // A full-screen RelativeLayout laid over the content lets the rule in postion pin the
        // banner strip to an edge.
        RelativeLayout bannerContainer = new RelativeLayout(activity);
        
        //创建底层容器
        content.addView(bannerContainer, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        
        //postion 作为 RelativeLayout 的对齐规则
        LinearLayout adBannerContainerView = new LinearLayout(activity);
        // The height 200 is in pixels. postion is a RelativeLayout rule verb: ALIGN_PARENT_BOTTOM
        // gets bottom gravity, while any other value gets top gravity.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 200);
        params.addRule(postion);
        bannerContainer.addView(adBannerContainerView, params);
        
        //居中
        if(postion == RelativeLayout.ALIGN_PARENT_BOTTOM){
        	adBannerContainerView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        }else{//顶部居中
        	adBannerContainerView.setGravity(Gravity.CENTER_HORIZONTAL |Gravity.TOP);
        }
    	// margins needs at least four values in left, top, right, bottom order; params is the
    	// object given to addView, so they take effect at the next layout.
    	if(margins != null){//边距设置
    		params.setMargins(margins[0], margins[1], margins[2], margins[3]);//dp
    	}
    	// Returns the inner strip at 80% opacity, while the full-screen wrapper stays attached to
    	// the content.
    	adBannerContainerView.setAlpha(0.8f);
    	GameLog.d("adBannerContainerView:"+adBannerContainerView);
        return adBannerContainerView;
    }
	
	//单位dp转化为像素px
	public static int dip2px(Context context, float dpValue){
        // Rounds by adding 0.5 before truncating: 50 dp at density 2.75 gives 137.5 + 0.5 = 138
        // px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
	
	//退出
	public int ExitGame(){
		GameLog.d("ExitGame----------");
		// Returns 1 at once; the activity finishes and the process exits about 500 ms later.
		exitfuc();//延迟退出
		return 1;
	}
	
	public void HideAd(){
		// Needs SetActivity to have run, since it posts through UnityActivity.
		UnityActivity.runOnUiThread(new Runnable(){
            public void run(){
            	GameLog.d("unity控制关闭");
            	
            }
        });
		return;
	}
	
	public int Finish(){
		GameLog.d("exit----------");
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
            public void run(){
            }
        });
		return 0;
	}
	
	//延迟关闭
	void exitfuc() {
		// Runs 500 ms after ExitGame on the singleton's Looper; System.exit(0) then ends the whole
		// process, not only the activity.
		handler.postDelayed(new Runnable() {
			public void run() {
				UnityPlayer.currentActivity.finish();
				System.exit(0);
			}
		}, 500);
	}

	//震动
	public void Vibrate(final int time){
		// time is the vibration length in milliseconds, widened to long for Vibrator.vibrate;
		// without the VIBRATE permission the call throws SecurityException.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				((Vibrator) UnityPlayer.currentActivity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(time);
			}
		});
	}
	
}
