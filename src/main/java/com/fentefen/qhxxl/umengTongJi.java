package com.fentefen.qhxxl;

import com.umeng.analytics.game.UMGameAgent;

public class umengTongJi {

	public static void levelStart(int num) {
		UMGameAgent.startLevel("" + num);
	}

	public static void levelFinish(int num) {
		UMGameAgent.finishLevel("" + num);
	}

	public static void levelFailed(int num) {
		UMGameAgent.failLevel("" + num);
	}

	public static void event(String str) {
		UMGameAgent.onEvent(qhxxl.instance, str);
	}
}
