/*
 * Android log helpers that take the caller's tag, plus an error variant that uses a fixed default
 * tag.
 */
package com.talaya.share.android.utils;

import android.util.Log;

public class YLog {
	private static final String TAG = "TalayaShare";

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
