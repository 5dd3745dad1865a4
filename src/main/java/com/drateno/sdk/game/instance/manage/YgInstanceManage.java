/*
 * Keeps a registry of SDK singletons by name and destroys all of them in one call.
 */
package com.drateno.sdk.game.instance.manage;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 管理SDK的单例, destroyInstance 时全部销毁
 */
public class YgInstanceManage {
	/**
	 * True from destroyInstance until an instance is registered again.
	 */
	public static boolean isSdkDestroyed = false;
	private static YgInstanceManage instance;
	/**
	 * LinkedHashMap keeps insertion order, so destroyInstance visits managers in the order added;
	 * re-adding a name replaces its manager but keeps its first position.
	 */
	private final Map<String, YgIinstanceManage> manages = new LinkedHashMap<String, YgIinstanceManage>();

	public static YgInstanceManage getInstance() {
		if (instance == null) {
			instance = new YgInstanceManage();
		}
		return instance;
	}

	public void addManage(String name, YgIinstanceManage manage) {
		manages.put(name, manage);
		isSdkDestroyed = false;
	}

	public void destroyInstance() {
		for (YgIinstanceManage manage : manages.values()) {
			manage.destroyInstance();
		}
		manages.clear();
		isSdkDestroyed = true;
	}
}
