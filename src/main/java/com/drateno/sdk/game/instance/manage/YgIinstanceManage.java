/*
 * Implemented by SDK singletons so YgInstanceManage can tear them down together.
 */
package com.drateno.sdk.game.instance.manage;

public interface YgIinstanceManage {

	void destroyInstance();
}
