// Stand-in for China Telecom's (egame) payment SDK. No carrier billing here: it logs the
// toolsAlias it is asked to bill and answers payFailed, unless a test sets paid.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	public static final int NOT_INITIALIZED = -1, NOT_PAID = -2;
	public static boolean paid;
	private static Activity app;

	public static void init(Activity activity) {
		app = activity;
		Log.i("EgamePay", "init " + activity.getPackageName());
	}

	// The SDK bills only for the activity it was set up for.
	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		Log.i("EgamePay", "pay " + params.get("toolsAlias") + ": " + (activity != app ? "not initialized" : paid ? "paid" : "unpaid"));
		if (activity != app) {
			listener.payFailed(params, NOT_INITIALIZED);
		} else if (paid) {
			listener.paySuccess(params);
		} else {
			listener.payFailed(params, NOT_PAID);
		}
	}
}
