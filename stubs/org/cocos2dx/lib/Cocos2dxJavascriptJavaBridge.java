// Stand-in for the Cocos2d-x engine's Java side: there is no script engine to evaluate in.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    /** Writes the script that the game would run to the log under this class's name. */
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
