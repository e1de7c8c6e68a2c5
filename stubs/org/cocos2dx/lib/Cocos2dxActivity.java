// Stand-in for the Cocos2d-x engine's activity. The engine (GL view, renderer, native game loop)
// is not here: this is a plain Activity, and as there is no GL thread, runOnGLThread runs the task
// at once on the calling thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	public void runOnGLThread(Runnable task) {
		task.run();
	}
}
