/*
 * Pay-info and order-query URLs; they are not final, so Launch can repoint them at its local
 * server.
 */
package com.jaldania.pay.tools.sms;

public final class SmsConstants {
	public static String payInfoUrl = "http://localhost:8080/payInfo";
	public static String queryOrderUrl = "http://localhost:8080/queryOrder";
}
