package com.jaldania.pay;

import android.os.Handler;
import android.os.Message;

class PayHandler extends Handler {
	final PayManager manager;
	private final String payPoint;
	PayHandler(PayManager manager,String payPoint) {
		this.manager = manager;
		this.payPoint = payPoint;
	}

	@Override
	 public void handleMessage(Message msg) {
		manager.handleResult(payPoint);
	}
}
