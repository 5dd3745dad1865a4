/*
 * Builds a full-screen splash bitmap by painting a radial gradient over the whole display and then
 * drawing a resized logo centred on top of it. Separately, it looks up single values in a
 * properties file stored as a raw resource, whose name comes from YgBuild.
 */
package com.drateno.sdk.game;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;

import com.talaya.share.android.utils.RR;
import com.talaya.share.utils.PropertiesUtils;

import java.util.Properties;

public class Drateno4GameUtils {

	/**
	 * Builds a bitmap the size of the screen: a radial green gradient with the "drateno_logo"
	 * drawable scaled and centred on it.
	 */
	public static final Bitmap createYodo1Splash(Context context) {
		Resources res = context.getResources();

		// The cast only works if the drateno_logo resource decodes to a BitmapDrawable; any other
		// drawable type throws ClassCastException.
		@SuppressWarnings("deprecation")
		Bitmap logo = ((BitmapDrawable) res.getDrawable(RR.drawable(context, "drateno_logo"))).getBitmap();
		int width = res.getDisplayMetrics().widthPixels;
		int height = res.getDisplayMetrics().heightPixels;

		// 计算logo缩放后的宽度
		if (width > height) {
			width = width * 2 / 3;
		} else {
			width = width - 10;
		}

		// 缩放logo
		logo = Bitmap.createScaledBitmap(logo, width, logo.getHeight() * width / logo.getWidth(), true);

		Bitmap splashImage = Bitmap.createBitmap(res.getDisplayMetrics().widthPixels, res.getDisplayMetrics().heightPixels, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setAntiAlias(true);

		GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { 0xFF345816, 0xFF20370E });
		drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
		drawable.setSize(res.getDisplayMetrics().widthPixels, res.getDisplayMetrics().heightPixels);
		drawable.setGradientCenter(0.5f, 0.5f);
		drawable.setGradientRadius(Math.min(res.getDisplayMetrics().widthPixels, res.getDisplayMetrics().heightPixels));

		Canvas canvas = new Canvas(splashImage);
		drawable.setBounds(0, 0, res.getDisplayMetrics().widthPixels, res.getDisplayMetrics().heightPixels);
		// The gradient is drawn first so the logo painted afterwards sits on top of it.
		drawable.draw(canvas);

		// The centring offsets use the full display size, so a 1280x640 logo on a 1920x1080 screen
		// is drawn at 320, 220.
		int offsetX = (res.getDisplayMetrics().widthPixels - logo.getWidth()) / 2;
		int offsetY = (res.getDisplayMetrics().heightPixels - logo.getHeight()) / 2;
		canvas.drawBitmap(logo, offsetX, offsetY, paint);
		return splashImage;
	}

	/**
	 * The properties resource is reloaded and parsed on every call, and the method returns null
	 * when the file cannot be loaded or lacks the key.
	 */
	public static String getPropertiesContent(Context context, String key) {
		String content = null;
		final String drateno_config_file = YgBuild.getBaseConfigFileName(context);
		final int res_id = RR.raw(context, drateno_config_file);
		final Properties properties = PropertiesUtils.getPropertiesFromRaw(context, res_id);
		if (properties != null) {
			content = properties.getProperty(key);
		}
		return content;
	}
}
