/*
 * Holds process-wide analytics configuration in static fields: names that identify provider
 * adapter classes and their methods, keys for Tongrd and TalkingData, and a use flag and an import
 * flag for each provider. Callers write settings through the setters, for example from
 * Yodo1Analytics.setEnable, and read them back through the getters. Nothing here validates or
 * combines the values.
 */
package com.drateno.sdk.game.analytics;

public class Yodo1AnalyticsBuilder {
    /**
     * The class names are the adapters' simple names, so PACKAGENAME_COMMON joined with separator
     * and CLASSNAME_UMENG gives com.drateno.sdk.game.analytics.Yodo1AnalyticsForUM, the UMeng
     * adapter in this package.
     */
    public static final String CLASSNAME_TALKINGDATA = "Yodo1AnalyticsForTD";
    public static final String CLASSNAME_TONGRD = "Yodo1AnalyticsForTongrd";
    public static final String CLASSNAME_UMENG = "Yodo1AnalyticsForUM";

    /**
     * Except for METHOD_PAY_REQUEST, each method name matches a static method of
     * Yodo1AnalyticsForUM; for example, METHOD_EVENT is onEvent and METHOD_UM_GETCONFIGPARAM is
     * getConfigParam.
     */
    public static final String METHOD_ACCOUNT = "setAccount";
    public static final String METHOD_ACCOUNT_LEVEL = "setPlayerLevel";
    public static final String METHOD_COIN_PURCHANSE = "onPurchanse";
    public static final String METHOD_COIN_REWARD = "onReward";
    public static final String METHOD_COIN_USE = "onUse";
    public static final String METHOD_EVENT = "onEvent";
    public static final String METHOD_INIT = "init";
    public static final String METHOD_LOGOUT = "logout";
    public static final String METHOD_MESSION_BEGIN = "missionBegin";
    public static final String METHOD_MESSION_COMPLETED = "missionCompleted";
    public static final String METHOD_MESSION_FAILED = "missionFailed";
    public static final String METHOD_ONDESTORY = "onDestory";
    public static final String METHOD_ONPAUSE = "onPause";
    public static final String METHOD_ONRESUME = "onResume";
    public static final String METHOD_PAY_REQUEST = "onChargeRequest";
    public static final String METHOD_PAY_SUCCESS = "onChargeSuccess";
    public static final String METHOD_UM_GETCONFIGPARAM = "getConfigParam";
    public static final String PACKAGENAME_COMMON = "com.drateno.sdk.game.analytics";
    public static final String PACKAGENAME_SUFFIX_TALKINGDATA = "talkingdata";
    public static final String PACKAGENAME_SUFFIX_TONGRD = "tongrd";
    public static final String PACKAGENAME_SUFFIX_UMENG = "umeng";
    public static final String separator = ".";

    /**
     * The provider keys start as null and stay null until their setter runs.
     */
    private static String key_tongrd_appkey = null;
    private static String key_talkingdata_appid = null;
    private static String key_talkingdata_channelid = null;

    /**
     * The use flags start as true for all three providers.
     */
    private static boolean used_umeng = true;
    private static boolean used_tongrd = true;
    private static boolean used_talkingdata = true;

    /**
     * The import flag starts as true only for UMeng. The TalkingData and Tongrd import setters are
     * protected, so only this package or subclasses can change them, while the UMeng one is
     * public.
     */
    private static boolean import_umeng = true;
    private static boolean import_tongrd = false;
    private static boolean import_talkingdata = false;

    public static String getKey_talkingdata_appid() {
        return key_talkingdata_appid;
    }

    public static String getKey_talkingdata_channelid() {
        return key_talkingdata_channelid;
    }

    public static String getKey_tongrd_appkey() {
        return key_tongrd_appkey;
    }

    public static boolean isImportTalkingdata() {
        return import_talkingdata;
    }

    public static boolean isImportTongrd() {
        return import_tongrd;
    }

    public static boolean isImportUmeng() {
        return import_umeng;
    }

    public static boolean isUseTalkingdata() {
        return used_talkingdata;
    }

    public static boolean isUseTongrd() {
        return used_tongrd;
    }

    public static boolean isUseUmeng() {
        return used_umeng;
    }

    protected static void setImportTalkingdata(boolean import_talkingdata) {
        Yodo1AnalyticsBuilder.import_talkingdata = import_talkingdata;
    }

    protected static void setImportTongrd(boolean import_tongrd) {
        Yodo1AnalyticsBuilder.import_tongrd = import_tongrd;
    }

    public static void setImport_umeng(boolean import_umeng) {
        Yodo1AnalyticsBuilder.import_umeng = import_umeng;
    }

    public static void setKey_talkingdata_appid(String key_talkingdata_appid) {
        Yodo1AnalyticsBuilder.key_talkingdata_appid = key_talkingdata_appid;
    }

    public static void setKey_talkingdata_channelid(
            String key_talkingdata_channelid) {
        Yodo1AnalyticsBuilder.key_talkingdata_channelid = key_talkingdata_channelid;
    }

    public static void setKey_tongrd_appkey(String key_tongrd_appkey) {
        Yodo1AnalyticsBuilder.key_tongrd_appkey = key_tongrd_appkey;
    }

    /**
     * Each setter overwrites the shared static value at once, which affects every later reader in
     * the process.
     */
    public static void setUseTalkingdata(boolean used_talkingdata) {
        Yodo1AnalyticsBuilder.used_talkingdata = used_talkingdata;
    }

    public static void setUseTongrd(boolean used_tongrd) {
        Yodo1AnalyticsBuilder.used_tongrd = used_tongrd;
    }

    public static void setUseUmeng(boolean used_umeng) {
        Yodo1AnalyticsBuilder.used_umeng = used_umeng;
    }

    /**
     * Has one constant for each of the three providers that have use and import flags above.
     */
    public enum DMPType {
        UMeng, Tongrd, TalkingData
    }
}
