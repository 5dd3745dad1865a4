// Stand-in for the Baidu Duoku game SDK (ads, exit dialog and billing), as the attached channel
// "duoku": each call is logged under the tag "YgAttachChannel"; payment answers unpaid.
package com.drateno.attach.channel;

import android.app.Activity;
import android.util.Log;

import com.drateno.sdk.utils.Yodo1ThirdPayListener;

public class YgAttachChannelAdapterDuoku {
    private static final String TAG = "YgAttachChannel";
    private static final YgAttachChannelAdapterDuoku instance = new YgAttachChannelAdapterDuoku();

    public static YgAttachChannelAdapterDuoku getInstance() {
        return instance;
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "duoku onResume");
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "duoku onPause");
    }

    public void onDestroy(Activity activity) {
        Log.i(TAG, "duoku onDestroy");
    }

    public void exitGame(Activity activity) {
        Log.i(TAG, "duoku exitGame");
    }

    public void thirdPay(Activity activity, String info, Yodo1ThirdPayListener listener) {
        Log.i(TAG, "duoku thirdPay " + info + ": unpaid");
        listener.onPayResult(false, info);
    }
}
