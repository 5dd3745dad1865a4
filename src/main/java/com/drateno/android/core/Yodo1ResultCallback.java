/*
 * Callback through which an SDK request reports its kind, whether it succeeded, and the server's
 * JSON text.
 */
package com.drateno.android.core;

import com.drateno.android.core.constants.Yodo1ResultConst.ResultCode;
import com.drateno.android.core.constants.Yodo1ResultConst.ResultType;

public interface Yodo1ResultCallback {

	/**
	 * @param data 服务器返回的JSON字符串, 网络不通时为null
	 */
	void onResult(ResultType resultType, ResultCode resultCode, String data);
}
