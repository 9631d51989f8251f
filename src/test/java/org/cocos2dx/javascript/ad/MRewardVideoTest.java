/*
 * Checks the rewarded video. With nothing cached, showRewardVideo loads, plays, rewards and
 * closes, then preloads the next video. A second call plays that cached video without a new load.
 * A no-fill load only reports loadFail.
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

public class MRewardVideoTest extends GameTest {

    private static final String LOADED = "listenerMSDK_Video('loadSuccess')";
    /** A video watched to the end, then the next one loaded and kept. */
    private static final List<String> WATCHED = List.of(
            "listenerMSDK_Video('show',{'adId':'" + AppConfig.ARewardedVideoID
                    + "','ecpm':'0','platformId':" + TTBaseAd.NETWORK_PLATFORM_ID + "})",
            "listenerMSDK_Video('finish')", "listenerMSDK_Video('reward')", "listenerMSDK_Video('close')", LOADED);

    @Test
    public void askedVideoLoadsPlaysRewardsAndPreloadsTheNext() {
        AppActivity.showRewardVideo("user 1", "extra");
        // Index 0 is the load that showRewardVideo itself started, since the no-fill test shows
        // that nothing is logged at launch.
        assertEquals(LOADED, scripts().get(0));
        assertEquals(WATCHED, scripts().subList(1, scripts().size()));
    }

    @Test
    public void secondAskPlaysTheCachedVideo() {
        AppActivity.showRewardVideo("user 1", "extra");
        AppActivity.showRewardVideo("user 1", "extra");
        // Skips the first call's 1 + 5 = 6 scripts; the second call adds only WATCHED, with no
        // fresh load before it.
        assertEquals(WATCHED, scripts().subList(1 + WATCHED.size(), scripts().size()));
    }

    @Test
    public void noFillTellsTheGameWhy() {
        TTMediationAdSdk.noFill = true;
        AppActivity.showRewardVideo("user 1", "extra");
        assertEquals(List.of("listenerMSDK_Video('loadFail',{'code':'" + TTBaseAd.NO_FILL_CODE
                + "','message':'no fill for " + AppConfig.ARewardedVideoID + "'})"), scripts());
    }
}
