/*
 * Maps each user-center operation to a request-type code and sends its request as an HTTP POST to
 * the URL that the builder returns for that code. Every public operation calls process. There the
 * request is serialized with getSubmitString, set as the POST body and tied to the listener under
 * its type code. It is then handed to the HTTP manager, and the result arrives later through the
 * listener. No per-request state is kept, so one lazily created instance serves all callers.
 */
package com.drateno.android.sdk.usercenter;

import com.drateno.android.core.utils.YLog;
import com.drateno.android.ops.net.HttpConnInfo;
import com.drateno.android.ops.net.Yodo1HttpManage;
import com.drateno.android.ops.net.Yodo1OPSBuilder;
import com.drateno.android.ops.net.Yodo1RequestListener;

public class Yodo1UserCenterHelper {
	
	private static Yodo1UserCenterHelper mInstance;
	private static final String TAG = "YoUserCenterHelper";
	
	private Yodo1UserCenterHelper() {
	}
	
	/**
	 * The instance is created on the first call and reused after that; the private constructor
	 * prevents other instances.
	 */
	public static Yodo1UserCenterHelper getInstance() {
		if (mInstance == null) {
			mInstance = new Yodo1UserCenterHelper();
		}
		return mInstance;
	}
	
	/**
	 * 渠道登录
	 */
	public static final int REQUEST_TYEP_channelLogin = 1;
	/**
	 * 设备登录
	 */
	public static final int REQUEST_TYEP_deviceLogin = 2;
	/**
	 * 设备UID转换
	 */
	public static final int REQUEST_TYEP_deviceConver = 4;
	/**
	 * 游戏账号登录
	 */
	public static final int REQUEST_TYEP_gameUserLogin = 8;
	/**
	 * 更新
	 */
	public static final int REQUEST_TYPE_UPDATE = 64;
	/**
	 * 游戏账号注册
	 */
	public static final int REQUEST_TYEP_gameUserReg = 16;
	
	/**
	 * UID替换
	 */
	public static final int REQUEST_TYEP_uidReplace = 128;
	
	/**
	 * UID传递
	 */
	public static final int REQUEST_TYEP_uidTransfer = 256;
	
	/**
	 * 获取分区列表
	 */
	public static final int REQUEST_TYEP_regionList = 512;
	
	
	
	/**
	 * Codes are compared by equality, so a combined value such as 1 | 2 = 3, or any code without a
	 * branch, matches nothing and returns null.
	 */
	private String getServerUrl(int requestType) {
		String serverUrl = null;
		if (requestType == REQUEST_TYEP_gameUserLogin) {
			serverUrl = Yodo1OPSBuilder.getGameLoginUrl();
		} else if (requestType == REQUEST_TYEP_channelLogin) {
			serverUrl = Yodo1OPSBuilder.getChannelLoginUrl();
		} else if (requestType == REQUEST_TYEP_deviceLogin) {
			serverUrl = Yodo1OPSBuilder.getDeviceLoginUrl();
		} else if (requestType == REQUEST_TYEP_deviceConver) {
			serverUrl = Yodo1OPSBuilder.getDeviceConvertUrl();
		} else if (requestType == REQUEST_TYPE_UPDATE) {
			serverUrl = Yodo1OPSBuilder.getUpdateUrl();
		} else if (requestType == REQUEST_TYEP_gameUserReg) {
			serverUrl = Yodo1OPSBuilder.getGameRegUrl();
		} else if (requestType == REQUEST_TYEP_uidReplace) {
			serverUrl = Yodo1OPSBuilder.getDeviceUidReplace();
		} else if (requestType == REQUEST_TYEP_uidTransfer) {
			serverUrl = Yodo1OPSBuilder.getDeviceUidTransfer();
		} else if(requestType == REQUEST_TYEP_regionList) {
			serverUrl = Yodo1OPSBuilder.getRegionListUrl();
		}

		return serverUrl;
	}
	
	/**
	 * The URL is resolved on each call from the type code, and the same code is registered with
	 * the listener so that the reply can be matched to its operation.
	 */
	private void process(int requestType, UserCenterRequestBase requestBase, Yodo1RequestListener listener) {
		String submitString = requestBase.getSubmitString();
		YLog.d("submit str = " + submitString);
		String serverUrl = getServerUrl(requestType);
		HttpConnInfo info = new HttpConnInfo(serverUrl);
		// The boolean call marks the body as a string entity; the next call supplies the
		// serialized string itself.
		info.setPostStringEntity(true);
		info.setPostStringEntity(submitString);
		info.setMethod("POST");
		info.setListener(requestType, null, listener);
		// The request is handed off here and process returns; the listener is called once the
		// connection completes.
		Yodo1HttpManage.getInstance().connect(info);

	}
	
	/**
	 * 渠道登录
	 */
	public void channelLogin(UserCenterRequestBase requestBase, Yodo1RequestListener listener) {
		// Sends a channel login; the fields set on the request are serialized as the body.
		process(REQUEST_TYEP_channelLogin, requestBase, listener);
	}
	
	/**
	 * 设备登录
	 */
	public void deviceLogin(UserCenterRequestBase requestBase, Yodo1RequestListener listener) {
		// Sends a device login to the device-login URL.
		process(REQUEST_TYEP_deviceLogin, requestBase, listener);
	}
	
	/**
	 * 设备UID转换
	 */
	public void deviceConver(UserCenterRequestBase requestBase, Yodo1RequestListener listener) {
		// Sends a device uid conversion to the convert URL.
		process(REQUEST_TYEP_deviceConver, requestBase, listener);
	}
	
	/**
	 * 游戏账号登录
	 */
	public void gameUserLogin(UserCenterRequestBase requestBase, Yodo1RequestListener listener) {
		// Sends a username and password login to the game-login URL.
		process(REQUEST_TYEP_gameUserLogin, requestBase, listener);
	}
	
	/**
	 * Sends an account registration; the shown caller has already checked the username and
	 * password format before this point.
	 */
	public void gameUserReg(UserCenterRequestBase requestBase, Yodo1RequestListener listener) {
		process(REQUEST_TYEP_gameUserReg, requestBase, listener);
	}
	
	
	/**
	 * 获取升级信息
	 */
	public void getApplicationUpdate(UserCenterRequestBase requestBase, Yodo1RequestListener listener) {
		//app_key, gamePublishChannelCode
		process(REQUEST_TYPE_UPDATE, requestBase, listener);
	}
	
	
	/**
	 * 设备UID替换
	 */
	public void deviceUidReplace(UserCenterRequestBase requestBase, Yodo1RequestListener listener) {
		// Sends a device uid replacement; it shares its request class with the transfer call
		// below.
		process(REQUEST_TYEP_uidReplace, requestBase, listener);
	}
	
	/**
	 * 设备UID传递
	 */
	public void deviceUidTransfer(UserCenterRequestBase requestBase, Yodo1RequestListener listener) {
		// Sends a device uid transfer to the transfer URL.
		process(REQUEST_TYEP_uidTransfer, requestBase, listener);
	}
	
	/**
	 * 获取分区列表
	 */
	public void getRegionList(UserCenterRequestBase requestBase, Yodo1RequestListener listener) {
		// Sends a region list request to the region-list URL.
		process(REQUEST_TYEP_regionList, requestBase, listener);
	}
}
