// Stand-in for a social share SDK, as the attached channel "share": each call is logged under the
// tag "YgAttachChannel".
package com.drateno.attach.channel;

import android.app.Activity;
import android.util.Log;

public class YgAttachChannelAdapterShare {
    private static final String TAG = "YgAttachChannel";
    private static final YgAttachChannelAdapterShare instance = new YgAttachChannelAdapterShare();

    public static YgAttachChannelAdapterShare getInstance() {
        return instance;
    }

    public void showShare(Activity activity, String key, String shareUrl, String shareText, String shareImageUrl, String id, String contentUrl, String msg, String title) {
        Log.i(TAG, "share showShare" + " " + key + " " + shareUrl + " " + title);
    }
}
