/*
 * Answers whether a name appears in one of the comma-separated keys of the channel base config.
 */
package com.drateno.sdk.utils;

import android.content.Context;

import com.drateno.sdk.game.Drateno4GameUtils;

import java.util.Arrays;

/**
 * 读取打包渠道基础配置中的附加渠道(attachChannels)与统计平台(analyticsChannels), 均以逗号分隔
 */
public class YgBasicConfigReader {

	/**
	 * 附加渠道 channelName 是否已配置
	 */
	public static boolean isContain(Context context, String channelName) {
		return isListed(context, "attachChannels", channelName);
	}

	/**
	 * 统计平台 key ("Umeng", "Talkingdata") 是否已导入
	 */
	public static boolean isAnalyticsChannelImport(Context context, String key) {
		return isListed(context, "analyticsChannels", key);
	}

	private static boolean isListed(Context context, String configKey, String name) {
		String value = Drateno4GameUtils.getPropertiesContent(context, configKey);
		// Spaces are removed before splitting and the match is exact and case-sensitive, so
		// "Umeng, Talkingdata" contains "Talkingdata" but not "umeng"; a missing key gives false.
		return value != null && Arrays.asList(value.replace(" ", "").split(",")).contains(name);
	}
}
