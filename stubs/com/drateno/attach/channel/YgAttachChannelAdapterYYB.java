// Stand-in for the YingYongBao (Tencent store) SDK (billing), as the attached channel "yyb": each
// call is logged under the tag "YgAttachChannel"; payment answers unpaid.
package com.drateno.attach.channel;

import android.app.Activity;
import android.util.Log;

import com.drateno.sdk.utils.Yodo1ThirdPayListener;

public class YgAttachChannelAdapterYYB {
    private static final String TAG = "YgAttachChannel";
    private static final YgAttachChannelAdapterYYB instance = new YgAttachChannelAdapterYYB();

    public static YgAttachChannelAdapterYYB getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        Log.i(TAG, "yyb init");
    }

    public void ThirdPay(Activity activity, String info, Yodo1ThirdPayListener listener) {
        Log.i(TAG, "yyb ThirdPay " + info + ": unpaid");
        listener.onPayResult(false, info);
    }
}
