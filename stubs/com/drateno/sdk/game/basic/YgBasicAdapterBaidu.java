// Stand-in for the Baidu store's SDK, as the basic adapter of the "baidu" pay channel: each call is
// logged under the tag "YgBasicAdapterBaidu"; the store keeps the game's music on, and leaves the
// exit to the SDK's own dialog.
package com.drateno.sdk.game.basic;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.drateno.sdk.game.Drateno4GameBasic.Drateno4GameExitListener;

public class YgBasicAdapterBaidu extends YgBasicAdapterBase {
    private static final String TAG = "YgBasicAdapterBaidu";

    @Override
    public void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity.getClass().getSimpleName());
    }

    @Override
    public void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity.getClass().getSimpleName());
    }

    @Override
    public boolean isMusic() {
        return true;
    }

    @Override
    public void share(Context context, Uri uri) {
        Log.i(TAG, "share " + uri);
    }

    @Override
    public boolean exitGame(Activity activity, Drateno4GameExitListener listener) {
        Log.i(TAG, "exitGame: not handled");
        return true;
    }
}
