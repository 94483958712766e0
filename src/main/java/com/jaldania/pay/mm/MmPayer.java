/*
 * Orders one pay point through the MM SDK and passes the outcome to a PayCallback; the app id and
 * key are set once, in the constructor, before any order.
 */
package com.jaldania.pay.mm;

import android.content.Context;

import com.jaldania.pay.PayCallback;

import mm.purchasesdk.Purchase;

public class MmPayer {
	private final Context context;
	private final Purchase purchase = new Purchase();

	public MmPayer(Context context, String appId, String appKey) {
		this.context = context;
		purchase.setAppInfo(appId, appKey);
	}

	public void pay(final String payPoint, final PayCallback callback) {
		purchase.order(context, payPoint, new Purchase.OnPurchaseListener() {
			@Override
			public void onBillingFinish(int code) {
				// Only ORDER_OK becomes 0; any other code, e.g. ORDER_FAILED, becomes 1.
				callback.payResult(code == Purchase.ORDER_OK ? 0 : 1, payPoint);
			}
		});
	}
}
