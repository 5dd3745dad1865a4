/*
 * Builds the endpoint URLs for the account service and holds the game's app key, region code,
 * publish channel code and an on/off flag. Every URL getter appends a fixed path to getServerHost,
 * which picks the test or production host from the static BUILD_CODE. Because BUILD_CODE is
 * static, calling setOPSBuildCode on the shared instance changes the host for all later URL calls,
 * so it has to run before any URL is built. The game values live on the single instance returned
 * by getInstance and are filled by create or the setters. The nested setting class carries the
 * same four values as a standalone holder.
 */
package com.drateno.android.ops.net;

import android.content.Context;
import android.text.TextUtils;

import com.drateno.android.core.utils.YLog;

public class Yodo1OPSBuilder {
    public static final String BUILD_PRODUCTION = "product";
    public static final String BUILD_TEST = "test";
    private static final String API_SERVER_URL_TEST = "https://ops.test.service.example/uc_ap";
    private static final String API_SERVER_URL_PRODUCTION = "https://uc-ap.api.service.example/uc_ap";
    /**
     * Defaults to production, so URLs point at the production host until setOPSBuildCode is
     * called.
     */
    private static String BUILD_CODE = BUILD_PRODUCTION;
    private static Yodo1OPSBuilder instance;
    private String gameAppKey;
    private String gameRegionCode;
    private String gamePublishChannelCode;

    /**
     * Stays true until create or setOpenOps stores another value.
     */
    private boolean isOpenOps = true;

    private Yodo1OPSBuilder(){
    }

    public static String getChannelLoginUrl(){
        return getServerHost() + "/channel/login";
    }

    public static String getDeviceConvertUrl(){
        return getServerHost() + "/channel/device/convert";
    }

    public static String getDeviceLoginUrl(){
        return getServerHost() + "/channel/device/login";
    }

    public static String getDeviceUidReplace(){
        return getServerHost() + "/channel/device/uidReplace";
    }

    public static String getDeviceUidTransfer(){
        return getServerHost() + "/channel/device/uidTransfer";
    }

    public static String getGameLoginUrl(){
        return getServerHost() + "/channel/drateno/login";
    }

    public static String getGameRegUrl(){
        return getServerHost() + "/channel/drateno/reg";
    }

    /**
     * Creates the instance lazily on the first call and returns that same object afterwards, so
     * values set through it are shared by every caller.
     */
    public static Yodo1OPSBuilder getInstance() {
        if(instance == null) instance = new Yodo1OPSBuilder();
        return instance;
    }

    public static String getRegionListUrl(){
        return getServerHost() + "/client/getRegionList";
    }

    /**
     * 获取服务器地址
     */
    private static String getServerHost() {
        String serviceHost = "";
        // Only the exact string "test" selects the test host; null, empty or any other value, such
        // as "dev", falls back to production.
        if(!TextUtils.isEmpty(BUILD_CODE)){
            if(BUILD_TEST.equals(BUILD_CODE)) serviceHost = API_SERVER_URL_TEST;
            else serviceHost = API_SERVER_URL_PRODUCTION;
        }else {
            serviceHost =  API_SERVER_URL_PRODUCTION;
        }
        return serviceHost;
    }

    public static String getUpdateUrl(){
        return getServerHost() + "/client/update";
    }

    /**
     * Overwrites the flag and all three codes at once, then logs the key, region and channel; a
     * null argument is stored as null.
     */
    public void create(Context context,boolean openOps, String gameAppKey, String gameRegionCode, String publishChannelCode) {
        this.gameAppKey = gameAppKey;
        this.gameRegionCode = gameRegionCode;
        this.gamePublishChannelCode = publishChannelCode;

        this.isOpenOps = openOps;
        YLog.i("[OPS - GameAppKey] : " + gameAppKey);
        YLog.i("[OPS - RegionCode] : " + gameRegionCode);
        YLog.i("[发布渠道] : " + publishChannelCode);
    }

    public String getGameAppKey() {
        return gameAppKey;
    }

    public String getGamePublishChannelCode() {
        return gamePublishChannelCode;
    }

    public String getGameRegionCode() {
        return gameRegionCode;
    }

    public boolean isOpenOps() {
        return isOpenOps;
    }

    public void setGameAppKey(String gameAppKey) {
        this.gameAppKey = gameAppKey;
    }

    public void setGamePublishChannelCode(String gamePublishChannelCode) {
        this.gamePublishChannelCode = gamePublishChannelCode;
    }

    public void setGameRegionCode(String gameRegionCode) {
        this.gameRegionCode = gameRegionCode;
    }

    /**
     * Writes the static BUILD_CODE, so it affects URL getters called from anywhere, not just
     * through this instance.
     */
    public void setOPSBuildCode(final String buildCode){
        BUILD_CODE = buildCode;
    }

    public void setOpenOps(boolean openOps) {
        this.isOpenOps = openOps;
    }

    /**
     * The open flag is fixed at construction until setOpen is called, and the three codes stay
     * null until set fills them together.
     */
    public static class Yodo1OPSSetting{
        private boolean isOpen;
        private String _gameAppKey;
        private String _gameRegionCode;
        private String _gamePublishChannelCode;

        public Yodo1OPSSetting(boolean isOpen){
            this.isOpen = isOpen;
        }

        public String getGameAppKey() {
            return _gameAppKey;
        }

        public String getGamePublishChannelCode() {
            return _gamePublishChannelCode;
        }

        public String getGameRegionCode() {
            return _gameRegionCode;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void set(String gameAppKey, String gameRegionCode, String gamePublishChannelCode){
            this._gameAppKey = gameAppKey;
            this._gameRegionCode = gameRegionCode;
            this._gamePublishChannelCode = gamePublishChannelCode;
        }

        public void setOpen(boolean isOpen) {
            this.isOpen = isOpen;
        }
    }
}
