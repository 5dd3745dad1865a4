/*
 * Routes game SDK features and Activity lifecycle events to per-channel adapter singletons. For
 * each target it asks YgBasicConfigReader.isContain whether a channel key appears in the app
 * configuration. Lifecycle methods fan out to every configured adapter, while exitGame and
 * thirdPay stop at the first matching key in a fixed priority order. No state is kept between
 * calls: every decision re-reads the configuration through the Context or Activity passed in. The
 * Qihoo and ads360 feature calls skip the key check and call their adapter directly.
 */
package com.drateno.attach.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.talaya.share.android.utils.YLog;
import com.drateno.attach.channel.YgAttachChannelAdapterAds360;
import com.drateno.attach.channel.YgAttachChannelAdapterAnzhi;
import com.drateno.attach.channel.YgAttachChannelAdapterDuoku;
import com.drateno.attach.channel.YgAttachChannelAdapterGDT;
import com.drateno.attach.channel.YgAttachChannelAdapterLenovo;
import com.drateno.attach.channel.YgAttachChannelAdapterQihoo;
import com.drateno.attach.channel.YgAttachChannelAdapterShare;
import com.drateno.attach.channel.YgAttachChannelAdapterUmengmsg;
import com.drateno.attach.channel.YgAttachChannelAdapterWDJAD;
import com.drateno.attach.channel.YgAttachChannelAdapterWandoujiaCom;
import com.drateno.attach.channel.YgAttachChannelAdapterWechat;
import com.drateno.attach.channel.YgAttachChannelAdapterXiaomi;
import com.drateno.attach.channel.YgAttachChannelAdapterYYB;
import com.drateno.sdk.utils.YgBasicConfigReader;
import com.drateno.sdk.utils.YgGameUtilsChannel;
import com.drateno.sdk.utils.Yodo1ThirdPayListener;

import java.util.Set;

public class yg4AttachUtils {
    private static yg4AttachUtils instance;

    /**
     * Channel keys as they appear in the configuration. The methods below pass string literals
     * with the same values, and only thirdPay refers to DK, so editing a constant here changes
     * only that one duoku check.
     */
    private static final String QIHOO = "qihoo";

    private static final String ADS360 = "ads360";

    private static final String LENOVO = "lenovo";

    private static final String KTPLAY = "ktplay";

    private static final String KTLITE = "ktlite";

    private static final String ADS4399 = "ads4399";

    private static final String UMENG = "umeng";

    private static final String GDT = "gdt";

    private static final String XIAOMI = "xiaomi";

    private static final String ANZHI = "anzhi";

    private static final String DK = "duoku";

    private static final String WDJAD = "wdjad";

    private static final String WDJCOM = "wdjcom";

    private static final String SHARE = "share";

    private static final String YYB = "yyb";

    private static final String WECHAT = "wechat";

    private static final String UMENGMSG = "ummsg";

    /**
     * Runs at Application level, before any Activity exists. It touches only the "wdjcom" and
     * "xiaomi" adapters, and the Xiaomi one uses its applicationInit entry rather than init.
     */
    public static void initAttachApplication(Context context, Application application) {
        if (YgBasicConfigReader.isContain(context, "wdjcom")) {
            YgAttachChannelAdapterWandoujiaCom.getInstance().initApplication(context);
        }
        if (YgBasicConfigReader.isContain(context, "xiaomi")) {
            YgAttachChannelAdapterXiaomi.getInstance().applicationInit(context);
        }
    }

    /**
     * Each branch is independent, so a configuration holding several keys initialises every one of
     * those adapters, in the order yyb, ads360, qihoo, ummsg, lenovo. The ummsg adapter is reached
     * through the lower-case getinstance().
     */
    public static void onCreate(final Activity activity) {
        if (YgBasicConfigReader.isContain(activity, "yyb")) {
            YgAttachChannelAdapterYYB.getInstance().init(activity);
        }
        if (YgBasicConfigReader.isContain(activity, "ads360")) {
            YgAttachChannelAdapterAds360.getInstance().init(activity);
        }
        if (YgBasicConfigReader.isContain(activity, "qihoo")) {
            YgAttachChannelAdapterQihoo.getInstance().onCreate(activity);
        }
        if (YgBasicConfigReader.isContain(activity, "ummsg")) {
            YgAttachChannelAdapterUmengmsg.getinstance().init(activity);
        }
        if (YgBasicConfigReader.isContain(activity, "lenovo")) {
            YgAttachChannelAdapterLenovo.getInstance().init(activity);
        }
    }

