/*
 * Tests the EliminationGame activity's part as host: the channel and version it hands to native
 * code at start, the device id and MAC it reads, the process ending on the back key, and the
 * immersive system-bar flags set on resume and on regained focus.
 */
package org.solroto.eliminationgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowWifiInfo;
import org.solroto.channel.wrapper;

@RunWith(RobolectricTestRunner.class)
public class EliminationGameTest {
	/**
	 * Tests mask the decor flags with this set, since the view may carry other bits besides these
	 * three.
	 */
	private static final int FULL_SCREEN = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
			| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

	@Test
	public void startHandsChannelAndVersionToNativeCode() {
		Robolectric.buildActivity(EliminationGame.class).setup();
		List<String> received = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("eliminationgame"))
			received.add(item.msg);
		// Both calls must arrive in this order, channel first, and nothing else may be logged
		// under the game's tag.
		assertEquals(List.of("nativeSetChannel 1001", "nativeSetVersion 1.0 1"), received);
	}

	@Test
	public void deviceIdAndMacComeFromTheDevice() {
		Application app = RuntimeEnvironment.getApplication();
		// The device values are set before setup, because the test expects wrapper to report what
		// the activity saw when it started.
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
		WifiInfo wifi = ShadowWifiInfo.newInstance();
		shadowOf(wifi).setMacAddress("0a:1b:2c:3d:4e:5f");
		shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
		Robolectric.buildActivity(EliminationGame.class).setup();
		assertEquals("860000000000001", wrapper.GetIMEI());
		assertEquals("0a:1b:2c:3d:4e:5f", wrapper.GetMAC());
	}

	@Test
	public void backKeyEndsTheProcess() {
		Robolectric.buildActivity(EliminationGame.class).setup();
		// Stands in for the native back-key call, which must kill the game's own process.
		wrapper.onKeyDown();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void resumeAndRegainedFocusHideTheSystemBars() {
		ActivityController<EliminationGame> game = Robolectric.buildActivity(EliminationGame.class).setup();
		View decor = game.get().getWindow().getDecorView();
		assertEquals(FULL_SCREEN, decor.getSystemUiVisibility() & FULL_SCREEN);
		// Clearing the flags and then losing focus must leave them cleared; only regaining focus
		// puts all three back.
		decor.setSystemUiVisibility(0);
		game.windowFocusChanged(false);
		assertEquals(0, decor.getSystemUiVisibility());
		game.windowFocusChanged(true);
		assertEquals(FULL_SCREEN, decor.getSystemUiVisibility() & FULL_SCREEN);
	}
}
