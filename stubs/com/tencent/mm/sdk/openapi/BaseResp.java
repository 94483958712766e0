// Stand-in for WeChat's SDK: WeChat's answer.
package com.tencent.mm.sdk.openapi;

public class BaseResp {
	public int errCode;
}
