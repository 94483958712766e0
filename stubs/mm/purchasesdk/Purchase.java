// Stand-in for China Mobile's MM billing SDK: a billing service, so every order comes back unpaid.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	public static final int ORDER_OK = 1;
	public static final int ORDER_FAILED = 2;

	public interface OnPurchaseListener {
		void onBillingFinish(int code);
	}

	public void setAppInfo(String appId, String appKey) {
	}

	/**
	 * Always fails at once; MM's SDK runs real billing.
	 */
	public void order(Context context, String payCode, OnPurchaseListener listener) {
		listener.onBillingFinish(ORDER_FAILED);
	}
}
