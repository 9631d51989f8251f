// Stand-in for the ad mediation SDK, which no registry here serves: only what this project calls.
package com.bytedance.msdk.api;

/** What an interstitial and a rewarded video share: one stand-in network fills them at once, free. */
public abstract class TTBaseAd {
    public static final int NETWORK_PLATFORM_ID = 1;
    public static final String NETWORK_NAME = "pangle";
    public static final int NO_FILL_CODE = 20005;

    private final String adUnitId;
    private boolean ready = false;

    protected TTBaseAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Fills the ad and returns null, or returns the error when tests switched no-fill on. */
    protected AdError fill() {
        if (TTMediationAdSdk.noFill) return new AdError(NO_FILL_CODE, "no fill for " + adUnitId);
        ready = true;
        return null;
    }

    /** An ad shows once. */
    protected void useUp() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public int getAdNetworkPlatformId() {
        return NETWORK_PLATFORM_ID;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        // Always "0" in this stub, while the SDK reports the served ad's eCPM.
        return "0";
    }
}