    /**
     * Tears down the "ads360", "qihoo" and "duoku" adapters. Each key is checked separately, so
     * any combination of them is released.
     */
    public static void onDestroy(Activity activity) {
        if (YgBasicConfigReader.isContain(activity, "ads360")) {
            YgAttachChannelAdapterAds360.getInstance().onDestroy(activity);
        }
        if (YgBasicConfigReader.isContain(activity, "qihoo")) {
            YgAttachChannelAdapterQihoo.getInstance().onDestroy(activity);
        }
        if (YgBasicConfigReader.isContain(activity, "duoku")) {
            YgAttachChannelAdapterDuoku.getInstance().onDestroy(activity);
        }
    }

    /**
     * The intent is accepted but passed to no adapter.
     */
    public static void onNewIntent(Intent intent, Activity activity) {

    }

    /**
     * Only the "wdjcom" and "duoku" adapters receive pause events. Adapters set up under other
     * keys in onCreate or onResume are not paused here.
     */
    public static void onPause(Activity activity) {
        if (YgBasicConfigReader.isContain(activity, "wdjcom")) {
            YgAttachChannelAdapterWandoujiaCom.getInstance().onPause(activity);
        }
        if (YgBasicConfigReader.isContain(activity, "duoku")) {
            YgAttachChannelAdapterDuoku.getInstance().onPause(activity);
        }

    }

    public static void onRestart(Activity activity) {

    }

    /**
     * Runs on every resume, so the init calls for "wdjcom", "qihoo" and "wdjad" repeat each time
     * the Activity returns to the foreground, not once per launch. The "duoku", "anzhi" and
     * "wechat" adapters receive ordinary resume events.
     */
    public static void onResume(Activity activity) {

        if (YgBasicConfigReader.isContain(activity, "wdjcom")) {
            YgAttachChannelAdapterWandoujiaCom.getInstance().init(activity);
        }

        if (YgBasicConfigReader.isContain(activity, "qihoo")) {
            YgAttachChannelAdapterQihoo.getInstance().initqihoo(activity);
        }

        if (YgBasicConfigReader.isContain(activity, "wdjad")) {
            YgAttachChannelAdapterWDJAD.getInstance().initWDJ(activity);
        }
        if (YgBasicConfigReader.isContain(activity, "duoku")) {
            YgAttachChannelAdapterDuoku.getInstance().onResume(activity);
        }
        if (YgBasicConfigReader.isContain(activity, "anzhi")) {
            YgAttachChannelAdapterAnzhi.getInstance().onResume(activity);
        }
        if (YgBasicConfigReader.isContain(activity, "wechat")) {
            YgAttachChannelAdapterWechat.getInstance().onResume(activity);
        }

    }

    public static void onStart(Activity activity) {

    }

    public static void onStop(Activity activity) {

    }

    /**
     * This method and the Qihoo forwards after it, up to setTagsAndAlias, reach the adapter with
     * no configuration check. They run even when "qihoo" is absent.
     */
    public static void doSdkDisplayGameFriendRank(Activity activity, boolean isLandScape) {
        // 显示游戏好友排行榜
        YgAttachChannelAdapterQihoo.getInstance().doSdkDisplayGameFriendRank(activity, isLandScape);
    }

    public static void do360SdkLogin(Activity activity, boolean isLandScape) {
        YgAttachChannelAdapterQihoo.getInstance().do360SdkLogin(activity, isLandScape);
    }

    public static void do360SdkInviteFriendBySdk(Activity activity, boolean isLandScape) {
        // 使用360sdk来邀请游戏好友
        YgAttachChannelAdapterQihoo.getInstance().doSdkInviteFriendBySdk(activity, isLandScape);
    }

    /**
     * A null result short-circuits to false and the adapter is never consulted. Any other string
     * is parsed by the Qihoo adapter.
     */
    public static boolean parseShareFromShareResult(String result) {
        if (result != null) {
            return YgAttachChannelAdapterQihoo.getInstance().parseShareFromShareResult(result);
        }
        return false;
    }

    /**
     * With "lenovo" configured, this launches the activity named by that class string inside the
     * host package, finishes the calling Activity and returns true. Without the key nothing is
     * started and false comes back.
     */
    public static boolean showChannelLogo(Activity activity) {
        if (YgBasicConfigReader.isContain(activity, "lenovo")) {
            Intent i = new Intent();
            i.setClassName(activity, "com.lenovo.lsf.gamesdk.ui.WelcomeActivity");
            activity.startActivity(i);
            activity.finish();
            return true;
        }
        return false;
    }

    public static void do360SdkQuit(Activity activity, boolean isLandScape) {
        // 退出接入360
        YgAttachChannelAdapterQihoo.getInstance().doSdkQuit(activity, isLandScape);
    }

