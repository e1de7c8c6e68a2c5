// Stand-in for the aggregate billing SDK's agent. It tells the carrier from the SIM operator
// (MCC+MNC), holds the SDK's pay switches (billing open, JD on, a plain lock message; tests may
// change them after init) and starts the SDK's service, as the SDK does.
package com.ms.agent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.ms.service.MSService;

public class MSAgent {
	private static final MSAgent instance = new MSAgent();
	private String carrier = "";
	public boolean payClose, payIsJD, payCloseTelecom, payCloseUnicom;
	public String lockMsg;

	public static MSAgent getInstance() {
		return instance;
	}

	public void init(Activity activity) {
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = tm.getSimOperator();
		switch (operator == null ? "" : operator) {
		case "46000": case "46002": case "46007": case "46008":
			carrier = "cmcc";
			break;
		case "46001": case "46006": case "46009":
			carrier = "unicom";
			break;
		case "46003": case "46005": case "46011":
			carrier = "telecom";
			break;
		default:
			carrier = "";
		}
		payClose = false;
		payIsJD = true;
		payCloseTelecom = false;
		payCloseUnicom = false;
		lockMsg = "支付功能暂未开放";
		activity.startService(new Intent(activity, MSService.class));
	}

	public boolean Platform_IsCmcc() {
		return carrier.equals("cmcc");
	}

	public boolean Platform_IsTelecom() {
		return carrier.equals("telecom");
	}

	public boolean Platform_IsUnicom() {
		return carrier.equals("unicom");
	}

	public boolean Pay_Close() {
		return payClose;
	}

	public boolean Pay_IsJD() {
		return payIsJD;
	}

	public boolean Pay_Close_Telecom() {
		return payCloseTelecom;
	}

	public boolean Pay_Close_Unicom() {
		return payCloseUnicom;
	}

	public String GetLockMsg() {
		return lockMsg;
	}
}
