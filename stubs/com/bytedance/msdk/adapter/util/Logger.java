// Stand-in for the ad mediation SDK, which no registry here serves: only what this project calls.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
