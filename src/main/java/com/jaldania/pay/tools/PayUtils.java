/*
 * Static helpers that read carrier and identity values from TelephonyManager, plus a blocking HTTP
 * GET that returns the whole response body, or null on any I/O failure.
 */
package com.jaldania.pay.tools;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;

public final class PayUtils {
	private static TelephonyManager getTelephony(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	//运营商类型: 2 为中国移动
	public static int getCarrierType(Context context) {
		String operator = getTelephony(context).getSimOperator();
		// Only operator codes 46000, 46002 and 46007 give 2; any other, null included, gives 0.
		return "46000".equals(operator) || "46002".equals(operator) || "46007".equals(operator) ? 2 : 0;
	}

	public static String getImsi(Context context) {
		return getTelephony(context).getSubscriberId();
	}

	public static String getImei(Context context) {
		return getTelephony(context).getDeviceId();
	}

	public static String getPhoneNumber(Context context) {
		return getTelephony(context).getLine1Number();
	}

	//http 请求, 失败返回 null
	public static String request(String url, Map<String, String> params) {
		// Every pair ends in '&' and only values are encoded, so {a: "x y"} gives url?a=x+y& and
		// an empty map gives url?.
		StringBuilder query = new StringBuilder(url).append('?');
		try {
			for (Map.Entry<String, String> param : params.entrySet()) {
				String value = param.getValue() == null ? "" : param.getValue();
				query.append(param.getKey()).append('=').append(URLEncoder.encode(value, "UTF-8")).append('&');
			}
			// The \\A delimiter makes next() read the whole stream as one token; an empty body has
			// no token, hence the "" fallback.
			Scanner scanner = new Scanner(new URL(query.toString()).openStream(), "UTF-8").useDelimiter("\\A");
			String response = scanner.hasNext() ? scanner.next() : "";
			scanner.close();
			return response;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
