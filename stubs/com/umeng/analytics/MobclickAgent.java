// Stand-in for the Umeng analytics SDK's MobclickAgent (an outside analytics service that can't be
// had here): the members that the SDK calls, each logged under the tag "MobclickAgent".
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void setSessionContinueMillis(long millis) {
        Log.i(TAG, "setSessionContinueMillis " + millis);
    }

    public static void updateOnlineConfig(Context context) {
        Log.i(TAG, "updateOnlineConfig");
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getSimpleName());
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "onEvent " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i(TAG, "onEvent " + eventId + " " + label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.i(TAG, "onEvent " + eventId + " " + map);
    }
}
