package com.fentefen.qhxxl.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	public static IWXAPI api;
	public  static WXEntryActivity handlerActivity;
	public static native void  callBackWhenSuccess();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    Log.e("Android_Debug", "WXEntryActivity OnCreate");
		super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
        handlerActivity = this;
        
	}

	@Override
	public void onReq(BaseReq req) {
	   Log.e("Android_Debug", "In onReq");
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e("Android_Debug", "In onResp");
		
		switch(resp.errCode) {
		case 0:
			callBackWhenSuccess();
			break;
		case -2:
			Toast.makeText(this, "取消分享", Toast.LENGTH_LONG).show();
			break;
		}
		finish();

	}
}
