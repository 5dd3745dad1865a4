/*
 * Receives the outcome of a request sent through Yodo1HttpManage.
 */
package com.drateno.android.ops.net;

public interface Yodo1RequestListener {

	/**
	 * 请求结束时在后台线程回调, 网络错误时也会回调
	 */
	void onYodo1RequestComplete(Yodo1SDKResponse response);
}
