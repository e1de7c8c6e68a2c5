// Stand-in for China Unicom's payment SDK. No carrier billing here: it logs the code it is asked
// to bill and answers with a failed type (not 1), unless a test sets paid.
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {
	public static final int SUCCESS = 1, FAILED = 2;
	public static boolean paid;
	private static final Utils instance = new Utils();

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int type, int code, String error);
	}

	public static Utils getInstances() {
		return instance;
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		Log.i("Utils", "pay " + paycode + ": " + (paid ? "paid" : "unpaid"));
		if (paid) {
			listener.PayResult(paycode, SUCCESS, 0, null);
		} else {
			listener.PayResult(paycode, FAILED, -1, "not paid");
		}
	}
}
