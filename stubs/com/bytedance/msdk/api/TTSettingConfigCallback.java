// Stand-in for the ad mediation SDK, which no registry here serves: only what this project calls.
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
