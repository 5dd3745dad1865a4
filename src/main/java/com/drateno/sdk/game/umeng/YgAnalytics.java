/*
 * Forwards Umeng MobclickAgent analytics calls only when Drateno4GameApplication.isSupportUmeng()
 * returns true, and does nothing otherwise.
 */
package com.drateno.sdk.game.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.drateno.sdk.game.Drateno4GameApplication;

import java.util.HashMap;

public class YgAnalytics {

    public static void oneKeyAnalytics(Context context) {
        if (Drateno4GameApplication.isSupportUmeng()) {
            // 60 * 1000 is 60000 ms, so a return within one minute of a pause counts as the same
            // session.
            MobclickAgent.setSessionContinueMillis(60 * 1000);
            /** 友盟在线参数 */
            MobclickAgent.updateOnlineConfig(context);

        }
    }

    public static void onResume(Context context) {
        if (Drateno4GameApplication.isSupportUmeng()) {
            /** 友盟在线参数 */
            MobclickAgent.updateOnlineConfig(context);
            // Online parameters are refreshed on every resume, before the session is resumed.
            MobclickAgent.onResume(context);
        }
    }

    public static void onPause(Context context) {
        if (Drateno4GameApplication.isSupportUmeng()) {
            MobclickAgent.onPause(context);
        }
    }

    public static void onEvent(Context context, String event_id) {
        if (Drateno4GameApplication.isSupportUmeng()) {
            MobclickAgent.onEvent(context, event_id);
        }
    }

    public static void onEvent(Context context, String event_id, String label) {
        if (Drateno4GameApplication.isSupportUmeng()) {
            MobclickAgent.onEvent(context, event_id, label);
        }
    }

    /**
     * 带数量的统计
     */
    public static void onEvent(Context context, String event_id, HashMap<String, String> param, long value) {
        if (Drateno4GameApplication.isSupportUmeng()) {
            // The count is stored as a string under "__ct__", so a value of 5 becomes "5". This
            // changes the caller's map, replaces any earlier "__ct__" entry, and needs a non-null
            // param whenever Umeng is enabled.
            param.put("__ct__", String.valueOf(value));
            MobclickAgent.onEvent(context, event_id, param);
        }
    }

}
