/*
 * Static entry point for game analytics: each tracking call is passed unchanged to the shared
 * Yodo1AnalyticsManager instance from getInstance, so callers never hold a manager themselves.
 * Only setEnable is different, because it writes provider flags into Yodo1AnalyticsBuilder's
 * static state instead of calling the manager.
 */
package com.drateno.sdk.game.analytics;

import java.util.Map;

public class Yodo1Analytics {

    /**
     * The map is handed over as it is, with no copy or null check here.
     */
    public static void eventAnalytics(String key,
            Map<String, Object> analyticsMap) {
        Yodo1AnalyticsManager.getInstance().event(key, analyticsMap);
    }

    public static String getOnlineConfigParams(String key) {
        return Yodo1AnalyticsManager.getInstance().getOnlineConfigParams(key);
    }

    public static void missionBegin(String levelName) {
        Yodo1AnalyticsManager.getInstance().missionBegin(levelName);
    }

    public static void missionCompleted(String levelName) {
        Yodo1AnalyticsManager.getInstance().missionCompleted(levelName);
    }

    public static void missionFailed(String levelName, String desc) {
        Yodo1AnalyticsManager.getInstance().missionFailed(levelName, desc);
    }

    /**
     * This takes the whole Yodo1DMPPay order object, while onChargeSuccess below takes only a
     * string.
     */
    public static void onChargeRequest(Yodo1DMPPay order) {
        Yodo1AnalyticsManager.getInstance().onChargeRequest(order);
    }

    public static void onChargeSuccess(String order) {
        Yodo1AnalyticsManager.getInstance().onChargeSuccess(order);
    }

    public static void onPurchanse(String item, int num, double price) {
        Yodo1AnalyticsManager.getInstance().onPurchanse(item, num, price);
    }

    public static void onReward(double coin, int source, String desc) {
        Yodo1AnalyticsManager.getInstance().onReward(coin, source, desc);
    }

    public static void onUse(String item, int num, double price) {
        Yodo1AnalyticsManager.getInstance().onUse(item, num, price);
    }

    public static void setAccount(Yodo1DMPAccount account) {
        Yodo1AnalyticsManager.getInstance().setAccount(account);
    }

    /**
     * Only the UMeng and TalkingData use flags are set here; the Tongrd use flag keeps its current
     * value, which starts as true.
     */
    public static void setEnable(boolean useUmeng, boolean useTalkingdata) {
        Yodo1AnalyticsBuilder.setUseUmeng(useUmeng);
        Yodo1AnalyticsBuilder.setUseTalkingdata(useTalkingdata);
    }

    public static void setPlayerLevel(int level) {
        Yodo1AnalyticsManager.getInstance().setPlayerLevel(level);
    }
}
