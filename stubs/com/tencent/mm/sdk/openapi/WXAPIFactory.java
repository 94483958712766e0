// Stand-in for WeChat's SDK: an API that keeps what it is given.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

public class WXAPIFactory {
	public static int wxAppSupportAPI = Build.TIMELINE_SUPPORTED_SDK_INT;
	public static String registeredAppId;
	public static BaseReq sentReq;

	public static IWXAPI createWXAPI(Context context, String appId) {
		return createWXAPI(context, appId, false);
	}

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			public void registerApp(String id) {
				registeredAppId = id;
			}

			public int getWXAppSupportAPI() {
				return wxAppSupportAPI;
			}

			public void sendReq(BaseReq req) {
				sentReq = req;
			}

			// Only ever calls onResp, with the errCode extra or 0; WeChat's SDK also calls onReq.
			public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
				BaseResp resp = new BaseResp();
				resp.errCode = intent.getIntExtra("errCode", 0);
				handler.onResp(resp);
			}
		};
	}
}
