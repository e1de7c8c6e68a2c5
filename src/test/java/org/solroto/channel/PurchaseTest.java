/*
 * Tests channel.Pay end to end through the carrier SDK stubs. The SIM operator set before the
 * activity starts decides which carrier SDK bills, and the stubs' static paid flags decide the
 * answer. Logs are cleared after setup, so only the billing lines and the native callback remain
 * to compare.
 */
package org.solroto.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.ms.agent.MSAgent;
import com.sdk.MsMatrix;
import com.unicom.dcLoader.Utils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.solroto.eliminationgame.EliminationGame;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	@After
	public void answerUnpaid() {
		// The paid flags are static and outlive a test, so each test starts from unpaid.
		GameInterface.paid = false;
		EgamePay.paid = false;
		Utils.paid = false;
	}

	/**
	 * The SIM operator must be set before setup, because MSAgent.init reads it while the activity
	 * is created; clearing the log afterwards drops the init lines.
	 */
	private static void start(String sim) {
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimOperator(sim);
		Robolectric.buildActivity(EliminationGame.class).setup();
		ShadowLog.clear();
	}

	private static List<String> logs() {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			lines.add(item.tag + ": " + item.msg);
		return lines;
	}

	@Test
	public void paidPurchaseReachesNativeCode() {
		GameInterface.paid = true;
		start("46000");
		channel.Pay(6, "9", 1, "item");
		// On a China Mobile SIM, pay id "9" is billed as index 010; a paid answer reaches native
		// code as nativePayCallBack true.
		assertEquals(List.of("GameInterface: doBilling 010: paid", "eliminationgame: nativePayCallBack true"), logs());
	}

	@Test
	public void eachCarrierBillsItsOwnCodeAndUnpaidReachesNoCallback() {
		// Pay id "8" is billed with a different code on each carrier (011, TOOL11, 90011); an
		// unpaid answer logs only the SDK line and never calls back into native code.
		String[][] cases = { { "46000", "GameInterface: doBilling 011: unpaid" },
				{ "46003", "EgamePay: pay TOOL11: unpaid" }, { "46001", "Utils: pay 90011: unpaid" } };
		for (String[] c : cases) {
			start(c[0]);
			channel.Pay(6, "8", 1, "item");
			assertEquals(List.of(c[1]), logs());
		}
	}

	/**
	 * The setting runs after start because MSAgent.init resets every pay switch during setup; the
	 * empty log proves no SDK was asked to bill.
	 */
	private static void assertToastAndNoBilling(String sim, Runnable setting, String toast) {
		start(sim);
		setting.run();
		channel.Pay(6, "9", 1, "item");
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		assertEquals(List.of(), logs());
	}

	@Test
	public void closedSwitchesAndUnknownSimShowTheirToasts() {
		MSAgent agent = MSAgent.getInstance();
		assertToastAndNoBilling("46000", () -> agent.payClose = true, "支付功能暂未开放");
		// 46002 is a China Mobile SIM, so turning JD off blocks payment on that carrier with its
		// own message.
		assertToastAndNoBilling("46002", () -> agent.payIsJD = false, "当前版本不支持移动手机支付");
		assertToastAndNoBilling("46005", () -> agent.payCloseTelecom = true, "当前版本不支持电信手机支付");
		assertToastAndNoBilling("46006", () -> agent.payCloseUnicom = true, "当前版本不支持联通手机支付");
		// 31026 maps to no carrier in MSAgent, so the empty carrier alone blocks payment.
		assertToastAndNoBilling("31026", () -> {}, "无法识别sim卡信息，无法支付");
	}

	@Test
	public void unknownPayIdOrBillIdWithoutCodeBillsNothing() {
		GameInterface.paid = true;
		start("46000");
		// "99" is a pay id channel is expected not to know, so it must neither bill nor show a
		// toast.
		channel.Pay(6, "99", 1, "item");
		// Ms016 is expected to have no code in the bill table, so MSPay must not bill it or run
		// the callback.
		MsMatrix.MSPay("Ms016", () -> fail("no payment was made"));
		assertEquals(List.of(), logs());
		assertEquals(0, ShadowToast.shownToastCount());
	}
}
