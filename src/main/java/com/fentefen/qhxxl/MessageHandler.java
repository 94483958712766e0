package com.fentefen.qhxxl;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler {
	final qhxxl activity;

	MessageHandler(final qhxxl qhxxl) {
		activity = qhxxl;
	}

	@Override
	public void handleMessage(Message msg) {
		dxPay.handler(msg.what);
	}
}
