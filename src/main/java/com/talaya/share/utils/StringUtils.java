/*
 * Text helper that upper-cases the first character, turning "baidu" into "Baidu".
 */
package com.talaya.share.utils;

public class StringUtils {

	/**
	 * 首字母大写; null和空串原样返回
	 */
	public static String fistCharToUpper(String str) {
		if (str == null || str.length() == 0) {
			return str;
		}
		return Character.toUpperCase(str.charAt(0)) + str.substring(1);
	}
}
