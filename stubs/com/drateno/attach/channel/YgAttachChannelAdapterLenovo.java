// Stand-in for the Lenovo game SDK (exit dialog and billing), as the attached channel "lenovo":
// each call is logged under the tag "YgAttachChannel"; payment answers unpaid.
package com.drateno.attach.channel;

import android.app.Activity;
import android.util.Log;

import com.drateno.sdk.utils.Yodo1ThirdPayListener;

public class YgAttachChannelAdapterLenovo {
    private static final String TAG = "YgAttachChannel";
    private static final YgAttachChannelAdapterLenovo instance = new YgAttachChannelAdapterLenovo();

    public static YgAttachChannelAdapterLenovo getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        Log.i(TAG, "lenovo init");
    }

    public void exitGame(Activity activity) {
        Log.i(TAG, "lenovo exitGame");
    }

    public void ThirdPay(Activity activity, String info, Yodo1ThirdPayListener listener) {
        Log.i(TAG, "lenovo ThirdPay " + info + ": unpaid");
        listener.onPayResult(false, info);
    }
}
