/*
 * Builds the user-center request that sends a device id with a uid, username and password, plus
 * the channel, app key and region codes from the base class.
 */
package com.drateno.android.sdk.usercenter;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceConvertRequest extends UserCenterRequestBase {

	private String deviceId;

	private String password;
	
	private String uid;

	private String username;
	
	public DeviceConvertRequest() {
		super();
	}

	@Override
	protected void fillRequestData(JSONObject jsonObject) throws JSONException {
		jsonObject.put("channel_code", channelCode);
		jsonObject.put("game_appkey", gameAppkey);
		jsonObject.put("uid", uid);
		jsonObject.put("device_id", deviceId);
		jsonObject.put("username", username);
		jsonObject.put("password", password);
		jsonObject.put("region_code", regionCode);
	}

	@Override
	protected String getToSignString() {
		// Only the prefix, username and app key are signed; device id, uid and password are sent
		// unsigned, and an unset username adds the text null.
		return "sdk.example" + username + gameAppkey;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
