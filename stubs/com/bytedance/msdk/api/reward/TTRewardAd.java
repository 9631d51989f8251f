// Stand-in for the ad mediation SDK, which no registry here serves: only what this project calls.
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;

import java.util.Collections;

public class TTRewardAd extends TTBaseAd {

    public TTRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        // Loads and calls back synchronously here, while the SDK loads over the network and calls
        // back later.
        AdError error = fill();
        if (error != null) {
            callback.onRewardVideoLoadFail(error);
            return;
        }
        callback.onRewardVideoAdLoad();
        callback.onRewardVideoCached();
    }

    /** Plays the video once, watched to the end. */
    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        useUp();
        listener.onRewardedAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(() -> Collections.<String, Object>singletonMap("adnName", NETWORK_NAME));
        listener.onRewardedAdClosed();
    }
}
