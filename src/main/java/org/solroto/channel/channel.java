package org.solroto.channel;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.sdk.MsMatrix;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.solroto.eliminationgame.EliminationGame;

public class channel {
	// -- 在初始化函数中，设置自己的参数
	public static Cocos2dxActivity activity_instance;
	/**
	 * setBillNo must fill all mItemCnt slots, because getItemById reads every one of them.
	 */
	private static int mItemCnt = 15;
	public static PropItem[] propItems = new PropItem[mItemCnt];

	// --
	public static String productid;
	public static PropItem curPropItem;

	// -- init
	@SuppressLint("InlinedApi")
	public static void Init(Cocos2dxActivity activity) {
		activity_instance = activity;
		initSDK();
		// getInfo uses EliminationGame.getInstance(), which onCreate sets before calling Init.
		setBillNo();
		getInfo();
	}

	private static void initSDK() { // 第三方sdk 初始化操作
		MsMatrix.init(activity_instance);
		// Pay hands this listener to MSPay, so Pay must not run before Init.
		msPay = new MSIAPListener();
	}

	// 填充计费点信息
	private static void setBillNo() {
		// The first value is the id the game passes to Pay, the second the code sent to MSPay. Ids
		// are not in slot order: Pay with "9" finds propItems[9] and bills "Ms010".
		propItems[0] = new PropItem("17", "Ms001");
		propItems[1] = new PropItem("0", "Ms002");
		propItems[2] = new PropItem("1", "Ms003");
		propItems[3] = new PropItem("2", "Ms004");
		propItems[4] = new PropItem("3", "Ms005");
		propItems[5] = new PropItem("4", "Ms006");
		propItems[6] = new PropItem("5", "Ms007");
		propItems[7] = new PropItem("6", "Ms008");
		propItems[8] = new PropItem("7", "Ms009");
		propItems[9] = new PropItem("9", "Ms010");
		propItems[10] = new PropItem("8", "Ms011");
		propItems[11] = new PropItem("10", "Ms012");
		propItems[12] = new PropItem("13", "Ms013");
		propItems[13] = new PropItem("16", "Ms014");
		propItems[14] = new PropItem("15", "Ms015");
	}

	// -- C函数
	public static native void nativePayCallBack(boolean result);

	public static native void nativeSetChannel(int ChannelID);

	public static native void nativeSetVersion(String VersionName,
			int VersionCode);

	// -- 若自己的sdk，有各种回调函数，或者自己自建函数可能地方调用。在以下函数中进行修改。

	public static void InitAd() {

	}

	public static void onStart() {

	}

	public static void onResume() {

	}

	public static void onPause() {

	}

	public static void onDestroy() {

	}

	public static void onKeyDown() {
		// Ends the process at once, so onPause and onDestroy do not run.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void moreGames() {

	}

	public static void Open360Login() {

	}

	// -- 支付函数，该函数为主函数
	public static void Pay(float price, String payid, int num, String name) {
		// 打印相关的数据
		System.out.println("price : " + price + " id : " + payid + " count : "
				+ num + " name : " + name);
		// An unknown payid gives null, and nothing is billed or reported. The runnable reads
		// curPropItem when it runs, so a later Pay call can change the item it bills.
		curPropItem = getItemById(payid); // 通过包ID查找对应道具信息
		if (curPropItem != null) {
			// 基于UI线程 调用支付计费函数
			activity_instance.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					MsMatrix.MSPay(curPropItem.getPayCode(), msPay);
				}
			});
		}
	}
	
	// 支付结果回调
	public static class MSIAPListener implements MsMatrix.MSPayListener 
	{
		@Override
		public void payResult() {
			// The native callback runs on the GL thread and always gets true; failed or cancelled
			// payments never reach native code.
			activity_instance.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					nativePayCallBack(true);
				}
			});
		}
	}
	private static MSIAPListener msPay;

	// 通过包ID查找对应道具信息
	public static PropItem getItemById(String itemId) {
		for (int i = 0; i < mItemCnt; i++) {
			if (propItems[i].getItemId().equals(itemId)) {
				return propItems[i];
			}
		}
		return null;
	}

	private static void getInfo() {
		try {
			int id;
			PackageManager pm;
			PackageInfo pinfo;
			ApplicationInfo appInfo;
			pm = EliminationGame.getInstance().getPackageManager();
			appInfo = pm.getApplicationInfo(EliminationGame.getInstance()
					.getPackageName(), PackageManager.GET_META_DATA);
			// Bundle.getInt returns 0 when the "Channel" key is absent.
			id = appInfo.metaData.getInt("Channel");
			pinfo = pm.getPackageInfo(EliminationGame.getInstance()
					.getPackageName(), PackageManager.GET_CONFIGURATIONS);
			nativeSetChannel(id);
			nativeSetVersion(pinfo.versionName, pinfo.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

}
