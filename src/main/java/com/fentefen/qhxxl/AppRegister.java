package com.fentefen.qhxxl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver{

    @Override
    public void onReceive(Context arg0, Intent arg1) {
        // 将app注册到微信中
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(arg0, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
    }
}
