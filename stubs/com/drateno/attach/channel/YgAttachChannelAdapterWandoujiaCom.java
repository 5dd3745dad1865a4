// Stand-in for the Wandoujia community SDK (rank board and scores), as the attached channel
// "wdjcom": each call is logged under the tag "YgAttachChannel".
package com.drateno.attach.channel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class YgAttachChannelAdapterWandoujiaCom {
    private static final String TAG = "YgAttachChannel";
    private static final YgAttachChannelAdapterWandoujiaCom instance = new YgAttachChannelAdapterWandoujiaCom();

    public static YgAttachChannelAdapterWandoujiaCom getInstance() {
        return instance;
    }

    public void initApplication(Context context) {
        Log.i(TAG, "wdjcom initApplication");
    }

    public void init(Activity activity) {
        Log.i(TAG, "wdjcom init");
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "wdjcom onPause");
    }

    public void showRankBorad() {
        Log.i(TAG, "wdjcom showRankBorad");
    }

    public void uploadScore(double[] scores) {
        Log.i(TAG, "wdjcom uploadScore " + Arrays.toString(scores));
    }
}
