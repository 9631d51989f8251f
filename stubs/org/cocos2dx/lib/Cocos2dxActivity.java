// Stand-in for the Cocos2d-x engine's Java side: no engine, no GL surface.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    /** The engine queues the task for its GL thread; the stand-in has none and runs it now. */
    public void runOnGLThread(Runnable task) {
        task.run();
    }
}
