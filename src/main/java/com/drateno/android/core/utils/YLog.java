/*
 * Writes info, debug and error messages to the Android log under one fixed tag.
 */
package com.drateno.android.core.utils;

import android.util.Log;

public class YLog {
	private static final String TAG = "Drateno";

	public static void i(String msg) {
		Log.i(TAG, msg);
	}

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
