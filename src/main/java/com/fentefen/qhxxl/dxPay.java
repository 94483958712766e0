package com.fentefen.qhxxl;

import android.util.Log;

import com.jaldania.pay.PayCallback;
import com.jaldania.pay.PayManager;

public class dxPay implements PayCallback {
	public static final String APPID = "YOUR_MM_APP_ID";
	public static final String APPKEY = "YOUR_MM_APP_KEY";


	
	static int index = -1;
	@Override
	public void payResult(int i, String s) {
		switch (i) {
		case 0: {
			Log.e("Android_debug", "Arg_" + s);
			break;
		}
		}
		paySuccess(i, s == null || s.isEmpty() ? "0" : s);
	}
	public static void handler(int msg) {
		System.out.println("what" + msg);
		index = msg;
		if (msg == -1) {
			init();
		} else
			payOnce(msg);
	}

	public static void init() {
		System.out.println("dxPay_init");
		PayManager.getInstance().init(qhxxl.instance, APPID,APPKEY);

	}

	public static void pay(int i) {
		System.out.println("pay" + i);
		qhxxl.instance.mHandler.sendEmptyMessageDelayed(i, 0);
	}

	private static void payOnce(int index) {
		PayManager.getInstance().pay(getStringByID(index), new dxPay());
	}
	
	public static native void paySuccess(int i,String s);
	public static native String getStringByID(int i);

}
