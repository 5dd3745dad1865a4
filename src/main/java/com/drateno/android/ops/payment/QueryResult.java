package com.drateno.android.ops.payment;

/**
 * 订单查询结果: STOP_LOOP_* 停止轮询, CONTINUE_LOOP_* 继续查询
 */
public enum QueryResult {
	STOP_LOOP_UNKNOWN, CONTINUE_LOOP_UNKNOWN, STOP_LOOP_SUCCESSFUL, STOP_LOOP_SUCCESSFUL_SYNCHRO, STOP_LOOP_FAILED
}
