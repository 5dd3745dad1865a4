/*
 * Builds the user-center request that pairs a uid with a device id, alongside the channel, app key
 * and region codes.
 */
package com.drateno.android.sdk.usercenter;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceReplaceRequest extends UserCenterRequestBase {

	private String uid;
	
	private String deviceId;

	public DeviceReplaceRequest() {
		super();
	}

	@Override
	protected void fillRequestData(JSONObject jsonObject) throws JSONException {
		jsonObject.put("channel_code", channelCode);
		jsonObject.put("game_appkey", gameAppkey);
		jsonObject.put("uid", uid);
		jsonObject.put("device_id", deviceId);
		jsonObject.put("region_code", regionCode);
	}

	@Override
	protected String getToSignString() {
		// The app key is left out of the signed text; only the prefix, uid and device id are
		// joined, in that order.
		return "sdk.example" + uid + deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
