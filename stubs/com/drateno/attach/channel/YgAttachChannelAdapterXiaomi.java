// Stand-in for the Xiaomi game SDK (billing), as the attached channel "xiaomi": each call is logged
// under the tag "YgAttachChannel"; payment answers unpaid.
package com.drateno.attach.channel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.drateno.sdk.utils.Yodo1ThirdPayListener;

public class YgAttachChannelAdapterXiaomi {
    private static final String TAG = "YgAttachChannel";
    private static final YgAttachChannelAdapterXiaomi instance = new YgAttachChannelAdapterXiaomi();

    public static YgAttachChannelAdapterXiaomi getInstance() {
        return instance;
    }

    public void applicationInit(Context context) {
        Log.i(TAG, "xiaomi applicationInit");
    }

    public void ThirdPay_Xiaomi(Activity activity, String info, Yodo1ThirdPayListener listener) {
        Log.i(TAG, "xiaomi ThirdPay_Xiaomi " + info + ": unpaid");
        listener.onPayResult(false, info);
    }
}
