/*
 * Builds the user-center request that identifies a player by device id alone, sent with the
 * channel, app key and region codes.
 */
package com.drateno.android.sdk.usercenter;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceLoginRequest extends UserCenterRequestBase {

	private String deviceId;

	public DeviceLoginRequest() {
		super();
	}

	@Override
	protected void fillRequestData(JSONObject jsonObject) throws JSONException {
		jsonObject.put("channel_code", channelCode);
		jsonObject.put("game_appkey", gameAppkey);
		jsonObject.put("device_id", deviceId);
		jsonObject.put("region_code", regionCode);
	}

	@Override
	protected String getToSignString() {
		// Signed text is the prefix, device id, then app key.
		return "sdk.example" + deviceId + gameAppkey;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
}
