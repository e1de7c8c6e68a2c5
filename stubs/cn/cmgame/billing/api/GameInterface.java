// Stand-in for China Mobile's game billing SDK. No carrier billing here: it logs the code it is
// asked to bill and answers unpaid (a result other than 1), unless a test sets paid.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GameInterface {
	public static final int PAID = 1, FAILED = 2;
	public static boolean paid;
	private static Activity app;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void initializeApp(Activity activity) {
		app = activity;
		Log.i("GameInterface", "initializeApp " + activity.getPackageName());
	}

	// The SDK bills only for the activity it was set up for.
	public static void doBilling(Context context, boolean useSms, boolean repeated,
			String billingIndex, String cpParam, IPayCallback callback) {
		boolean ready = context == app;
		Log.i("GameInterface", "doBilling " + billingIndex + ": " + (!ready ? "not initialized" : paid ? "paid" : "unpaid"));
		callback.onResult(ready && paid ? PAID : FAILED, billingIndex, null);
	}
}
