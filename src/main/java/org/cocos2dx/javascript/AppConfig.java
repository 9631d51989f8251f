/*
 * Holds app-wide constants for the Java side: the log tag, game identity strings, ad slot IDs and
 * sizes, and SDK IDs. The ad classes read AInterstitialID and ARewardedVideoID to build their ad
 * objects, and MRewardVideo.init reads VERTICAL to choose the video orientation. Every shown log
 * call uses TAG.
 */
package org.cocos2dx.javascript;

/**
 * 应用配置参数
 */
public class AppConfig {

	public static final String TAG = "AD_TAG";//打印输出标志
	public static final Boolean isDebugLog = false;//是否输出log日志

	public static final String GameName = "彩虹速滑";//游戏名称
	public static final String GameCode = "3";
	public static final String GameCodeName = "1.0.3";//游戏版本号
	public static final String GamePackageName = "com.zenvezo.chsh";//包名
	public static final String Organization = "YOUR_ORGANIZATION";
	public static final String fairguardkey = "YOUR_FAIRGUARD_KEY";//加固的ID
	public static final String JLChannel = "caihongsuhua";//JL渠道名称

	public static final String PublicKey = "";
	public static final String AppKey = "";

	public static final String UMInitId = "YOUR_UMENG_APP_KEY";//友盟的ID
	public static final String AppId = "YOUR_APP_ID";
	public static final String AppName = "彩虹速滑";
	public static final String ASplashID = "887567827";//广告平台 开屏ID
	public static final String ABannerID = "946611049";//广告平台 Banner广告ID
	public static final String AInterstitialID = "946719571";//广告平台 插屏广告ID
	public static final String FullvideoID = "946719573";//广告平台 全屏广告ID
	public static final String ARewardedVideoID = "946719572";//广告平台 激励广告ID
	public static final String ANativeID = "";//广告平台 原生广告ID
	public static final String ASplash_CSJ_ID = "5198784";//广告-穿山甲 开屏广告ID
	public static final String ASplash_CSJ_AD_ID = "693079";//广告-穿山甲 开屏广告和插屏广告的广告位ID
	public static final String ASplash_CSJ_Code_ID = "";//广告-穿山甲 信息流广告ID
	/**
	 * Width and height in pixels that MInterstitialView passes to AdSlot.setImageAdSize, so the
	 * requested image is 600 by 900.
	 */
	public static final int AInsertWidth = 600;
	public static final int AInsertHeight = 900;
	public static final int ABannerWidth = 600;
	public static final int ABannerHeight = 90;

	public static final String shumeisetAppId = "YOUR_SHUMEI_APP_ID";//数美ID
	/**
	 * Unlike the IDs around it, this field is not final, so other code can replace the WeChat app
	 * id at run time.
	 */
	public static String wxAppId = "YOUR_WX_APP_ID";//微信 appid

	public static final String JLInitId = "YOUR_JL_INIT_ID";

	/**
	 * 横屏为false  竖屏为true
	 */
	public static boolean VERTICAL = true;
}
