// Stand-in for the 360 (Qihoo) game SDK (sign-in, friends, share, scores, forum, push tags), as the
// attached channel "qihoo": each call is logged under the tag "YgAttachChannel"; sign-in answers not
// signed in, and a share answers the callback with {"error_code":1}, not shared.
package com.drateno.attach.channel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Set;

public class YgAttachChannelAdapterQihoo {
    private static final String TAG = "YgAttachChannel";
    private static final YgAttachChannelAdapterQihoo instance = new YgAttachChannelAdapterQihoo();

    public static YgAttachChannelAdapterQihoo getInstance() {
        return instance;
    }

    public static void setTagsAndAlias(Context context, Set<String> tags, String alias) {
        Log.i(TAG, "qihoo setTagsAndAlias " + tags + " " + alias);
    }

    public void onCreate(Activity activity) {
        Log.i(TAG, "qihoo onCreate");
    }

    public void initqihoo(Activity activity) {
        Log.i(TAG, "qihoo initqihoo");
    }

    public void onDestroy(Activity activity) {
        Log.i(TAG, "qihoo onDestroy");
    }

    public void do360SdkLogin(Activity activity, boolean isLandScape) {
        Log.i(TAG, "qihoo do360SdkLogin: not signed in");
    }

    public void doSdkQuit(Activity activity, boolean isLandScape) {
        Log.i(TAG, "qihoo doSdkQuit");
    }

    public void doSdkDisplayGameFriendRank(Activity activity, boolean isLandScape) {
        Log.i(TAG, "qihoo doSdkDisplayGameFriendRank");
    }

    public void doSdkInviteFriendBySdk(Activity activity, boolean isLandScape) {
        Log.i(TAG, "qihoo doSdkInviteFriendBySdk");
    }

    public void doSdkBBS(Activity activity, boolean isLandScape) {
        Log.i(TAG, "qihoo doSdkBBS");
    }

    public void doSdkUploadScore(Activity activity, String name, String score) {
        Log.i(TAG, "qihoo doSdkUploadScore " + name + " " + score);
    }

    public void doSdkShare(Activity activity, String title, String msg, boolean isLandScape, IDispatcherCallback callback) {
        Log.i(TAG, "qihoo doSdkShare " + title + " " + msg + ": not shared");
        callback.onFinished("{\"error_code\":1}");
    }

    /**
     * A share result is shared when its error_code is 0.
     */
    public boolean parseShareFromShareResult(String result) {
        try {
            return new JSONObject(result).optInt("error_code", -1) == 0;
        } catch (JSONException e) {
            return false;
        }
    }
}
