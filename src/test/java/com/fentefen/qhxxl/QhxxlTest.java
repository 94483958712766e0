/*
 * Launches the game fresh for each test and checks its outside effects: the GL view and Umeng
 * lifecycle calls, SMS payment through the local server, WeChat sharing, answers and registration,
 * the network check and Umeng level events. Results are read from stub fields, the shadow SMS
 * manager, toasts and log lines tagged cocos2dcpp or UMGameAgent.
 */
package com.fentefen.qhxxl;

import static com.fentefen.qhxxl.Launch.log;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.ViewGroup;

import com.fentefen.qhxxl.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.openapi.*;

import java.io.*;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class QhxxlTest {
	private ActivityController<qhxxl> game;

	@Before
	public void setUp() throws Exception {
		game = Launch.launch();
	}

	@Test
	public void startShowsTheGlViewAndReportsToUmeng() {
		Object view = ((ViewGroup) game.get().findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(view instanceof Cocos2dxGLSurfaceView);
		// The view's config chooser must ask for a 16-bit depth buffer; those fields are private,
		// so reflection reads them.
		assertEquals(16, (int) ReflectionHelpers.getField(ReflectionHelpers.getField(view, "mEGLConfigChooser"), "mDepthSize"));
		game.pause().resume();
		// The first three entries come from launch; pause and resume then add one each.
		assertEquals(List.of("setDebugMode false", "init", "onResume", "onPause", "onResume"), log("UMGameAgent"));
	}

	@Test
	public void paySendsTheServersSmsAndReportsItsSentStatus() throws Exception {
		dxPay.pay(1);
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		main.idle();
		// Polls up to 500 × 10 ms, about 5 s, until work reaches the main looper, then idles it
		// again to run that work.
		for (int i = 0; i < 500 && main.isIdle(); i++) {
			Thread.sleep(10);
		}
		main.idle();
		var sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("1065800810", sms.getDestinationAddress());
		Launch.smsSent(Activity.RESULT_OK);
		// The server's content is "PAY <payPoint> <orderId>", so word 2 is the order id, which
		// must come back paid with code 0.
		assertEquals(List.of("paySuccess 0 " + sms.getText().split(" ")[2]), log("cocos2dcpp"));
	}

	@Test
	public void shareSendsTheScreenshotToTimelineOrToastsOnAnOldWeChat() throws Exception {
		new File("/data/data/com.fentefen.qhxxl/files").mkdirs();
		Bitmap picture = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
		picture.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("/data/data/com.fentefen.qhxxl/files/myShare.png"));
		qhxxl.sendMsgToTimeLine("http://game");
		SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.sentReq;
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
		byte[] image = ((WXImageObject) req.message.mediaObject).imageData;
		assertTrue(picture.sameAs(BitmapFactory.decodeByteArray(image, 0, image.length)));
		Bitmap thumb = BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.length);
		// The thumbnail must be half the 200×300 screenshot's size.
		assertEquals(List.of(100, 150), List.of(thumb.getWidth(), thumb.getHeight()));

		WXAPIFactory.sentReq = null;
		// One level below timeline support must toast and send nothing; the level is reset at once
		// so later tests get the default.
		WXAPIFactory.wxAppSupportAPI = Build.TIMELINE_SUPPORTED_SDK_INT - 1;
		qhxxl.sendMsgToTimeLine("http://game");
		WXAPIFactory.wxAppSupportAPI = Build.TIMELINE_SUPPORTED_SDK_INT;
		assertEquals("微信版本过低", ShadowToast.getTextOfLatestToast());
		assertNull(WXAPIFactory.sentReq);
	}

	@Test
	public void weChatsAnswerReachesTheGameOrToastsAndFinishes() {
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra("errCode", 0)).setup().get().isFinishing());
		assertEquals(List.of("callBackWhenSuccess"), log("cocos2dcpp"));
		// errCode -2 toasts and adds no cocos2dcpp line, so the count stays 1.
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra("errCode", -2)).setup().get().isFinishing());
		assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
		assertEquals(1, log("cocos2dcpp").size());
	}

	@Test
	public void registerWeiXinAndWeChatsBroadcastRegisterTheApp() {
		qhxxl.registerWeiXin("");
		assertEquals("YOUR_WECHAT_APP_ID", WXAPIFactory.registeredAppId);
		// Cleared so the next assert proves that the WeChat broadcast alone registered the app
		// again.
		WXAPIFactory.registeredAppId = null;
		game.get().sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("YOUR_WECHAT_APP_ID", WXAPIFactory.registeredAppId);
	}

	@Test
	public void dataLinkFollowsTheNetwork() {
		assertTrue(qhxxl.getIsDataLink());
		shadowOf(game.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		assertFalse(qhxxl.getIsDataLink());
	}

	@Test
	public void levelsAndEventsReachUmeng() {
		umengTongJi.levelStart(1);
		umengTongJi.levelFinish(2);
		umengTongJi.levelFailed(3);
		umengTongJi.event("buy");
		// subList(3, 7) skips the three entries that launch writes.
		assertEquals(List.of("startLevel 1", "finishLevel 2", "failLevel 3", "onEvent buy"), log("UMGameAgent").subList(3, 7));
	}
}
