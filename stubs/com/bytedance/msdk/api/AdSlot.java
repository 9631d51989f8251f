// Stand-in for the ad mediation SDK, which no registry here serves: only what this project calls.
package com.bytedance.msdk.api;

import java.util.Map;

/** What an ad request asks for. The stand-in network fills any request, so nothing is kept. */
public class AdSlot {

    public static class Builder {
        /**
         * These setters ignore their values, unlike the SDK's builder, which puts them into the
         * built slot.
         */
        public Builder setAdStyleType(int adStyleType) { return this; }
        public Builder setTTVideoOption(TTVideoOption videoOption) { return this; }
        public Builder setImageAdSize(int width, int height) { return this; }
        public Builder setRewardName(String rewardName) { return this; }
        public Builder setRewardAmount(int rewardAmount) { return this; }
        public Builder setUserID(String userId) { return this; }
        public Builder setCustomData(Map<String, String> customData) { return this; }
        public Builder setOrientation(int orientation) { return this; }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
