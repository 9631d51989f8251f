// Stand-in for the ad mediation SDK, which no registry here serves: only what this project calls.
package com.bytedance.msdk.api;

/** The mediation config: loaded on the first registerConfigCallback, which then calls back. */
public class TTMediationAdSdk {
    /** Set by tests only: every load fails with no fill. */
    public static boolean noFill = false;
    private static boolean configLoaded = false;

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        configLoaded = true;
        // Calls back at once, unlike the SDK, which waits for its config to load.
        callback.configLoad();
    }
}
