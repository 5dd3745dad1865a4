/*
 * Holds a music-availability flag that is true until set otherwise.
 */
package com.drateno.sdk.game;

/**
 * SDK自定义启动音乐
 */
public class YgStartMusicUtil {
	private boolean isMusicAvailable = true;

	public void setMusicAvailability(boolean isAvailable) {
		isMusicAvailable = isAvailable;
	}
}
