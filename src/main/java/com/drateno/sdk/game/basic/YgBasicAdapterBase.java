/*
 * Abstract basic-SDK adapter that YgChannelAdapterFactory creates by reflection, so each subclass
 * needs an accessible no-argument constructor and a name following the class-name rule.
 */
package com.drateno.sdk.game.basic;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.drateno.sdk.game.Drateno4GameBasic.Drateno4GameExitListener;

/**
 * 渠道的基本SDK, 类名为 YgBasicAdapter + 渠道名(首字母大写)
 */
public abstract class YgBasicAdapterBase {

	public abstract void onResume(Activity activity);

	public abstract void onPause(Activity activity);

	public abstract boolean isMusic();

	public abstract void share(Context context, Uri uri);

	/**
	 * @return true 表示渠道没有处理退出, 由SDK显示默认的退出对话框
	 */
	public abstract boolean exitGame(Activity activity, Drateno4GameExitListener listener);
}
