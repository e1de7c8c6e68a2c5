package org.solroto.channel;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import org.solroto.eliminationgame.EliminationGame;

public class wrapper {
	// -- 获取信息
	public static String GetIMEI() {
		// Needs the READ_PHONE_STATE permission; the id can be null, for example on devices
		// without telephony.
		TelephonyManager tm = (TelephonyManager) EliminationGame.getInstance()
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}

	public static String GetMAC() {
		WifiManager wm = (WifiManager) EliminationGame.getInstance()
				.getSystemService(Context.WIFI_SERVICE);
		// Needs the ACCESS_WIFI_STATE permission; the result can be null.
		return wm.getConnectionInfo().getMacAddress();
	}

	// -- nativeSetMusic
	public static native void nativeSetMusic(boolean music);

	public static native void nativeKeyDownCallBack();

	public static native void nativeSetOpen360Login(boolean flag);

	// -- 功能函数 Init
	public static void InitAd() {
		channel.InitAd();
	}

	public static void onStart() {
		channel.onStart();
	}

	public static void onResume() {
		channel.onResume();
	}

	public static void onPause() {
		channel.onPause();
	}

	public static void onDestroy() {
		channel.onDestroy();
	}

	public static void onKeyDown() {
		channel.onKeyDown();
	}

	public static void moreGames() {
		channel.moreGames();
	}

	public static void Open360Login() {
		channel.Open360Login();
	}

}
