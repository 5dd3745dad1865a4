/*
 * Reads the common config from a raw resource and derives from it the publish channel name and the
 * name of that channel's base config file.
 */
package com.drateno.sdk.game;

import android.content.Context;

import com.talaya.share.android.utils.RR;
import com.talaya.share.utils.PropertiesUtils;

import java.util.Properties;

public class YgBuild {
	private static final String COMMON_CONFIG_FILE_NAME = "drateno_4_game_common_config";
	private static final String BASE_CONFIG_FILE_NAME_PREFIX = "drateno_4_game_basic_config_";

	/**
	 * 获取打包渠道名(通用配置中的publishChannelName), 读取失败时为null
	 */
	public static String getPublishChannelName(Context context) {
		Properties properties = getCommonConfig(context);
		return properties == null ? null : properties.getProperty("publishChannelName");
	}

	/**
	 * 打包渠道的基础配置文件名
	 */
	public static String getBaseConfigFileName(Context context) {
		// If the channel name cannot be read, concatenation appends the text "null" to the prefix
		// rather than failing.
		return BASE_CONFIG_FILE_NAME_PREFIX + getPublishChannelName(context);
	}

	public static Properties getCommonConfig(Context context) {
		return PropertiesUtils.getPropertiesFromRaw(context, RR.raw(context, COMMON_CONFIG_FILE_NAME));
	}
}
