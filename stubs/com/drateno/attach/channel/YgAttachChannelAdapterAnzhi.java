// Stand-in for the Anzhi store SDK (sign-in, float button, game info, exit dialog and billing), as
// the attached channel "anzhi": each call is logged under the tag "YgAttachChannel"; payment answers
// unpaid and sign-in answers not signed in.
package com.drateno.attach.channel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.drateno.sdk.utils.Yodo1ThirdPayListener;

public class YgAttachChannelAdapterAnzhi {
    private static final String TAG = "YgAttachChannel";
    private static final YgAttachChannelAdapterAnzhi instance = new YgAttachChannelAdapterAnzhi();

    public interface YgAccountCallback {

        void onResult(boolean isLogin);
    }

    public static YgAttachChannelAdapterAnzhi getInstance() {
        return instance;
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "anzhi onResume");
    }

    public void doAnzhiSdkExitGame() {
        Log.i(TAG, "anzhi doAnzhiSdkExitGame");
    }

    public void doAnzhiSdkPay(Activity activity, String info, Yodo1ThirdPayListener listener) {
        Log.i(TAG, "anzhi doAnzhiSdkPay " + info + ": unpaid");
        listener.onPayResult(false, info);
    }

    public void doAnzhiSdkLogin(Context context, YgAccountCallback callback) {
        Log.i(TAG, "anzhi doAnzhiSdkLogin: not signed in");
        callback.onResult(false);
    }

    public void doAnzhiSdkLogout(Context context, YgAccountCallback callback) {
        Log.i(TAG, "anzhi doAnzhiSdkLogout");
        callback.onResult(false);
    }

    public void doAnzhiSdkShowFloatButton() {
        Log.i(TAG, "anzhi doAnzhiSdkShowFloatButton");
    }

    public void doAnzhiSdkDismissFloatButton() {
        Log.i(TAG, "anzhi doAnzhiSdkDismissFloatButton");
    }

    public void doAnzhiSdkDestoryFloatButton(Context context) {
        Log.i(TAG, "anzhi doAnzhiSdkDestoryFloatButton");
    }

    public void doAnzhiSdkUpdataGameInfo(Context context, long key, String value, int score) {
        Log.i(TAG, "anzhi doAnzhiSdkUpdataGameInfo " + key + " " + value + " " + score);
    }

    public void doAnzhiSdkSumbitGameInfo(Context context, String key, String value, String userGames, String games) {
        Log.i(TAG, "anzhi doAnzhiSdkSumbitGameInfo " + key + " " + value + " " + userGames + " " + games);
    }
}
