// Stand-in for the ad mediation SDK, which no registry here serves: only what this project calls.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    /** Holds "adnName", the network that served the video. */
    Map<String, Object> getCustomData();
}
