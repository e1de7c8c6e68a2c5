/*
 * Runs the game by hand rather than asserting: it plays the host's whole start-up with optional
 * SIM and IMEI properties, starts every service the game asked for, prints the device values,
 * makes each purchase listed in -Dpay while printing its toast, and ends with the back key.
 */
package org.solroto.eliminationgame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Process;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.solroto.channel.channel;
import org.solroto.channel.wrapper;

/**
 * The start: does the Android host's part for EliminationGame, then calls what the game's native
 * code would. mvn -q test -Dtest=Launch [-Dsim=46000] [-Dimei=...] [-Dpay=9,8]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		// Sends every log line to stdout, so the stubs' billing lines show in the run's output.
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		TelephonyManager tm = app.getSystemService(TelephonyManager.class);
		// Properties left unset keep Robolectric's default SIM operator and device id.
		if (System.getProperty("sim") != null)
			shadowOf(tm).setSimOperator(System.getProperty("sim"));
		if (System.getProperty("imei") != null)
			shadowOf(tm).setDeviceId(System.getProperty("imei"));

		// Steps through the full lifecycle and gives the window focus, so the immersive flags are
		// applied as on a device.
		Robolectric.buildActivity(EliminationGame.class).create().start().resume().visible().windowFocusChanged(true);
		startServices(app);

		System.out.println("IMEI: " + wrapper.GetIMEI());
		System.out.println("MAC: " + wrapper.GetMAC());
		// An absent -Dpay splits into a single empty string, which is skipped; -Dpay=9,8 makes two
		// purchases, in order.
		for (String id : System.getProperty("pay", "").split(",")) {
			if (id.isEmpty())
				continue;
			// Counting toasts before the purchase stops a toast left over from an earlier purchase
			// from being reported for this one.
			int toasts = ShadowToast.shownToastCount();
			channel.Pay(1, id, 1, "item " + id);
			System.out.println("toast: " + (ShadowToast.shownToastCount() > toasts ? ShadowToast.getTextOfLatestToast() : "(none)"));
		}
		wrapper.onKeyDown();
		System.out.println("process ended: " + ShadowProcess.wasKilled(Process.myPid()));
	}

	@SuppressWarnings("unchecked")
	private static void startServices(Application app) throws Exception {
		for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null;)
			Robolectric.buildService((Class<? extends Service>) Class.forName(intent.getComponent().getClassName()), intent)
					.create().startCommand(0, 1);
	}
}
