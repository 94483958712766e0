// Stand-in for WeChat's SDK: the API to the WeChat app.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
	void registerApp(String appId);

	int getWXAppSupportAPI();

	/**
	 * Void here; WeChat's SDK returns a boolean.
	 */
	void sendReq(BaseReq req);

	void handleIntent(Intent intent, IWXAPIEventHandler handler);
}
