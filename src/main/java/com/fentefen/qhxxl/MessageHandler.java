package com.fentefen.qhxxl;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler {
	final qhxxl activity;

	MessageHandler(final qhxxl activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		dxPay.handler(msg.what);
	}
}
