/*
 * Resolves string resource ids by name at run time instead of through a generated R field.
 */
package com.drateno.android.core.utils;

import android.content.Context;

public class RR {

	/**
	 * 根据名字获取应用包中的字符串资源id, 不存在时为0
	 */
	public static int string(Context context, String name) {
		return context.getResources().getIdentifier(name, "string", context.getPackageName());
	}
}
