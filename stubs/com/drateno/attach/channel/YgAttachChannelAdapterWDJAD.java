// Stand-in for the Wandoujia ad SDK, as the attached channel "wdjad": each call is logged under the
// tag "YgAttachChannel".
package com.drateno.attach.channel;

import android.app.Activity;
import android.util.Log;

public class YgAttachChannelAdapterWDJAD {
    private static final String TAG = "YgAttachChannel";
    private static final YgAttachChannelAdapterWDJAD instance = new YgAttachChannelAdapterWDJAD();

    public static YgAttachChannelAdapterWDJAD getInstance() {
        return instance;
    }

    public void initWDJ(Activity activity) {
        Log.i(TAG, "wdjad initWDJ");
    }

    public void showAppWidget(Activity activity) {
        Log.i(TAG, "wdjad showAppWidget");
    }

    public void showAppWall(Activity activity) {
        Log.i(TAG, "wdjad showAppWall");
    }
}
