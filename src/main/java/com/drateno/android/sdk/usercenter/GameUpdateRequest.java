/*
 * Builds the user-center request carrying only the channel code and app key, with no region code;
 * its signature covers the prefix and app key.
 */
package com.drateno.android.sdk.usercenter;

import org.json.JSONException;
import org.json.JSONObject;

public class GameUpdateRequest extends UserCenterRequestBase {

	public GameUpdateRequest() {
		super();
	}

	@Override
	protected void fillRequestData(JSONObject jsonObject) throws JSONException {
		jsonObject.put("channel_code", channelCode);
		jsonObject.put("game_appkey", gameAppkey);
	}

	@Override
	protected String getToSignString() {
		return "sdk.example" + gameAppkey;
	}
}
