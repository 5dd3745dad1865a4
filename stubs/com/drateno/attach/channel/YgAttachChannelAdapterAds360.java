// Stand-in for the 360 ad SDK, as the attached channel "ads360": each call is logged under the tag
// "YgAttachChannel".
package com.drateno.attach.channel;

import android.app.Activity;
import android.util.Log;

public class YgAttachChannelAdapterAds360 {
    private static final String TAG = "YgAttachChannel";
    private static final YgAttachChannelAdapterAds360 instance = new YgAttachChannelAdapterAds360();

    public static YgAttachChannelAdapterAds360 getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        Log.i(TAG, "ads360 init");
    }

    public void onDestroy(Activity activity) {
        Log.i(TAG, "ads360 onDestroy");
    }

    public void showInterstitial360(Activity activity) {
        Log.i(TAG, "ads360 showInterstitial360");
    }
}
