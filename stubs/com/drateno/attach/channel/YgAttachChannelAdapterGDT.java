// Stand-in for the GDT ad SDK, as the attached channel "gdt": each call is logged under the tag
// "YgAttachChannel".
package com.drateno.attach.channel;

import android.app.Activity;
import android.util.Log;

public class YgAttachChannelAdapterGDT {
    private static final String TAG = "YgAttachChannel";
    private static final YgAttachChannelAdapterGDT instance = new YgAttachChannelAdapterGDT();

    public static YgAttachChannelAdapterGDT getInstance() {
        return instance;
    }

    public void showInterAD(Activity activity) {
        Log.i(TAG, "gdt showInterAD");
    }
}
