// Stand-in for the Umeng analytics helper of Cocos2d-x games. There is no analytics service or
// native analytics library here: loading loads nothing, and init only logs the context.
package com.umeng.mobclickcpp;

import android.content.Context;
import android.util.Log;

public class MobClickCppHelper {
	public static void loadLibrary() {
	}

	public static void init(Context context) {
		Log.i("MobClickCppHelper", "init " + context.getPackageName());
	}
}