    public static void do360SdkShare(Activity activity, String title, String strMsg, boolean isLandScape,
                                     IDispatcherCallback mCallback) {
        // 接入360分享
        YgAttachChannelAdapterQihoo.getInstance().doSdkShare(activity, title, strMsg, isLandScape, mCallback);
    }

    public static void do360SdkUploadScore(Activity activity, String name, String score) {
        YgAttachChannelAdapterQihoo.getInstance().doSdkUploadScore(activity, name, score);
    }

    public static void do360SdkBBS(Activity activity, boolean isLandScape) {

        YgAttachChannelAdapterQihoo.getInstance().doSdkBBS(activity, isLandScape);
    }

    /**
     * getInstance() is called first and its result is not kept. The class-level setTagsAndAlias
     * then receives the context, tags and alias unchanged.
     */
    public static void setTagsAndAlias(Context context, Set<String> tags, String alias) {
        YgAttachChannelAdapterQihoo.getInstance();
        YgAttachChannelAdapterQihoo.setTagsAndAlias(context, tags, alias);
    }

    /**
     * Logs an error through YLog when "wdjad" is missing instead of failing. Callers get no value
     * telling them whether anything was shown.
     */
    public static void showAd(Activity activity) {
        if (YgBasicConfigReader.isContain(activity, "wdjad")) {
            YgAttachChannelAdapterWDJAD.getInstance().showAppWidget(activity);
        } else
            YLog.e("TRACE", "不支持豌豆荚广告！");

    }

    /**
     * Checks run in the priority order duoku, anzhi, lenovo, and only the first match acts. For
     * example, with both "duoku" and "anzhi" configured and the remote ShowBaiduDuoku value equal
     * to "off", the duoku branch fails, the anzhi exit runs and true is returned. With none of the
     * three keys, the result is false.
     */
    public static boolean exitGame(Activity activity) {
        boolean isHasExitDialog = true;
        // Because && short-circuits, checkUmeng and its remote lookup run only after the duoku key
        // is found.
        if (YgBasicConfigReader.isContain(activity, "duoku") && checkUmeng(activity, "ShowBaiduDuoku")) {
            YgAttachChannelAdapterDuoku.getInstance().exitGame(activity);
        } else if (YgBasicConfigReader.isContain(activity, "anzhi")) {
            YgAttachChannelAdapterAnzhi.getInstance().doAnzhiSdkExitGame();
        } else if (YgBasicConfigReader.isContain(activity, "lenovo")) {
            YgAttachChannelAdapterLenovo.getInstance().exitGame(activity);
        } else {
            YLog.i("TRACE", "exitGame 没有掉出退出框");
            isHasExitDialog = false;
        }
        return isHasExitDialog;
    }

    /**
     * Silent when "wdjcom" is missing. The Activity is used only for the configuration check and
     * is not handed to the adapter.
     */
    public static void showRank(Activity activity) {
        if (YgBasicConfigReader.isContain(activity, "wdjcom")) {
            YgAttachChannelAdapterWandoujiaCom.getInstance().showRankBorad();
        }
    }

    /**
     * Silent when "wdjad" is missing, unlike showAd, which logs in that case.
     */
    public static void showAdWall(Activity activity) {

        if (YgBasicConfigReader.isContain(activity, "wdjad")) {
            YgAttachChannelAdapterWDJAD.getInstance().showAppWall(activity);
        }
    }

    public static void uploadScores(Activity activity, double... play) {

        if (YgBasicConfigReader.isContain(activity, "wdjcom")) {
            YgAttachChannelAdapterWandoujiaCom.getInstance().uploadScore(play);
        }
    }

    /**
     * Logs an error rather than throwing when "gdt" is not configured.
     */
    public static void showInterAD(Activity activity) {

        if (YgBasicConfigReader.isContain(activity, "gdt")) {
            YgAttachChannelAdapterGDT.getInstance().showInterAD(activity);
        } else
            YLog.e("TRACE", "-----------未配置广点通---------------");
    }

    /**
     * No configuration check guards this call, so the ads360 adapter is reached whatever keys are
     * present.
     */
    public static void ads360Interstitial(Activity activity) {

        YgAttachChannelAdapterAds360.getInstance().showInterstitial360(activity);

    }

