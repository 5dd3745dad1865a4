/*
 * Loads a Properties set from a raw resource.
 */
package com.talaya.share.utils;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtils {

	/**
	 * 从raw资源读取Properties, 资源不存在或读取失败时返回null
	 */
	public static Properties getPropertiesFromRaw(Context context, int resId) {
		// Because every Exception is caught, a missing resource id and a malformed file both yield
		// null, and try-with-resources closes the stream in either case.
		try (InputStream in = context.getResources().openRawResource(resId)) {
			Properties properties = new Properties();
			properties.load(in);
			return properties;
		} catch (Exception e) {
			return null;
		}
	}
}
