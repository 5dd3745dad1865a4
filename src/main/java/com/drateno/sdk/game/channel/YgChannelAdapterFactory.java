/*
 * Picks the pay channel from the common config and builds its basic adapter by reflection, caching
 * that adapter in a process-wide instance until destroyChannel clears it. The class name is the
 * prefix plus the channel name with its first letter upper-cased.
 */
package com.drateno.sdk.game.channel;

import android.content.Context;
import android.util.Log;

import com.drateno.sdk.game.YgBuild;
import com.drateno.sdk.game.basic.YgBasicAdapterBase;
import com.talaya.share.utils.StringUtils;

import java.util.Properties;

/**
 * 按通用配置中的支付渠道名加载该渠道的基本SDK, 与 ChannelApplicationInit 的类名规则相同
 */
public class YgChannelAdapterFactory {
	private static final String TAG = "YgChannelAdapterFactory";
	private static final String BASIC_ADAPTER_CLASS_PREFIX = "com.drateno.sdk.game.basic.YgBasicAdapter";
	private static YgChannelAdapterFactory instance;

	private YgBasicAdapterBase basicAdapter;

	public static YgChannelAdapterFactory getInstance() {
		if (instance == null) {
			instance = new YgChannelAdapterFactory();
		}
		return instance;
	}

	/**
	 * payChannelName when set, else the first of usePayChannels that has a basic adapter; null when
	 * none matches.
	 */
	public String getMatchPayChannelName(Context context) {
		Properties properties = YgBuild.getCommonConfig(context);
		if (properties == null) {
			return null;
		}
		String payChannelName = properties.getProperty("payChannelName");
		if (payChannelName != null) {
			return payChannelName;
		}
		// A missing key gives one empty name, and names are not trimmed, so "a, b" tries " b" and
		// finds no class for it.
		for (String channelName : properties.getProperty("usePayChannels", "").split(",")) {
			if (newBasicAdapter(channelName) != null) {
				return channelName;
			}
		}
		return null;
	}

	public YgBasicAdapterBase getBasicAdapter(Context context) {
		if (basicAdapter == null) {
			// A failed lookup leaves the cache null, so the next call searches again.
			basicAdapter = newBasicAdapter(getMatchPayChannelName(context));
		}
		return basicAdapter;
	}

	public void destroyChannel(Context context) {
		basicAdapter = null;
	}

	private static YgBasicAdapterBase newBasicAdapter(String channelName) {
		if (channelName == null) {
			return null;
		}
		try {
			// For "baidu" this loads com.drateno.sdk.game.basic.YgBasicAdapterBaidu; a missing
			// class, a wrong type or a failing constructor all end in the catch.
			return (YgBasicAdapterBase) Class.forName(BASIC_ADAPTER_CLASS_PREFIX + StringUtils.fistCharToUpper(channelName)).newInstance();
		} catch (Exception e) {
			Log.w(TAG, "no basic adapter for channel " + channelName);
			return null;
		}
	}
}
