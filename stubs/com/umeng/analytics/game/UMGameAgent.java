// Stand-in for Umeng's game analytics: logs each call (tag UMGameAgent).
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
	/**
	 * Only logs the call; Umeng's agent sends it to Umeng's analytics service.
	 */
	private static void report(String call) {
		Log.i("UMGameAgent", call);
	}

	public static void setDebugMode(boolean debug) {
		report("setDebugMode " + debug);
	}

	public static void init(Context context) {
		report("init");
	}

	public static void onPause(Context context) {
		report("onPause");
	}

	public static void onResume(Context context) {
		report("onResume");
	}

	public static void startLevel(String level) {
		report("startLevel " + level);
	}

	public static void finishLevel(String level) {
		report("finishLevel " + level);
	}

	public static void failLevel(String level) {
		report("failLevel " + level);
	}

	public static void onEvent(Context context, String event) {
		report("onEvent " + event);
	}
}
