/*
 * Builds the user-center request that asks for the regions in a group, sending regionGroupCode
 * with the channel code and app key.
 */
package com.drateno.android.sdk.usercenter;

import org.json.JSONException;
import org.json.JSONObject;

public class RegionListRequest extends UserCenterRequestBase {
	
	protected String regionGroupCode;

	public RegionListRequest() {
		super();
	}

	@Override
	protected void fillRequestData(JSONObject jsonObject) throws JSONException {
		jsonObject.put("channel_code", channelCode);
		jsonObject.put("game_appkey", gameAppkey);
		jsonObject.put("region_group_code", regionGroupCode);
	}

	@Override
	protected String getToSignString() {
		// Signed text is the prefix plus the group code only; no region code is sent even though
		// the base class holds one.
		return "sdk.example" + regionGroupCode;
	}

	public void setRegionGroupCode(String regionGroupCode) {
		this.regionGroupCode = regionGroupCode;
	}
	
}
