package com.jaldania.pay;

import android.os.Message;

class PayThread extends Thread {
	final PayManager manager;
	private final String payPoint;
	PayThread(PayManager manager, String payPoint) {
		this.manager = manager;
		this.payPoint = payPoint;
	}
	@Override
	public void run() {
		manager.response = manager.requestPayInfo(payPoint);
		PayManager.handler.sendMessage(new Message());
	}
}
