/*
 * Sends one pay SMS and reports its sent status: send stores the order id and callback in static
 * fields, and the receiver that init registers reads them when the SMS_SENT broadcast comes back.
 * init must run first, and a second send before the first broadcast overwrites the pending order
 * and callback.
 */
package com.jaldania.pay.tools.sms;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;

import com.jaldania.pay.PayCallback;

public final class SmsSender {
	private static final String ACTION_SENT = "com.jaldania.pay.SMS_SENT";
	private static Context context;
	private static String current;
	private static PayCallback callback;

	public static void init(Context context) {
		SmsSender.context = context;
		context.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// current is cleared before the callback runs, so getCurrent already gives null
				// inside it.
				String orderId = current;
				current = null;
				callback.payResult(getResultCode() == Activity.RESULT_OK ? 0 : 1, orderId);
			}
		}, new IntentFilter(ACTION_SENT), Context.RECEIVER_NOT_EXPORTED);
	}

	//正在发送的短信的订单id, 没有则为 null
	public static String getCurrent() {
		return current;
	}

	public static void send(String address, String content, String orderId, PayCallback callback) {
		current = orderId;
		SmsSender.callback = callback;
		Intent sent = new Intent(ACTION_SENT).setPackage(context.getPackageName());
		SmsManager.getDefault().sendTextMessage(address, null, content,
				PendingIntent.getBroadcast(context, 0, sent, PendingIntent.FLAG_IMMUTABLE), null);
	}
}
