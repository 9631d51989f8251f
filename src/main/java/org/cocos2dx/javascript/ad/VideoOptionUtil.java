/*
 * Returns a new TTVideoOption with default settings on every call, so no two loads share one
 * option object.
 */
package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * The video option that the interstitial and the rewarded video load with.
 */
public class VideoOptionUtil {
    public static TTVideoOption getTTVideoOption() {
        return new TTVideoOption();
    }
}
