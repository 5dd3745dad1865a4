/*
 * Adapts analytics calls to the UMeng game agent: each static method forwards to one or two
 * UMGameAgent calls and adjusts arguments where needed. init turns debug mode off before it
 * initialises the agent, and only then requests the online configuration.
 */
package com.drateno.sdk.game.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;

public class Yodo1AnalyticsForUM {

    public static String getConfigParam(Context context, String key) {
        Log.i("umeng", "key==" + key + "state==" + UMGameAgent.getConfigParams(context, key));
        return UMGameAgent.getConfigParams(context, key);

    }

    public static void init(Context context) {
        UMGameAgent.setDebugMode(false);
        UMGameAgent.init(context);
        UMGameAgent.updateOnlineConfig(context);
    }

    public static void logout() {
        UMGameAgent.onProfileSignOff();
    }

    public static void missionBegin(String levelName) {
        UMGameAgent.startLevel(levelName);
    }

    public static void missionCompleted(String levelName) {
        UMGameAgent.finishLevel(levelName);
    }

    public static void missionFailed(String levelName) {
        UMGameAgent.failLevel(levelName);
    }

    public static void onChargeSuccess(Double cash, Double coin, Integer source) {
        UMGameAgent.pay(cash, coin, source);
    }

    public static void onDestory(Activity activity) {
        UMGameAgent.onKillProcess(activity);
    }

    public static void onEvent(Context context, String key,
            HashMap<String, String> valueMap) {
        // A null or empty map falls back to the event overload that takes only the key.
        if (valueMap != null && valueMap.size() > 0) {
            UMGameAgent.onEvent(context, key, valueMap);
        } else {
            UMGameAgent.onEvent(context, key);
        }
        Log.i("umeng", "友盟onEvent＝＝＝");
    }

    public static void onPause(Activity activity) {
        UMGameAgent.onPause(activity);
    }

    public static void onPurchanse(String item, Integer num, Double price) {
        UMGameAgent.buy(item, num, price);
    }

    public static void onResume(Activity activity) {
        UMGameAgent.onResume(activity);
    }

    public static void onReward(Double coin, Integer source) {
        // Sources outside 1 to 10 are replaced by 1, so a source of 0 or 11 is sent as 1 while 5
        // stays 5. A null source throws NullPointerException when it is unboxed.
        if (source < 1 || source > 10) {
            source = 1;
        }
        UMGameAgent.bonus(coin, source);
    }

    public static void onUse(String item, Integer num, Double price) {
        UMGameAgent.use(item, num, price);
    }

    public static void setAccount(String playerId, String source, Integer level) {
        // REGISTERED signs in with the player id alone; any other source, including null, is
        // passed as the provider together with the id.
        if ("REGISTERED".equals(source)) {
            UMGameAgent.onProfileSignIn(playerId);
        } else {
            UMGameAgent.onProfileSignIn(source, playerId);
        }
        // A level of -100 skips setting the player level, and a null level throws
        // NullPointerException when it is unboxed.
        if (level != -100) {
            setPlayerLevel(level);
        }
    }

    public static void setPlayerLevel(Integer playerLevel) {
        UMGameAgent.setPlayerLevel(playerLevel);
    }

}
