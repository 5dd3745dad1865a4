// Stand-in for the WeChat SDK (billing), as the attached channel "wechat": each call is logged
// under the tag "YgAttachChannel"; payment answers unpaid.
package com.drateno.attach.channel;

import android.app.Activity;
import android.util.Log;

import com.drateno.sdk.utils.Yodo1ThirdPayListener;

public class YgAttachChannelAdapterWechat {
    private static final String TAG = "YgAttachChannel";
    private static final YgAttachChannelAdapterWechat instance = new YgAttachChannelAdapterWechat();

    public static YgAttachChannelAdapterWechat getInstance() {
        return instance;
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "wechat onResume");
    }

    public void Thirdpay(Activity activity, String info, Yodo1ThirdPayListener listener) {
        Log.i(TAG, "wechat Thirdpay " + info + ": unpaid");
        listener.onPayResult(false, info);
    }
}