    /**
     * Only the first configured key in the order anzhi, duoku, xiaomi, wechat, lenovo, yyb handles
     * the payment. For example, a configuration with both "xiaomi" and "lenovo" pays through the
     * Xiaomi adapter. When none match, nothing happens and the listener is not called from here.
     */
    public static void thirdPay(Activity activity, String info, Yodo1ThirdPayListener listener) {
        if (YgBasicConfigReader.isContain(activity, "anzhi")) {
            YgAttachChannelAdapterAnzhi.getInstance().doAnzhiSdkPay(activity, info, listener);

        } else if (YgBasicConfigReader.isContain(activity, DK)) {
            YgAttachChannelAdapterDuoku.getInstance().thirdPay(activity, info, listener);
        } else if (YgBasicConfigReader.isContain(activity, "xiaomi")) {
            YgAttachChannelAdapterXiaomi.getInstance().ThirdPay_Xiaomi(activity, info, listener);
        } else if (YgBasicConfigReader.isContain(activity, "wechat")) {
            YgAttachChannelAdapterWechat.getInstance().Thirdpay(activity, info, listener);
        } else if (YgBasicConfigReader.isContain(activity, "lenovo")) {
            YgAttachChannelAdapterLenovo.getInstance().ThirdPay(activity, info, listener);
        } else if (YgBasicConfigReader.isContain(activity, "yyb")) {
            YgAttachChannelAdapterYYB.getInstance().ThirdPay(activity, info, listener);
        }

    }

    /**
     * This and the following anzhi methods do nothing unless "anzhi" is configured. Destroy,
     * login, logout and the two update calls pass the context on; dismiss and show pass nothing.
     */
    public static void anzhiDestoryFloatButton(Context context) {
        if (YgBasicConfigReader.isContain(context, "anzhi")) {
            YgAttachChannelAdapterAnzhi.getInstance().doAnzhiSdkDestoryFloatButton(context);
        }

    }

    public static void anzhiDismissFloatButton(Context context) {
        if (YgBasicConfigReader.isContain(context, "anzhi")) {
            YgAttachChannelAdapterAnzhi.getInstance().doAnzhiSdkDismissFloatButton();
        }

    }

    public static void anzhiLogin(Context context, YgAttachChannelAdapterAnzhi.YgAccountCallback callback) {
        if (YgBasicConfigReader.isContain(context, "anzhi")) {
            YgAttachChannelAdapterAnzhi.getInstance().doAnzhiSdkLogin(context, callback);
        }
    }

    public static void anzhiLoginout(Context context, YgAttachChannelAdapterAnzhi.YgAccountCallback callback) {

        if (YgBasicConfigReader.isContain(context, "anzhi")) {
            YgAttachChannelAdapterAnzhi.getInstance().doAnzhiSdkLogout(context, callback);
        }
    }

    public static void anzhiShowFloatButton(Context context) {
        if (YgBasicConfigReader.isContain(context, "anzhi")) {
            YgAttachChannelAdapterAnzhi.getInstance().doAnzhiSdkShowFloatButton();
        }
    }

    public static void anzhiUpdateScore(Context context, long key, String value, int score) {
        if (YgBasicConfigReader.isContain(context, "anzhi")) {
            YgAttachChannelAdapterAnzhi.getInstance().doAnzhiSdkUpdataGameInfo(context, key, value, score);
        }
    }

    public static void anzhiUpdateUserinfo(Context context, String key, String value, String userGames,
                                           String games) {
        if (YgBasicConfigReader.isContain(context, "anzhi")) {
            YgAttachChannelAdapterAnzhi.getInstance().doAnzhiSdkSumbitGameInfo(context, key, value, userGames, games);
        }
    }

    /**
     * Returns false only when the analytics online value for key is exactly "off". A null or any
     * other value leaves the feature on; for example, "OFF" still gives true because equals is
     * case-sensitive. Calling equals on the literal keeps a null result from throwing.
     */
    private static boolean checkUmeng(Activity activity, String key) {
        boolean open = true;
        String off_line = "off";
        String result = YgGameUtilsChannel.getAnalyticsOnlineConfig(activity, key);
        if (off_line.equals(result)) {
            open = false;
        }
        YLog.i("TRACE", "umeng 后台：" + open);
        return open;
    }

    /**
     * Parameters are forwarded in the same order. Drateno4AttachUtils.showShare passes differently
     * named values into these positions, so position, not name, decides what each one carries.
     */
    public static void showShare(Activity activity, String key, String shareUrl, String shareText, String shareImageUrl,
                                 String id, String contentUrl, String msg, String title) {
        // Nothing is shown or logged when "share" is not configured.
        if (YgBasicConfigReader.isContain(activity, "share")) {
            YgAttachChannelAdapterShare.getInstance().showShare(activity, key, shareUrl, shareText, shareImageUrl, id, contentUrl, msg,
                    title);
        }

    }

}
