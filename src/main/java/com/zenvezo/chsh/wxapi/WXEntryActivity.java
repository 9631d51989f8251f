/*
 * Receives WeChat open SDK callbacks in this activity. onCreate passes the launching intent to the
 * shared AppActivity.wxApi, which calls onReq or onResp on this object. When a response succeeds
 * while AppActivity.ReqState is 0, its auth code goes to AppActivity.listener_weiXin. Every
 * response then sets ReqState to -1 and closes the activity.
 */
package com.zenvezo.chsh.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {

			AppActivity.wxApi.handleIntent(this.getIntent(), this);//必须调用此句话
		} catch (Exception e) {
			e.printStackTrace();
			// If handling the intent throws, the activity closes at once instead of waiting for a
			// callback that may never come.
			finish();
		}
	}

	@Override
	public void onReq(BaseReq req) {
		Log.d(AppConfig.TAG, "onPayFinish, errCode = ");
	}

	@Override
	public void onResp(BaseResp resp) {

		Log.d(AppConfig.TAG, "微信回调" + resp.errCode);
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				// Only in state 0 is the response cast to SendAuth.Resp, so other successful
				// response types are not treated as login codes.
				if (AppActivity.ReqState == 0) {
					SendAuth.Resp response = (SendAuth.Resp) resp;
					AppActivity.listener_weiXin(response.code);
				}

				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				Log.e(AppConfig.TAG, "发送取消");
				Log.e(AppConfig.TAG, "请求被拒绝");

				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				Log.e(AppConfig.TAG, "请求被拒绝");

				break;
			default:
				Log.e(AppConfig.TAG, "发送返回");
				break;

		}
		AppActivity.ReqState = -1;
		finish();
	}
}
