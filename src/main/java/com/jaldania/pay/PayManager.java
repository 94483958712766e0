package com.jaldania.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.jaldania.pay.mm.MmPayer;
import com.jaldania.pay.tools.ChannelUtils;
import com.jaldania.pay.tools.PayUtils;
import com.jaldania.pay.tools.sms.SmsConstants;
import com.jaldania.pay.tools.sms.SmsSender;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayManager {
	private static PayManager instance;
	private Context context;
	
	static Handler handler = null;
	private MmPayer payer;
	String response;
	private PayCallback callback;
	private String appId;
	private String gameId;

	public static PayManager getInstance() {
		if (instance == null) {
			instance = new PayManager();
		}

		return instance;
	}


	
	/**
	 * 发送短信
	 * @param address		短信发送地址
	 * @param content		短信内容
	 * @param orderId		订单id
	 * @param payPoint		支付点编号
	 */
	private void sendSms(String address, String content, String orderId, String payPoint){
		
		if(SmsSender.getCurrent() != null){
			callback.payResult(1, payPoint);
		}else{
			SmsSender.send(address, content, orderId ,callback);
		}
	}
	
	public static String queryOrder(String orderId){
	
		Map<String,String> paramMap = new HashMap<String ,String>();
		paramMap.put("orderId", orderId);
		return PayUtils.request(SmsConstants.queryOrderUrl, paramMap);
	}
	
	
	
	private boolean isSimReady(){
		if( PayUtils.getCarrierType(context) == 2){
			return true;
		}else{
			return false;
		}
	}
	//支付初始化
	/**
	 * 支付初始化
	 * @param context	上下文
	 * @param appId		该游戏应用的id
	 * @param gameId	游戏id
	 */
	public  void init(final Context context , final String appId , final String gameId){
		this.context = context;
		this.appId = appId;
		this.gameId = gameId;
		payer = new MmPayer(context , appId , gameId);
		
		SmsSender.init(context);
	}
	
	void handleResult(String payPoint){
		
		if(!"".equals(response) &&response!=null){
			try {
				JSONObject backJsonObject = new JSONObject(response);		//对服务器返回的结果进行解析
				Long sendAddr = backJsonObject.getLong("sendAddr");
				String address = String.valueOf(sendAddr);
				
				String content = backJsonObject.getString("content");
				int result = backJsonObject.getInt("result");
				String orderId = backJsonObject.getString("orderId");
			
				if(result == 1){			//执行MM支付
					Log.i("JaldaniaPay" ,"MM支付   payPoint:"+ payPoint +"  result:"+ result);
					payer.pay(payPoint, callback);
				}else if(address != null && !"".equals(address) &&content != null && !"".equals(content)){			//运营商短信
					sendSms(address, content, orderId ,payPoint);			
				}else{
					callback.payResult(2, payPoint);
					Log.i("JaldaniaPay" ,"支付未完成. 短信参数错误   address:"+ address +"  content:"+ content);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else{
			Log.i("JaldaniaPay" , "http result is null");
			
			payer.pay(payPoint, callback);
		
		}
	}
	
	@SuppressLint("HandlerLeak")
	
	public  void pay(final String payPoint , final PayCallback callback){
		this.callback = callback;
		if(!isSimReady()){
			callback.payResult(3, payPoint);
			Log.i("JaldaniaPay" , "暂不支持卡类型");
			return;
		}
		if((context != null) && (appId != null) && (gameId != null) && (callback != null)){
			handler = new PayHandler(this, payPoint);
			new PayThread(this, payPoint).start();
		}else{
			Log.i("JaldaniaPay" , "未初始化支付 ,请在支付前 调用initPay方法");
			payer.pay(payPoint, callback);
		}
		
	}
	
	
	String requestPayInfo(String payPoint){
		
		String imsi = PayUtils.getImsi(context);
		String imei = PayUtils.getImei(context);
		String mobile = PayUtils.getPhoneNumber(context);
		String channelId = ChannelUtils.getChannelId(context);
		
		Map<String,String> paramMap =new HashMap<String ,String >();
		paramMap.put("payPoint", payPoint);
		paramMap.put("mobile", mobile);
		paramMap.put("gameId", gameId);
		paramMap.put("channelId", channelId);
		paramMap.put("imsi", imsi);
		paramMap.put("imei", imei);
		return PayUtils.request(SmsConstants.payInfoUrl, paramMap);
		
		}
	
}
