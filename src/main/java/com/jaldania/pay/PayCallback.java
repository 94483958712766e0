package com.jaldania.pay;

/**
 * 支付回调接口
 */
public interface PayCallback {
	/**
	 * 支付回调函数
	 * @param result 支付结果
	 * @param payPoint 支付点
	 */
	void payResult(int result, String payPoint);
}
