/*
 * Gives every user-center request one shape: subclasses fill a data object and choose the text to
 * sign, and getSubmitString wraps both into JSON with data and sign keys. Callers set the channel,
 * app key and region codes first, since subclasses read those fields directly.
 */
package com.drateno.android.sdk.usercenter;

import com.drateno.android.core.utils.MD5EncodeUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UserCenterRequestBase {

	protected String channelCode;
	
	protected String gameAppkey;

	protected String regionCode;

	public UserCenterRequestBase() {
		super();
	}

	protected abstract void fillRequestData(JSONObject jsonObject) throws JSONException;

	public String getSubmitString() {
		final JSONObject jsonObject = new JSONObject();

		final JSONObject jsonData = new JSONObject();

		// Computed before the data is filled; a null field in the signed text appears as the text
		// null.
		final String sign = MD5EncodeUtil.MD5Encode(getToSignString());

		try {
			fillRequestData(jsonData);
			jsonObject.put("data", jsonData);
			jsonObject.put("sign", sign);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return jsonObject.toString();
	}

	protected abstract String getToSignString();

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}
	
	public void setGameAppkey(String gameAppkey) {
		this.gameAppkey = gameAppkey;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

}
