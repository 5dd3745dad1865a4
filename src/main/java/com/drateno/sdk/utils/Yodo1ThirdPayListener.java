/*
 * Receives an attached channel's payment outcome and an info string.
 */
package com.drateno.sdk.utils;

/**
 * 附加渠道支付结果
 */
public interface Yodo1ThirdPayListener {

	void onPayResult(boolean isPaid, String info);
}
