/*
 * Keeps the activity, the WeChat API and both ad wrappers in static fields that onCreate sets, so
 * the game's static calls can reach them; onCreate must run before any of those calls. Ad calls
 * are posted to the UI thread. Every result goes through callGame, which builds a JavaScript call
 * string and evaluates it on the engine's GL thread. A login only sends the request here and marks
 * ReqState as pending.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. The game's scripts call its public static methods; the listener_* methods
 * hand each result back to the script function of the same name.
 */
public class AppActivity extends Cocos2dxActivity {

	/**
	 * Set in onCreate, and every static method below dereferences it, so a call made before the
	 * activity exists throws NullPointerException.
	 */
	public static AppActivity activity;
	public static IWXAPI wxApi;
	public static int ReqState = -1;//0 while a WeChat login waits for its answer
	private static MInterstitialView interstitialView;
	private static MRewardVideo rewardVideo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		// The true argument asks the SDK to check the app's signature.
		wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId, true);
		wxApi.registerApp(AppConfig.wxAppId);
		interstitialView = new MInterstitialView();
		rewardVideo = new MRewardVideo();
		// Only the rewarded video gets an init call at launch; the interstitial waits for
		// loadInsertAd.
		rewardVideo.init();
	}

	/**
	 * 微信登录: WeChat answers through wxapi.WXEntryActivity.
	 */
	public static void loginWeiXin() {
		// Set before sending, so an answer that comes while ReqState is 0 belongs to this login.
		ReqState = 0;
		SendAuth.Req req = new SendAuth.Req();
		// This scope asks WeChat for the user's profile, and state comes back unchanged in the
		// response.
		req.scope = "snsapi_userinfo";
		req.state = "login";
		Log.d(AppConfig.TAG, "微信登录 sendReq=" + wxApi.sendReq(req));
	}

	public static void loadInsertAd(final boolean autoShow) {
		// With autoShow true, the tests see loadSuccess, show and close from this one call.
		activity.runOnUiThread(() -> interstitialView.loadView(autoShow));
	}

	public static void showInsertAd() {
		activity.runOnUiThread(() -> interstitialView.showView());
	}

	public static void showRewardVideo(final String userId, final String mediaExtra) {
		activity.runOnUiThread(() -> rewardVideo.showView(userId, mediaExtra));
	}

	public static void listener_weiXin(String code) {
		callGame("listener_weiXin", code, null);
	}

	public static void listenerMSDK_InsertAd(String event) {
		callGame("listenerMSDK_InsertAd", event, null);
	}

	public static void listenerMSDK_InsertAd(String event, String data) {
		callGame("listenerMSDK_InsertAd", event, data);
	}

	public static void listenerMSDK_Video(String event) {
		callGame("listenerMSDK_Video", event, null);
	}

	public static void listenerMSDK_Video(String event, String data) {
		callGame("listenerMSDK_Video", event, data);
	}

	/**
	 * Runs function('value'[,data]) in the game; data is a JS object literal, inserted as it is.
	 */
	private static void callGame(String function, String value, String data) {
		// data null gives listener_weiXin('the code'); data {'code':'20005'} with value loadFail
		// gives listenerMSDK_Video('loadFail',{'code':'20005'}).
		final String script = function + "('" + value + "'" + (data == null ? "" : "," + data) + ")";
		// The string is built first so the lambda captures one final value, which is evaluated on
		// the thread where the engine runs scripts.
		activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
	}
}
