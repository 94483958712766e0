package com.fentefen.qhxxl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.fentefen.qhxxl.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.platformtools.Util;
import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class qhxxl extends Cocos2dxActivity{
	public static qhxxl instance;
	public static IWXAPI weixinAPI;
	public Handler mHandler = new MessageHandler(this);
	private static final String APP_ID = "YOUR_WECHAT_APP_ID";
	public  static WXEntryActivity handlerActivity;
	
	private static String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	public static boolean getIsDataLink() {
		ConnectivityManager connectivity = (ConnectivityManager) instance
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		if (info != null) {
			return info.isAvailable();
		}
		return false;
	}


	public static void registerWeiXin(String arg1) {
		Log.e("Android_Debug", "In registerWeiXin");
		weixinAPI.registerApp(APP_ID);
	}
	
	public static void sendMsgToTimeLine(final String url) {
		Log.e("Android_Debug", url);
		if (weixinAPI.getWXAppSupportAPI() >= com.tencent.mm.sdk.openapi.Build.TIMELINE_SUPPORTED_SDK_INT) {
			Log.e("Android_Debug", "In sendMsgToTimeLine");
  	      	Bitmap bmp = BitmapFactory.decodeFile("/data/data/com.fentefen.qhxxl/files/myShare.png");
            WXImageObject imgObj = new WXImageObject(bmp);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;    
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 150, true);
            bmp.recycle();           
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true); 
            
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            weixinAPI.sendReq(req);
            Log.e("Android_Debug", "In sendMsgToTimeLine over");
        } else {
			Toast.makeText(instance, "微信版本过低", Toast.LENGTH_SHORT).show();
		}
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.e("Android_Debug", "In qhxxl OnCreate");
		super.onCreate(savedInstanceState);
		instance = this;
		weixinAPI = WXAPIFactory.createWXAPI(this, APP_ID, false);
		dxPay.pay(-1);
		//友盟
        UMGameAgent.setDebugMode(false);
		UMGameAgent.init(this);
	}
	
	 static {
	        System.loadLibrary("cocos2dcpp");
	 }

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// 像素设置
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
	
	public static qhxxl getInstance(){
		return instance;
	}


	@Override
    public void onPause() {
        super.onPause();
        UMGameAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        UMGameAgent.onResume(this);
    }
  
}
