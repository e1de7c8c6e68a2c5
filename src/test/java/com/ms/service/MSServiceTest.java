/*
 * Tests MSService under Robolectric: that the game activity starts it, that it shows a foreground
 * notification, which d step it runs depending on b.h, and whether it starts itself again when
 * destroyed. The path is read back from the lines the d stub logs under tag "d". b is a static
 * singleton, so each test resets it afterwards.
 */
package com.ms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ms.c.b;
import com.ms.c.d;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.solroto.eliminationgame.EliminationGame;

@RunWith(RobolectricTestRunner.class)
public class MSServiceTest {
	@After
	public void resetSdk() {
		// These are the b stub's initial values, so the next test starts with an unknown h and the
		// stop flag off.
		b.a().h = "<未知>";
		b.a().a_2 = false;
	}

	private static Intent nextStartedService() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
	}

	/**
	 * Collects, in order, the messages the d stub logged, so a test can compare the exact sequence
	 * of steps the service ran.
	 */
	private static List<String> steps() {
		List<String> steps = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("d"))
			steps.add(item.msg);
		return steps;
	}

	@Test
	public void gameStartsTheServiceWhichRestartsWhenDestroyed() {
		Robolectric.buildActivity(EliminationGame.class).setup();
		Intent intent = nextStartedService();
		assertEquals(MSService.class.getName(), intent.getComponent().getClassName());
		ServiceController<MSService> service = Robolectric.buildService(MSService.class, intent).create().startCommand(0, 1);
		assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
		// With h still "<未知>", the service took d.a(true), and d.a_2 was already 20 when that step
		// ran.
		assertEquals(List.of("a(true) a_2=20"), steps());
		service.destroy();
		assertTrue(shadowOf(service.get()).isForegroundStopped());
		assertEquals(List.of("a(true) a_2=20", "c()"), steps());
		// The start at 103 was already consumed, so this intent is a second start the service
		// requested while being destroyed.
		assertEquals(MSService.class.getName(), nextStartedService().getComponent().getClassName());
	}

	@Test
	public void knownHTakesBAndStopFlagKeepsItStopped() {
		// A known h sends the service to d.b() instead of d.a, and a_2 set on b means destroying
		// it queues no new start.
		b.a().h = "13800000000";
		b.a().a_2 = true;
		ServiceController<MSService> service = Robolectric.buildService(MSService.class).create().startCommand(0, 1);
		assertEquals(List.of("b() a_2=20"), steps());
		service.destroy();
		assertNull(nextStartedService());
	}
}
