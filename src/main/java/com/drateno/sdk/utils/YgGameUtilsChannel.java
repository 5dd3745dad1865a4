/*
 * Lets channel code read the analytics platform's online config values by key through
 * Yodo1Analytics.
 */
package com.drateno.sdk.utils;

import android.content.Context;

import com.drateno.sdk.game.analytics.Yodo1Analytics;

public class YgGameUtilsChannel {

	/**
	 * 统计平台(友盟)的在线参数, 未开启或未初始化时为null
	 */
	public static String getAnalyticsOnlineConfig(Context context, String key) {
		return Yodo1Analytics.getOnlineConfigParams(key);
	}
}
