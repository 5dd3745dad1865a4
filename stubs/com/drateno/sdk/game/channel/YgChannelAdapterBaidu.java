// Stand-in for the Baidu store's sign-in and billing SDK, as the "baidu" pay channel: its
// application-level init is only logged under the tag "YgChannelAdapterBaidu".
package com.drateno.sdk.game.channel;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class YgChannelAdapterBaidu extends YgChannelAdapterBase {

    @Override
    public void applicationInit(Context context, Application application) {
        Log.i("YgChannelAdapterBaidu", "applicationInit " + application.getClass().getName());
    }
}
