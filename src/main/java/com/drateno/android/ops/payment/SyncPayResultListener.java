/*
 * Receives the outcome of an order-status query along with that order's id.
 */
package com.drateno.android.ops.payment;

public interface SyncPayResultListener {

	void callBack(QueryResult result, String orderId);
}
