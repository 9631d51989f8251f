/*
 * Drives the interstitial through AppActivity's static calls and compares the scripts the game
 * gets. A load with autoShow gives loadSuccess, show and close at once. A load without autoShow
 * gives only loadSuccess, and of two showInsertAd calls only the first reaches the game, because a
 * shown ad is used up. With no fill, the game gets loadFail with the code and message.
 */
package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;

import com.bytedance.msdk.api.TTBaseAd;
import com.bytedance.msdk.api.TTMediationAdSdk;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;
import org.cocos2dx.javascript.GameTest;
import org.junit.Test;

import java.util.List;

public class MInterstitialViewTest extends GameTest {

    /**
     * Expected show event: adId is the unit id and ecpm is '0', while platformId is a bare number,
     * for example 'platformId':1.
     */
    private static final String SHOW = "listenerMSDK_InsertAd('show',{'adId':'" + AppConfig.AInterstitialID
            + "','ecpm':'0','platformId':" + TTBaseAd.NETWORK_PLATFORM_ID + "})";

    @Test
    public void loadWithAutoShowShowsTheAd() {
        AppActivity.loadInsertAd(true);
        assertEquals(List.of("listenerMSDK_InsertAd('loadSuccess')", SHOW, "listenerMSDK_InsertAd('close')"),
                scripts());
    }

    @Test
    public void loadedAdShowsOnlyOnce() {
        AppActivity.loadInsertAd(false);
        assertEquals(List.of("listenerMSDK_InsertAd('loadSuccess')"), scripts());
        AppActivity.showInsertAd();
        AppActivity.showInsertAd();
        assertEquals(List.of("listenerMSDK_InsertAd('loadSuccess')", SHOW, "listenerMSDK_InsertAd('close')"),
                scripts());
    }

    @Test
    public void noFillTellsTheGameWhy() {
        TTMediationAdSdk.noFill = true;
        AppActivity.loadInsertAd(true);
        assertEquals(List.of("listenerMSDK_InsertAd('loadFail',{'code':'" + TTBaseAd.NO_FILL_CODE
                + "','message':'no fill for " + AppConfig.AInterstitialID + "'})"), scripts());
    }
}
