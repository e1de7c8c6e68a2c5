package com.sdk;

import android.app.Activity;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.ms.agent.MSAgent;
import com.unicom.dcLoader.Utils;

import java.util.HashMap;
import java.util.Map;

//聚合计费点SDK
public class MsMatrix {
	public static Activity activity_instance;   //android 运行主类
	/**
	 * Each MSPay call replaces this, so a result always goes to the listener from the most recent
	 * payment request.
	 */
	private static MSPayListener msListener;    //支付结果回调类
	
	public interface MSPayListener            //定义支付接口
	{
		void payResult();
	}
	
	/*
	 该步骤为sdk 初始化流程
	 第一步：调用MSAgent.getInstance().init(activity_instance)进行配置文件初始化。
	 第二步：初始化计费系统 	MsBill.init(activity_instance);
	 第三步：根据运营商，进行sdk的初始化。
	*/
	public static void init(Activity mActivity) {
		activity_instance = mActivity;
		// Runs before the platform checks below, which are all answered by this same MSAgent
		// instance.
		MSAgent.getInstance().init(activity_instance);
		MsBill.init(activity_instance);
		// Only one carrier SDK is set up. Unicom has no init step here; its payment goes straight
		// through Utils.getInstances().
		if (MSAgent.getInstance().Platform_IsCmcc()) {
			GameInterface.initializeApp(activity_instance);
		}
		// 进行sdk 初始化
		else if (MSAgent.getInstance().Platform_IsTelecom()) {
			EgamePay.init(activity_instance);
		}
	}
	
	public static boolean Platform_IsCmcc() {
		return MSAgent.getInstance().Platform_IsCmcc();
	}

	public static boolean Platform_IsTelecom() {
		return MSAgent.getInstance().Platform_IsTelecom();
	}
	
	public static boolean Platform_IsUnicom()
	{
		return MSAgent.getInstance().Platform_IsUnicom();
	}
	
	//支付入口函数：
	public static void MSPay(String id,MSPayListener iap)
	{
		msListener = iap;
		
		// Pay_Close overrides every carrier: the lock message is shown and no billing starts.
		if(MSAgent.getInstance().Pay_Close())
		{
			Toast.makeText(activity_instance,  MSAgent.getInstance().GetLockMsg(), Toast.LENGTH_SHORT).show();
		}
		else if(MSAgent.getInstance().Platform_IsCmcc())
		{
			// On CMCC only the Pay_IsJD path bills; any other setting just shows a toast.
			if(MSAgent.getInstance().Pay_IsJD())
			{
				String billno = MsBill.GetBillNo(id, "cmcc_jidi");
				// An empty bill number means this id has no code for the carrier, and the payment
				// is dropped with no toast and no callback.
				if(!billno.equals(""))
					GameInterface.doBilling(activity_instance, true, true, billno, null,payCallback);
			}
			else //行标不支持
			{
				Toast.makeText(activity_instance,"当前版本不支持移动手机支付", Toast.LENGTH_SHORT).show();
			}
			
		}
		else if(MSAgent.getInstance().Platform_IsTelecom())
		{
			if(MSAgent.getInstance().Pay_Close_Telecom())
			{
				Toast.makeText(activity_instance,"当前版本不支持电信手机支付", Toast.LENGTH_SHORT).show();
			}
			else
			{
				String billno = MsBill.GetBillNo(id, "telecom");
				
				if(!billno.equals(""))
				{
					HashMap<String, String> maps = new HashMap<String, String>();
					maps.put("toolsAlias", billno);
					Pay(maps);//电信计费点
				}
			}
		}
		else if(MSAgent.getInstance().Platform_IsUnicom())
		{
			if(MSAgent.getInstance().Pay_Close_Unicom())
			{
				Toast.makeText(activity_instance,"当前版本不支持联通手机支付", Toast.LENGTH_SHORT).show();
			}
			else
			{
				String billno = MsBill.GetBillNo(id, "unicom");
				if(!billno.equals(""))
				{
					Utils.getInstances().pay(activity_instance, billno, cucc_listener);
				}
			}
		}
		else
			Toast.makeText(activity_instance,"无法识别sim卡信息，无法支付", Toast.LENGTH_SHORT).show();
	}
	
	//电信计费点接口
	private static void Pay(HashMap<String,String> maps){	
		// Only paySuccess reports back; failure and cancel never reach the listener.
		EgamePay.pay(activity_instance, maps, new EgamePayListener() {
		    @Override
		    public void paySuccess(Map<String, String> params) {
		    	msListener.payResult();
		    }
		    @Override
		    public void payFailed(Map<String, String> params,int errorInt) {}
		    @Override
		    public void payCancel(Map<String, String> params) {}
		});
	}
	
	//联通计费接口回调
	private static Utils.UnipayPayResultListener cucc_listener= new Utils.UnipayPayResultListener() {   
		@Override
		public void PayResult(String paycode, int type, int code, String error) {
			// Only type 1 counts as a successful payment; every other type is ignored.
			switch(type)
			{
				case 1:
					msListener.payResult();
					break;
				default:
					break;
			}
		}
	};
	
	//移动计费接口回调
	private static GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
		@Override
		public void onResult(int resultCode, String billingIndex, Object obj) {
			// Only resultCode 1 counts as success; all other results are ignored.
			switch (resultCode) {
			case 1:
				msListener.payResult();
				break;
			default:
				break;
			}
		}
	};

}
