/*
 * Builds the user-center request for a username and password login, sent with the channel, app key
 * and region codes; unlike the other requests here, it also exposes getters for its own fields.
 */
package com.drateno.android.sdk.usercenter;

import org.json.JSONException;
import org.json.JSONObject;

public class GameUserLoginRequest extends UserCenterRequestBase {
	
	private String password;
	
	private String username;

	public GameUserLoginRequest() {
		super();
	}

	@Override
	protected void fillRequestData(JSONObject jsonObject) throws JSONException {
		jsonObject.put("channel_code", channelCode);
		jsonObject.put("game_appkey", gameAppkey);
		jsonObject.put("username", username);
		jsonObject.put("password", password);
		jsonObject.put("region_code", regionCode);
	}

	public String getPassword() {
		return password;
	}

	@Override
	protected String getToSignString() {
		// Signature covers the prefix, username and app key; the password is sent but not signed.
		return "sdk.example" + username + gameAppkey;
	}

	public String getUsername() {
		return username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
