/*
 * Tests the WeChat login round trip. loginWeiXin sets ReqState to 0. answer() builds a login
 * response as WeChat would send it and opens WXEntryActivity with it, and then the scripts the
 * game received are checked. A successful answer to a pending login hands the code on and resets
 * ReqState to -1. A cancelled answer, or an answer with no login pending, hands nothing on. The
 * entry activity finishes in every case.
 */
package com.zenvezo.chsh.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameTest;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class WXEntryActivityTest extends GameTest {

	@Test
	public void loginHandsWeChatsCodeToTheGame() {
		AppActivity.loginWeiXin();
		assertEquals(0, AppActivity.ReqState);
		assertTrue(answer(BaseResp.ErrCode.ERR_OK).isFinishing());
		assertEquals(List.of("listener_weiXin('the code')"), scripts());
		assertEquals(-1, AppActivity.ReqState);
	}

	@Test
	public void cancelledLoginHandsNothingOn() {
		AppActivity.loginWeiXin();
		assertTrue(answer(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
		assertEquals(List.of(), scripts());
		assertEquals(-1, AppActivity.ReqState);
	}

	@Test
	public void answerWithNoPendingLoginHandsNothingOn() {
		AppActivity.ReqState = -1;
		assertTrue(answer(BaseResp.ErrCode.ERR_OK).isFinishing());
		assertEquals(List.of(), scripts());
	}

	@Test
	public void answerThatTheSdkCannotTakeStillClosesTheScreen() {
		// With no WeChat API the response can't be handled, but the screen must still close.
		AppActivity.wxApi = null;
		assertTrue(answer(BaseResp.ErrCode.ERR_OK).isFinishing());
		assertEquals(List.of(), scripts());
	}

	/** Opens WXEntryActivity with the intent that WeChat sends back for a login. */
	private WXEntryActivity answer(int errCode) {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = errCode;
		resp.code = "the code";
		MMessageActV2.Args args = new MMessageActV2.Args();
		// Targets the game's own package, so the message starts the entry activity inside this
		// app.
		args.targetPkgName = activity.getPackageName();
		args.bundle = new Bundle();
		resp.toBundle(args.bundle);
		// Robolectric records the started activity instead of launching it, so the next line takes
		// the intent back.
		MMessageActV2.send(activity, args);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		intent.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
		// setup() drives the lifecycle through resume, so the response is handled before
		// isFinishing is checked.
		return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
	}
}
