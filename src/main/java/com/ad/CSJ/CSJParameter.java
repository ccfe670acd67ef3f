/*
 * Public static, non-final strings hold one ad code-position id per reward case, plus the app id
 * and name. CSJSDK.Init reads Appid and AppName when it starts the ad SDK. Any caller can reassign
 * these values at run time.
 */
package com.ad.CSJ;

public class CSJParameter {
    /**快速购买免费升级**/
    public static String FastBuyFreeUp = "YOUR_FAST_BUY_FREE_UP_CODE_ID";
    /**商店看视频购买**/
    public static String ShopBuyForVedio = "YOUR_SHOP_BUY_FOR_VIDEO_CODE_ID";
    /**离线收益双倍奖励**/
    public static String OffLineDouble = "YOUR_OFFLINE_DOUBLE_CODE_ID";
    /** 成功关卡后奖励**/
    public static String SuccessReceiveMore = "YOUR_SUCCESS_RECEIVE_MORE_CODE_ID";

	/** 复活 **/
	public static String Revive = "YOUR_REVIVE_CODE_ID";

    /** 登录签到奖励**/
    public static String LoginSignIn = "YOUR_LOGIN_SIGN_IN_CODE_ID";

    /** 试飞 **/
    public static String PlaneTry = "YOUR_PLANE_TRY_CODE_ID";

    /** 空投双倍 **/
    public static String AirDropFree = "YOUR_AIR_DROP_FREE_CODE_ID";
    
    /** 幸运大转盘**/
    public static String LucyWheel = "YOUR_LUCKY_WHEEL_CODE_ID";
    /** 增加收益
     */
    public static String AddSpeedEaring = "YOUR_ADD_SPEED_EARNING_CODE_ID";
    
    /**
     * Passed to TTAdConfig.appId in CSJSDK.Init, so a value changed after Init no longer reaches
     * the SDK config.
     */
    public static String Appid= "YOUR_APP_ID";
	/** 解锁双倍奖励 **/
	public static String UnlockDoubleAward = "YOUR_UNLOCK_DOUBLE_AWARD_CODE_ID";
	
	
	public static String AppName="飞机六六六";
	
    public CSJParameter() {
    }
}
