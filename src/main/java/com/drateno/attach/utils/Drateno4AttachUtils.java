/*
 * Exposes a static entry point that forwards each call unchanged to the static method of the same
 * role in yg4AttachUtils, which decides from the configured channel keys whether anything happens.
 * The class keeps no state, so every call order and configuration rule is the one yg4AttachUtils
 * applies. Most names match their target one to one. The exceptions are showAdsWall, which goes to
 * showAdWall, and showRankBoard, which goes to showRank.
 */
package com.drateno.attach.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.drateno.attach.channel.YgAttachChannelAdapterAnzhi;
import com.drateno.sdk.utils.Yodo1ThirdPayListener;

import java.util.Set;

public class Drateno4AttachUtils {
    private static final String TAG = Drateno4AttachUtils.class.getSimpleName();

    public static void ads360Interstitial(Activity activity) {
        yg4AttachUtils.ads360Interstitial(activity);
    }

    public static void anzhiDestoryFloatButton(Context context) {
        yg4AttachUtils.anzhiDestoryFloatButton(context);
    }

    public static void anzhiDismissFloatButton(Context context) {
        yg4AttachUtils.anzhiDismissFloatButton(context);

    }

    public static void anzhiLogin(Context context, YgAttachChannelAdapterAnzhi.YgAccountCallback callback) {
        yg4AttachUtils.anzhiLogin(context, callback);
    }

    public static void anzhiLoginout(Context context, YgAttachChannelAdapterAnzhi.YgAccountCallback callback) {

        yg4AttachUtils.anzhiLoginout(context, callback);
    }

    public static void anzhiShowFloatButton(Context context) {
        yg4AttachUtils.anzhiShowFloatButton(context);
    }

    public static void anzhiUpdateScore(Context context, long key, String value, int score) {
        yg4AttachUtils.anzhiUpdateScore(context, key, value, score);
    }

    public static void anzhiUpdateUserinfo(Context context, String key, String value, String userGames, String games) {
        yg4AttachUtils.anzhiUpdateUserinfo(context, key, value, userGames, games);
    }

    public static void do360SdkBBS(Activity activity, boolean isLandScape) {
        yg4AttachUtils.do360SdkBBS(activity, isLandScape);
    }

    public static void do360SdkInviteFriendBySdk(Activity activity, boolean isLandScape) {
        yg4AttachUtils.do360SdkInviteFriendBySdk(activity, isLandScape);
    }

    public static void do360SdkLogin(Activity activity, boolean isLandScape) {
        yg4AttachUtils.do360SdkLogin(activity, isLandScape);
    }

    public static void do360SdkQuit(Activity activity, boolean isLandScape) {
        yg4AttachUtils.do360SdkQuit(activity, isLandScape);
    }

    public static void do360SdkShare(Activity activity, String key, String value, boolean isLandScape, IDispatcherCallback callback) {
        yg4AttachUtils.do360SdkShare(activity, key, value, isLandScape, callback);
    }

    public static void do360SdkUploadScore(Activity activity, String key, String value) {
        yg4AttachUtils.do360SdkUploadScore(activity, key, value);
    }

    public static void doSdkDisplayGameFriendRank(Activity activity, boolean isLandScape) {
        yg4AttachUtils.doSdkDisplayGameFriendRank(activity, isLandScape);
    }

    /**
     * True means a configured channel took over the exit flow. False means no duoku, anzhi or
     * lenovo branch matched, and the caller is left to handle the exit itself.
     */
    public static boolean exitGame(Activity activity) {
        return yg4AttachUtils.exitGame(activity);
    }

    /**
     * The target initialises only the adapters for the "wdjcom" and "xiaomi" keys. It reads the
     * configuration through the context argument.
     */
    public static void initAttachApplication(Context context, Application app) {
        yg4AttachUtils.initAttachApplication(context, app);
    }

    public static void onCreate(Activity activity) {
        yg4AttachUtils.onCreate(activity);
    }

    public static void onDestroy(Activity activity) {
        yg4AttachUtils.onDestroy(activity);
    }

    public static void onNewIntent(Intent intent, Activity activity) {
        yg4AttachUtils.onNewIntent(intent, activity);
    }

    public static void onPause(Activity activity) {
        yg4AttachUtils.onPause(activity);
    }

    public static void onRestart(Activity activity) {
        yg4AttachUtils.onRestart(activity);
    }

    public static void onResume(Activity activity) {
        yg4AttachUtils.onResume(activity);
    }

    public static void onStart(Activity activity) {
        yg4AttachUtils.onStart(activity);
    }

    public static void onStop(Activity activity) {
        yg4AttachUtils.onStop(activity);
    }

    /**
     * A null result yields false without reaching the Qihoo adapter.
     */
    public static boolean parseShareFromShareResult(String result) {
        return yg4AttachUtils.parseShareFromShareResult(result);
    }

    /**
     * Unlike most forwarded calls, the target applies no channel-key check before handing tags and
     * name to the Qihoo adapter.
     */
    public static void setTagsAndAlias(Context context, Set<String> tags, String name) {
        yg4AttachUtils.setTagsAndAlias(context, tags, name);
    }

    public static void showAd(Activity activity) {
        yg4AttachUtils.showAd(activity);
    }

    /**
     * The name differs from the target: this goes to showAdWall, which is silent when "wdjad" is
     * not configured.
     */
    public static void showAdsWall(Activity activity) {
        yg4AttachUtils.showAdWall(activity);
    }

    /**
     * When this returns true, another activity has already been started and the passed Activity
     * has been finished, so callers should not keep using it.
     */
    public static boolean showChannelLogo(Activity activity) {
        return yg4AttachUtils.showChannelLogo(activity);
    }

    public static void showInterAD(Activity activity) {
        yg4AttachUtils.showInterAD(activity);
    }

    /**
     * Goes to showRank, which acts only when "wdjcom" is configured.
     */
    public static void showRankBoard(Activity activity) {
        yg4AttachUtils.showRank(activity);
    }

    /**
     * Arguments travel by position, so the target sees value as shareUrl, teacherId as shareText,
     * studentId as shareImageUrl, shareUrl as id, title as contentUrl, contentUrl as msg and
     * message as title. Keep this mapping in mind when changing either signature.
     */
    public static void showShare(Activity activity, String key, String value, String teacherId, String studentId, String shareUrl, String title, String contentUrl, String message) {
        yg4AttachUtils.showShare(activity, key, value, teacherId, studentId, shareUrl, title, contentUrl, message);
    }

    /**
     * Only the first configured payment channel in the target's priority order receives the call.
     * With none configured, the listener is not invoked on this path.
     */
    public static void thirdPay(Activity activity, String info, Yodo1ThirdPayListener listener) {
        yg4AttachUtils.thirdPay(activity, info, listener);
    }

    /**
     * The varargs array is passed through as is, even when empty. It only reaches an adapter when
     * "wdjcom" is configured.
     */
    public static void uploadScores(Activity activity, double... play) {
        yg4AttachUtils.uploadScores(activity, play);
    }
}
