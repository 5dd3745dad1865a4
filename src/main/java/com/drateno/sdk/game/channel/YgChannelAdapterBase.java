/*
 * Abstract payment-channel adapter with one hook taking a context and the Application.
 */
package com.drateno.sdk.game.channel;

import android.app.Application;
import android.content.Context;

/**
 * 支付渠道适配器, 类名为 YgChannelAdapter + 渠道名(首字母大写)
 */
public abstract class YgChannelAdapterBase {

	public abstract void applicationInit(Context context, Application application);
}
