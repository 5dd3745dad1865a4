// Stand-in for the Umeng push SDK, as the attached channel "ummsg": each call is logged under the
// tag "YgAttachChannel".
package com.drateno.attach.channel;

import android.app.Activity;
import android.util.Log;

public class YgAttachChannelAdapterUmengmsg {
    private static final String TAG = "YgAttachChannel";
    private static final YgAttachChannelAdapterUmengmsg instance = new YgAttachChannelAdapterUmengmsg();

    public static YgAttachChannelAdapterUmengmsg getinstance() {
        return instance;
    }

    public void init(Activity activity) {
        Log.i(TAG, "ummsg init");
    }
}
