// Stand-in for the ad mediation SDK, which no registry here serves: only what this project calls.
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;

public class TTInterstitialAd extends TTBaseAd {
    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        AdError error = fill();
        if (error == null) callback.onInterstitialLoad();
        else callback.onInterstitialLoadFail(error);
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Shows the ad once, to a player who closes it. */
    public void showAd(Activity activity) {
        useUp();
        listener.onInterstitialShow();
        // Closes at once here; in the SDK, close waits for the player.
        listener.onInterstitialClosed();
    }
}
