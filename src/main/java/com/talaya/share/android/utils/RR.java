/*
 * Resolves raw and drawable resource ids by name in the app's own package; YgBuild uses raw to
 * find its config.
 */
package com.talaya.share.android.utils;

import android.content.Context;

/**
 * 根据名字获取应用包中的资源id, 不存在时为0
 */
public class RR {

	public static int raw(Context context, String name) {
		return context.getResources().getIdentifier(name, "raw", context.getPackageName());
	}

	public static int drawable(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
