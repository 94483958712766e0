/*
 * Launches the game activity under Robolectric against a local pay server, with helpers to fire
 * the last SMS's sent intent and to read log messages by tag. The server starts once per JVM and
 * the SMS constants are pointed at it; every launch sets a SIM operator that getCarrierType maps
 * to 2 before creating the activity.
 */
package com.fentefen.qhxxl;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.telephony.*;

import com.jaldania.pay.tools.sms.SmsConstants;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import payserver.PayServer;

// Starts the game as its host would: mvn -q test -Dtest=Launch
@RunWith(RobolectricTestRunner.class)
public class Launch {
	private static String payServer;

	public static ActivityController<qhxxl> launch() throws Exception {
		if (payServer == null) {
			// Port 0 lets the system choose a free port, which is read back from the bound
			// address.
			payServer = "http://localhost:" + PayServer.start(0).getAddress().getPort();
			SmsConstants.payInfoUrl = payServer + "/payInfo";
			SmsConstants.queryOrderUrl = payServer + "/queryOrder";
		}
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimOperator("46000");
		ActivityController<qhxxl> game = Robolectric.buildActivity(qhxxl.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return game;
	}

	// the phone network reports the last SMS's sent status
	public static void smsSent(int resultCode) throws Exception {
		// The code passed to send becomes the broadcast's result code, which SmsSender's receiver
		// checks against RESULT_OK.
		shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getSentIntent()
				.send(RuntimeEnvironment.getApplication(), resultCode, null);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(entry -> entry.msg).toList();
	}

	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		launch();
	}
}
