// Stand-in for the ad mediation SDK, which no registry here serves: only what this project calls.
package com.bytedance.msdk.api;

/** Why a load failed. */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
