/*
 * Wraps one order id as the signed JSON body for the order-status query:
 * {"data":{"orderid":id},"sign":MD5Encode of "payment"+id}.
 */
package com.drateno.android.ops.payment;

import com.drateno.android.core.utils.MD5EncodeUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderInfo {
	public String orderId;
	public String sign;

	public OrderInfo(final String orderId) {
		this.orderId = orderId;
	}

	/**
	 * 使用消息摘要算法为字符添加签名
	 */
	private String getSignString(final String str) {
		// RequestCreateOrder uses the same "payment" prefix, so both request bodies are signed by
		// one rule.
		return MD5EncodeUtil.MD5Encode("payment" + str);
	}

	public String getSubmitString() {
		JSONObject dataObj = new JSONObject();
		JSONObject orderObj = new JSONObject();

		try {
			orderObj.put("orderid", this.orderId);
			dataObj.put("data", orderObj);
			dataObj.put("sign", getSignString(orderId));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return dataObj.toString();
	}
}
