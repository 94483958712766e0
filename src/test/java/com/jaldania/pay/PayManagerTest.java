/*
 * Feeds PayManager canned pay-server replies through handleResult and checks the pay codes sent to
 * the game, then checks order queries against the local pay server.
 */
package com.jaldania.pay;

import static com.fentefen.qhxxl.Launch.log;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.*;

import com.fentefen.qhxxl.Launch;
import com.fentefen.qhxxl.dxPay;

import java.util.List;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {
	private final PayManager manager = PayManager.getInstance();

	@Before
	public void setUp() throws Exception {
		Launch.launch();
	}

	private void handle(String response) {
		manager.response = response;
		manager.handleResult("p");
	}

	@Test
	public void refusalsAndMmBillingReachTheGame() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimOperator("46001");
		// Cleared so that a handler left by launch can't satisfy the null check after paying with
		// a SIM operator getCarrierType maps to 0.
		PayManager.handler = null;
		manager.pay("p", new dxPay());
		assertNull(PayManager.handler);
		handle(null);
		// org.json accepts this unquoted JSON; the variants below change only result or empty the
		// content.
		String sms = "{result:0,sendAddr:10658,content:PAY,orderId:o1}";
		handle(sms.replace("result:0", "result:1"));
		handle(sms.replace("PAY", "''"));
		handle(sms);
		handle(sms);
		Launch.smsSent(SmsManager.RESULT_ERROR_NO_SERVICE);
		// The last line carries o1, not p, because SmsSender reports its own order id;
		// RESULT_ERROR_NO_SERVICE isn't RESULT_OK, so the code is 1.
		assertEquals(List.of("paySuccess 3 p", "paySuccess 1 p", "paySuccess 1 p", "paySuccess 2 p", "paySuccess 1 p",
				"paySuccess 1 o1"), log("cocos2dcpp"));
	}

	@Test
	public void queryOrderAnswersForIssuedAndUnknownOrders() throws Exception {
		String orderId = new JSONObject(manager.requestPayInfo("p")).getString("orderId");
		assertTrue(PayManager.queryOrder(orderId).contains("\"unpaid\""));
		assertTrue(PayManager.queryOrder("none").contains("\"unknown\""));
	}
}
