// Stand-in for WeChat's SDK: the WeChat API levels.
package com.tencent.mm.sdk.openapi;

public class Build {
	public static final int TIMELINE_SUPPORTED_SDK_INT = 2;
}
