/*
 * Runs the user-center account operations as asynchronous calls: region list, channel, device and
 * username login, registration, device uid convert, replace and transfer, and the update check.
 * Each call fills a request object, passes it to the helper singleton and later gets a response
 * through a listener. The response bytes are decoded as UTF-8 and passed to the callback, tagged
 * with a result type and with success or failure. Login and registration successes first parse the
 * JSON and store the token, uid and extra values in one shared user-info object, which
 * getYodo1User returns. The callback may be null, and each path checks it before calling.
 */
package com.drateno.android.sdk.usercenter;

import android.app.Activity;
import android.text.TextUtils;

import com.drateno.android.core.Yodo1ResultCallback;
import com.drateno.android.core.constants.Yodo1ResultConst.ResultCode;
import com.drateno.android.core.constants.Yodo1ResultConst.ResultType;
import com.drateno.android.core.utils.MD5EncodeUtil;
import com.drateno.android.core.utils.RR;
import com.drateno.android.ops.net.Yodo1OPSBuilder;
import com.drateno.android.ops.net.Yodo1RequestListener;
import com.drateno.android.ops.net.Yodo1SDKResponse;
import com.drateno.android.sdk.entity.Yodo1UserInfo;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class Yodo1UserCenter {

	/**
	 * One user-info record for the whole instance; it is never reassigned, only updated field by
	 * field, so a reference from getYodo1User sees values stored by later logins.
	 */
	private Yodo1UserInfo userInfo = new Yodo1UserInfo();
	private static Yodo1UserCenter mInstance;

	private Yodo1UserCenter() {

	}

	/**
	 * The instance is created on the first call and reused after that; the private constructor
	 * makes this the only way to get one.
	 */
	public static Yodo1UserCenter getInstance() {
		if (mInstance == null) {
			mInstance = new Yodo1UserCenter();
		}
		return mInstance;
	}

	/**
	 * The same decoded body goes to the callback on success and on failure, so on failure the
	 * string carries whatever the server sent back.
	 */
	public void getRegionList(String channelCode,String gameAppkey, String regionGroupCode
			,final Yodo1ResultCallback callback) {
		RegionListRequest request = new RegionListRequest();
		request.setChannelCode(channelCode);
		request.setGameAppkey(gameAppkey);
		request.setRegionGroupCode(regionGroupCode);

		Yodo1UserCenterHelper helper = Yodo1UserCenterHelper.getInstance();
		helper.getRegionList(request, new Yodo1RequestListener() {
			@Override
			public void onYodo1RequestComplete(Yodo1SDKResponse response) {
				String jsonString = getResponseString(response);
				if (response.isSuccess()) {
					if (callback!=null) {
						callback.onResult(ResultType.RegionList, ResultCode.Success, jsonString);						
					}
				} else {
					if (callback!=null) {
						callback.onResult(ResultType.RegionList, ResultCode.Failed, jsonString);						
					}
				}
			}
		});
	}

	public Yodo1UserInfo getYodo1User() {
		return userInfo;
	}
	
	/**
	 * The activity is not passed on; the request gets its fields only from the strings given here.
	 */
	public void userCenterChannelLogin(Activity activity,String arg1,String arg2,String arg3,String gameAppKey
			,String regionCode,String channelCode
			,final Yodo1ResultCallback callback) {
		
		Yodo1UserCenterHelper helper = Yodo1UserCenterHelper.getInstance();
		UserCenterLoginRequest request = new UserCenterLoginRequest();
		request.setChannelCode(channelCode);
		request.setRegionCode(regionCode);
		request.setGameAppkey(gameAppKey);
		// Null arguments are skipped, so the request's setters are called only for supplied
		// values.
		if (arg1 != null) {
			request.setArg1(arg1);
		}
		
		if (arg2 != null) {
			request.setArg2(arg2);
		}
		
		if (arg3 != null) {
			request.setArg3(arg3);
		}
		helper.channelLogin(request, new Yodo1RequestListener() {
			@Override
			public void onYodo1RequestComplete(Yodo1SDKResponse response) {
				String jsonString = getResponseString(response);
				if (response.isSuccess()) {
					// User info is stored before the callback fires, so the callback can already
					// read the new token and uid through getYodo1User.
					saveGameInfo(Yodo1OPSBuilder.getInstance()
							.getGameAppKey(), Yodo1OPSBuilder
							.getInstance().getGameRegionCode(),
							jsonString);
					if (callback!=null) {
						callback.onResult(ResultType.Login, ResultCode.Success, jsonString);
					}
				} else {
					if (callback!=null) {
						callback.onResult(ResultType.Login, ResultCode.Failed, jsonString);						
					}
				}
			}
		});
	}

	/**
	 * Only the MD5 hash of the password is set on the request. Unlike the login paths, success
	 * here does not touch the stored user info.
	 */
	public void userCenterDeviceConvert(Activity activity, String uid, String deviceId,
			String gameAppKey, String gameRegionCode, String channelCode,String username,String password,
			final Yodo1ResultCallback callback) {
		DeviceConvertRequest request = new DeviceConvertRequest();
		request.setChannelCode(channelCode);
		request.setRegionCode(gameRegionCode);
		request.setGameAppkey(gameAppKey);
		request.setUid(uid);
		request.setDeviceId(deviceId);
		request.setUsername(username);
		request.setPassword(MD5EncodeUtil.MD5Encode(password));
		Yodo1UserCenterHelper.getInstance().deviceConver(request, new Yodo1RequestListener() {

			@Override
			public void onYodo1RequestComplete(Yodo1SDKResponse response) {
				String jsonString = getResponseString(response);
				if (response.isSuccess()) {
					if (callback!=null) {
						callback.onResult(ResultType.DeviceConvert, ResultCode.Success, jsonString);	
					}
				} else {
					if (callback!=null) {
						callback.onResult(ResultType.DeviceConvert, ResultCode.Failed, jsonString);						
					}
				}
			}
		});
	}

	/**
	 * Identifies the user by device id alone; success stores token, uid and extras just as the
	 * other logins do.
	 */
	public void userCenterDeviceLogin(Activity activity, String deviceId, String gameAppKey,
			String gameRegionCode, String channelCode,
			final Yodo1ResultCallback callback) {
		DeviceLoginRequest request = new DeviceLoginRequest();
		request.setChannelCode(channelCode);
		request.setRegionCode(gameRegionCode);
		request.setGameAppkey(gameAppKey);
		request.setDeviceId(deviceId);
		Yodo1UserCenterHelper.getInstance().deviceLogin(request, new Yodo1RequestListener() {

			@Override
			public void onYodo1RequestComplete(Yodo1SDKResponse response) {
				String jsonString = getResponseString(response);
				if (response.isSuccess()) {
					saveGameInfo(Yodo1OPSBuilder.getInstance()
							.getGameAppKey(), Yodo1OPSBuilder
							.getInstance().getGameRegionCode(),
							jsonString);
					if (callback!=null) {
						callback.onResult(ResultType.Login, ResultCode.Success, jsonString);	
					}
				} else {
					if (callback!=null) {
						callback.onResult(ResultType.Login, ResultCode.Failed, jsonString);						
					}
				}
			}
		});
	}
	
	/**
	 * Uses the same request class as the transfer call below; only the helper endpoint and the
	 * result type differ.
	 */
	public void userCenterDeviceUidReplace(Activity activity, String uid, String deviceId,
			String gameAppKey, String gameRegionCode, String channelCode,
			final Yodo1ResultCallback callback) {
		
		DeviceReplaceRequest request = new DeviceReplaceRequest();
		request.setChannelCode(channelCode);
		request.setRegionCode(gameRegionCode);
		request.setGameAppkey(gameAppKey);
		
		request.setUid(uid);
		request.setDeviceId(deviceId);
		Yodo1UserCenterHelper.getInstance().deviceUidReplace(request, new Yodo1RequestListener() {

			@Override
			public void onYodo1RequestComplete(Yodo1SDKResponse response) {
				String jsonString = getResponseString(response);
				if (response.isSuccess()) {
					if (callback!=null) {
						callback.onResult(ResultType.DeviceReplace, ResultCode.Success, jsonString);
					}
				} else {
					if (callback!=null) {
						callback.onResult(ResultType.DeviceReplace, ResultCode.Failed, jsonString);						
					}
				}
			}
		});
		
	}
	
	/**
	 * Sends the same fields as the replace call but goes to the transfer endpoint and reports
	 * under the DeviceTransfer type.
	 */
	public void userCenterDeviceUidTransfer(Activity activity, String uid, String deviceId,
			String gameAppKey, String gameRegionCode, String channelCode,
			final Yodo1ResultCallback callback) {
		DeviceReplaceRequest request = new DeviceReplaceRequest();
		request.setChannelCode(channelCode);
		request.setRegionCode(gameRegionCode);
		request.setGameAppkey(gameAppKey);
		request.setUid(uid);
		request.setDeviceId(deviceId);
		Yodo1UserCenterHelper.getInstance().deviceUidTransfer(request, new Yodo1RequestListener() {

			@Override
			public void onYodo1RequestComplete(Yodo1SDKResponse response) {
				String jsonString = getResponseString(response);
				if (response.isSuccess()) {
					if (callback!=null) {
						callback.onResult(ResultType.DeviceTransfer, ResultCode.Success, jsonString);	
					}
				} else {
					if (callback!=null) {
						callback.onResult(ResultType.DeviceTransfer, ResultCode.Failed, jsonString);						
					}
				}
			}
		});
	}
	
	/**
	 * No local format check is done here, unlike registration; a bad username or password is left
	 * to the server to reject.
	 */
	public void userCenterGameUserLogin(Activity activity, String username,String password,String gameAppKey, String gameRegionCode,
			String gamePublishChannelCode,
			final Yodo1ResultCallback callback) {

		GameUserLoginRequest gameUserLogin = new GameUserLoginRequest();
		gameUserLogin.setUsername(username);
		gameUserLogin.setPassword(MD5EncodeUtil.MD5Encode(password));
		gameUserLogin.setGameAppkey(gameAppKey);
		gameUserLogin.setChannelCode(gamePublishChannelCode);
		gameUserLogin.setRegionCode(gameRegionCode);
		
		Yodo1UserCenterHelper.getInstance().gameUserLogin(gameUserLogin, new Yodo1RequestListener() {

			@Override
			public void onYodo1RequestComplete(Yodo1SDKResponse response) {
				String jsonString = getResponseString(response);
				if (response.isSuccess()) {
					
					saveGameInfo(Yodo1OPSBuilder.getInstance().getGameAppKey(), Yodo1OPSBuilder.getInstance().getGameRegionCode(), jsonString);
					if (callback!=null) {
						callback.onResult(ResultType.Login, ResultCode.Success, jsonString);	
					}
				} else {
					
					if (callback!=null) {
						callback.onResult(ResultType.Login, ResultCode.Failed, jsonString);
					}
				}
			}
		});
	}

	/**
	 * Both inputs are checked before any network request is made. A failed check returns at once
	 * with a locally built JSON error and the Regist type.
	 */
	public void userCenterGameUserRegister(Activity activity,String username,String password,String gameAppKey,String gameRegionCode,
			String gamePublishChannelCode,final Yodo1ResultCallback callback) {
		
		// For example "abc12" has only 5 characters, below the 6 to 32 range, so the callback gets
		// error_code -1022 and a message looked up by resource name.
		if (!verifyUsername(username)) {
			JSONObject json = new JSONObject();
			try {
				json.put("error_code", -1022);
				json.put("error", activity.getResources()
						.getString(RR.string(activity, "drateno_string_message_error_login_input_length")));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			if (callback!=null) {
				callback.onResult(ResultType.Regist, ResultCode.Failed, json.toString());
			}
			return;
		}
		
		// This check runs only after the username passes; a password that fails it gives
		// error_code -1024.
		if (!verifyPassword(password)) {
			
			JSONObject json = new JSONObject();
			try {
				json.put("error_code", -1024);
					json.put("error", activity.getResources()
							.getString(RR.string(activity, "drateno_string_message_error_login_input_length")));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (callback!=null) {
				callback.onResult(ResultType.Regist, ResultCode.Failed, json.toString());
			}
			return;
		}

		GameUserRegRequest gameUserRegister = new GameUserRegRequest();
		gameUserRegister.setUsername(username);
		gameUserRegister.setPassword(MD5EncodeUtil.MD5Encode(password));
		gameUserRegister.setGameAppkey(gameAppKey);
		gameUserRegister.setChannelCode(gamePublishChannelCode);
		gameUserRegister.setRegionCode(gameRegionCode);

		Yodo1UserCenterHelper.getInstance().gameUserReg(gameUserRegister, new Yodo1RequestListener() {

			@Override
			public void onYodo1RequestComplete(Yodo1SDKResponse response) {
				String jsonString = getResponseString(response);
				if (response.isSuccess()) {
					
					saveGameInfo(Yodo1OPSBuilder.getInstance().getGameAppKey(), Yodo1OPSBuilder.getInstance().getGameRegionCode(), jsonString);
					if (callback!=null) {
						callback.onResult(ResultType.Regist, ResultCode.Success, jsonString);
					}
				} else {
					
					if (callback!=null) {
						callback.onResult(ResultType.Regist, ResultCode.Failed, jsonString);
					}
				}
			}
		});
	}
	
	/**
	 * The app key and channel code are read from the builder singleton rather than passed in, and
	 * no region code is sent.
	 */
	public void userCenterGetGameUpdate(Activity activity, final Yodo1ResultCallback callback) {

		GameUpdateRequest gameUpdateInfo = new GameUpdateRequest();
		gameUpdateInfo.setGameAppkey(Yodo1OPSBuilder.getInstance().getGameAppKey());
		gameUpdateInfo.setChannelCode(Yodo1OPSBuilder.getInstance().getGamePublishChannelCode());

		Yodo1UserCenterHelper.getInstance().getApplicationUpdate(gameUpdateInfo, new Yodo1RequestListener() {
			@Override
			public void onYodo1RequestComplete(Yodo1SDKResponse response) {
				
				String jsonString = getResponseString(response);
				if (response.isSuccess()) {
					if (callback!=null) {
						callback.onResult(ResultType.UpdateInfo, ResultCode.Success, jsonString);
					}
				} else {
					if (callback!=null) {
						callback.onResult(ResultType.UpdateInfo, ResultCode.Failed, jsonString);
					}
				}
			}
		});
	}

	/**
	 * Returns null when the response is null. Any exception while decoding, including a null byte
	 * array, is caught and also leaves the result null.
	 */
	private String getResponseString(Yodo1SDKResponse response) {
		String jsonString = null;
		if (response != null) {
			byte[] temp = response.getRawData();
			System.out.println("temp ===== " + temp);
			try {
				jsonString = new String(temp, "utf-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return jsonString;
	}

	/**
	 * The token and uid are set even when parsing fails, so a bad body overwrites earlier values
	 * with null. The third-party token and uid change only when the extra block has non-empty
	 * values, so earlier values persist otherwise.
	 */
	private void saveGameInfo(String gameAppKey, String gameRegionCode, String jsonString) {
		String token = getToken(jsonString);
		String uid =  getUid(jsonString);
		userInfo.setUcToken(token);
		userInfo.setUcId(uid);
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(jsonString);
			// optString accepts "data" whether it is a nested object or a JSON string, because
			// both come back as text and are parsed again here.
			String data = jsonObject.optString("data");
			JSONObject dataJson = new JSONObject(data);
			// "extra" is itself JSON text; an absent key gives an empty string, and that skips the
			// block.
			String extra = dataJson.optString("extra");
			if (extra!=null && !"".equals(extra)) {
				JSONObject extraJson = new JSONObject(extra);
				String accessToken = extraJson.optString("access_token");
				String qihooUid = extraJson.optString("qihoo_uid");
				if (!TextUtils.isEmpty(accessToken)) {
					userInfo.setThirdPartyToken(accessToken);
				}
				
				if (!TextUtils.isEmpty(qihooUid)) {
					userInfo.setThirdPartyUid(qihooUid);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * getJSONObject and getString throw when "data" is not an object or "token" is absent; the
	 * catch turns either case into a null result.
	 */
	private String getToken(String jsonString) {
		String token = null;
		try {
			if (jsonString != null) {
				JSONObject jsonObject = new JSONObject(jsonString);
				JSONObject data = jsonObject.getJSONObject("data");
				if (data != null) {
					token = data.getString("token");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return token;
	}
	
	/**
	 * Same lookup as getToken but for "uid"; a missing or malformed field yields null.
	 */
	private String getUid(String jsonString) {
			String uid = null;
			try {
				if (jsonString != null) {
					JSONObject jsonObject = new JSONObject(jsonString);
					JSONObject data = jsonObject.getJSONObject("data");
					if (data != null) {
						uid = data.getString("uid");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return uid;
		}

	/**
	 * optString returns an empty string when "data" is absent; only a null input or unparsable
	 * JSON gives null.
	 */
	private String getData(String jsonString) {
		String data = null;
		try {
			if (jsonString != null) {
				JSONObject jsonObject = new JSONObject(jsonString);
				data = jsonObject.optString("data");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data;
	}
	
	/**
	 * matches() requires the whole string to fit the pattern, not just part of it; a null string
	 * or rule gives false. The pattern is compiled again on each call.
	 */
	public static boolean verify(String strRawStr, String strVerifyRule) {
		if (strRawStr == null || strVerifyRule == null) {
			return false;
		}
		return Pattern.compile(strVerifyRule).matcher(strRawStr).matches();
	}
	
	/**
	 * Allows 6 to 32 characters drawn from ASCII letters, digits, one Unicode range, and - _ . @.
	 * For example "user_01" passes, while "ab c123" fails because of the space.
	 */
	public static boolean verifyUsername(String strRawStr) {
		return verify(strRawStr, "^[A-Za-z0-9\u4e00-\u9fa5\\-\\_\\.\\@]{6,32}$");
	}

	public static boolean verifyPassword(String strRawStr) {
		return verify(strRawStr,
				"^[A-Za-z0-9\\`\\~\\!\\@\\#\\$\\%\\^\\&\\*\\(\\)\\-\\_\\=\\+\\[\\{\\]\\}\\|\\;\\:\\'\\\"\\,\\<\\.\\>\\/\\?\\\\\\s]{6,32}$");
	}
}
