/*
 * Builds a user-center request that passes arg1, arg2 and arg3 with the channel, app key and
 * region codes.
 */
package com.drateno.android.sdk.usercenter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * Login request for the user center.
 *
 */
public class UserCenterLoginRequest extends UserCenterRequestBase {

	private String arg1;
	
	private String arg2;
	
	private String arg3;


	public UserCenterLoginRequest() {
		super();
	}

	@Override
	protected void fillRequestData(JSONObject jsonObject) throws JSONException {
		jsonObject.put("channel_code", channelCode);
		jsonObject.put("game_appkey", gameAppkey);
		jsonObject.put("region_code", regionCode);
		jsonObject.put("arg1", arg1);
		jsonObject.put("arg2", arg2);
		jsonObject.put("arg3", arg3);
	}

	@Override
	protected String getToSignString() {
		// The only request here that signs all three base fields, joined as channel code, app key
		// and region code, then arg1; arg2 and arg3 are sent unsigned.
		return "sdk.example" + channelCode + gameAppkey + regionCode + arg1;
	}

	public void setArg1(String arg1) {
		this.arg1 = arg1;
	}

	public void setArg2(String arg2) {
		this.arg2 = arg2;
	}

	public void setArg3(String arg3) {
		this.arg3 = arg3;
	}
	
}
