// Stand-in for WeChat's SDK: the shared media with its thumbnail.
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {
	public Object mediaObject;
	public byte[] thumbData;
}
