/*
 * Holds the fields of one create-order request and serializes them as the signed JSON body that
 * PaymentHelper.netCreateOrder posts. The sign is computed once in the constructor from the order
 * id. The order id has no setter, so the sign stays matched to it, while extra and ucId can still
 * be set afterwards and will appear in the body.
 */
package com.drateno.android.ops.payment;

import com.drateno.android.core.utils.MD5EncodeUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestCreateOrder {
	private String channelCode;
	private String publishChannelCode;
	private String appKey;
	private String regionCode;
	private String orderId;
	private String itemId;
	private String money;
	private String playerId;
	private String sign;
	private String extra;
	private String ucId;

	public RequestCreateOrder(String orderId, String itemId, String money,
			String playerId, String appKey, String regionCode, String channelCode,String publishChannelCode) {
		this.orderId = orderId;
		this.itemId = itemId;
		this.money = money;
		this.playerId = playerId;
		this.appKey = appKey;
		this.regionCode = regionCode;
		this.channelCode = channelCode;
		this.publishChannelCode = publishChannelCode;
		// Runs after orderId is assigned, since it reads this.orderId.
		this.sign = getSignedString(this.orderId);
	}

	private String getSignedString(String orderId) {
		return MD5EncodeUtil.MD5Encode("payment" + orderId);
	}

	public String getAppKey() {
		return appKey;
	}

	public String getChannelCode() {
		return channelCode;
	}
	
	public String getExtra() {
		return extra;
	}

	public String getItemId() {
		return itemId;
	}

	public String getMoney() {
		return money;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPlayerId() {
		return playerId;
	}
	
	public String getPublishChannelCode() {
		return publishChannelCode;
	}

	public String getRegionCode() {
		return regionCode;
	}

	public String getSign() {
		return sign;
	}

	public String getUcId() {
		return ucId;
	}
	
	public void setExtra(String extra) {
		this.extra = extra;
	}

	public void setUcId(String ucId) {
		this.ucId = ucId;
	}

	/**
	 * Fields are placed under data with renamed keys (itemId as item_code, playerId as uid, ucId
	 * as ucuid, money as order_money). With org.json, put with a null value removes the key, so
	 * extra and ucuid are left out until their setters are called.
	 */
	@Override
	public String toString() {
		JSONObject data = new JSONObject();
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("channel_code", channelCode);
			jsonObject.put("pr_channel_code", publishChannelCode);
			jsonObject.put("game_appkey", appKey);
			jsonObject.put("region_code", regionCode);
			jsonObject.put("orderid", orderId);
			jsonObject.put("item_code", itemId);
			jsonObject.put("uid", playerId);
			jsonObject.put("ucuid", ucId);
			jsonObject.put("extra", extra);
			jsonObject.put("order_money", money);
			data.put("data", jsonObject);
			data.put("sign", sign);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data.toString();
	}
}
