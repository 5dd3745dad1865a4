/*
 * Sends the two payment-server requests, order creation and order-status query, and turns their
 * JSON replies into callback results. getServerUrl joins a base host chosen by the static
 * BUILD_CODE with a path chosen by the request type. netCreateOrder posts the body from
 * RequestCreateOrder and netQueryPayResult posts the body from OrderInfo; both hand the request to
 * the shared HTTP manager. Replies are read by getErrorCode and getStatusCode, and the query reply
 * is mapped to a QueryResult that tells the caller whether to keep polling.
 */
package com.drateno.android.ops.payment;

import com.drateno.android.core.Yodo1ResultCallback;
import com.drateno.android.core.constants.Yodo1ResultConst;
import com.drateno.android.core.utils.YLog;
import com.drateno.android.ops.net.HttpConnInfo;
import com.drateno.android.ops.net.Yodo1HttpManage;
import com.drateno.android.ops.net.Yodo1RequestListener;
import com.drateno.android.ops.net.Yodo1SDKResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentHelper {
    public static final String BUILD_PRODUCTION = "product";
    public static final String BUILD_TEST = "test";
    public static final String BUILD_DEBUG = "debug";
    public static final String BUILD_DEV = "dev";
    public static final int TYPE_QUERY_ORDER = 0;
    public static final int TYPE_CREATE_ORDER = 1;
    public static final int REQUEST_TYEP_QUERY_ORDER = 16;
    public static final int REQUEST_TYEP_CREATE_ORDER = 32;
    /**
     * Null by default, which selects the production server; it is public and static, so any code
     * can switch the host for every later request.
     */
    public static String BUILD_CODE = null;
    private static final String PAYMENT_SERVER_TEST = "http://203.0.113.10:18080/";
    private static final String PAYMENT_SERVER_PRODUCT = "http://payment.api.service.example/";
    private static final String PAYMENT_SERVER_QUERY_ORDER_URL = "payment/order/getOrderStatus";
    private static final String PAYMENT_SERVER_CREATE_ORDER_URL = "payment/order/create";
    public static PaymentHelper mInstance;
    private static final String TAG = PaymentHelper.class.getSimpleName();

    private PaymentHelper() {

    }
    
    /**
     * Returns -1 when the reply is null or not valid JSON. A parsed reply without a numeric
     * error_code yields 0 from optInt, and the callers treat 0 as success.
     */
    private int getErrorCode(String responseString){
    	JSONObject jsonObject = null;
		if (responseString != null) {
			try {
				jsonObject = new JSONObject(responseString);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return jsonObject != null ? jsonObject.optInt("error_code") : -1;
    }

    /**
     * Lazily creates one shared helper; it keeps no state of its own beyond the static fields.
     */
    public static PaymentHelper getInstance() {
        if (mInstance == null) {
            mInstance = new PaymentHelper();
        }

        return mInstance;
    }

    public static String getServerUrl(final int type) {
        String url = "";

        // For example, BUILD_CODE "debug" or "test" gives the test base, while null, "dev",
        // "product" or anything else gives production.
        if (BUILD_CODE == null) {
            url += PAYMENT_SERVER_PRODUCT;
        } else if (BUILD_CODE.equals(BUILD_DEBUG) || BUILD_CODE.equals(BUILD_TEST)) {
            url += PAYMENT_SERVER_TEST;
        } else {
            url += PAYMENT_SERVER_PRODUCT;
        }

        // For example, type 1 in production yields the production base plus
        // "payment/order/create"; a type other than 0 or 1 leaves only the base host.
        switch (type) {
            case TYPE_QUERY_ORDER:
                url += PAYMENT_SERVER_QUERY_ORDER_URL;
                break;
            case TYPE_CREATE_ORDER:
                url += PAYMENT_SERVER_CREATE_ORDER_URL;
                break;
            default:
                break;
        }

        return url;
    }

    /**
     * Follows the same parsing rule as getErrorCode but reads status: -1 when the reply is
     * unparsable, and 0 when status is absent.
     */
    private int getStatusCode(final String jsonString) {
        JSONObject jsonObject = null;
        if (jsonString != null) {
            try {
                jsonObject = new JSONObject(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject != null ? jsonObject.optInt("status") : -1;
    }

    public void netCreateOrder(final RequestCreateOrder order, final Yodo1ResultCallback callback) {
        HttpConnInfo info = new HttpConnInfo(getServerUrl(TYPE_CREATE_ORDER));
        // Both setPostStringEntity overloads are called, first with the flag and then with the
        // JSON body from RequestCreateOrder.toString.
        info.setPostStringEntity(true);
        info.setPostStringEntity(order.toString());
        info.setMethod("POST");
        info.setListener(REQUEST_TYEP_CREATE_ORDER, null, new Yodo1RequestListener() {
            @Override
            public void onYodo1RequestComplete(Yodo1SDKResponse response) {
                String responseString = response.getResponseString();
                // Success needs both a transport success and error_code 0; otherwise Failed is
                // reported, still with the raw reply text so the caller can inspect it. A null
                // callback simply drops the result.
                if (response.isSuccess() && getErrorCode(responseString) == 0) {
                    if (callback != null) {
                        callback.onResult(Yodo1ResultConst.ResultType.CreateOrder, Yodo1ResultConst.ResultCode.Success,responseString);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(Yodo1ResultConst.ResultType.CreateOrder, Yodo1ResultConst.ResultCode.Failed,responseString);
                    }
                }
            }
        });
        Yodo1HttpManage.getInstance().connect(info);
    }

    /**
     * Each call makes a single query and reports one QueryResult. The CONTINUE_LOOP values mean
     * the server should be asked again, and the STOP_LOOP values mark an end state.
     */
    public void netQueryPayResult(final String orderId, final SyncPayResultListener listener) {
        OrderInfo order = new OrderInfo(orderId);
        final String submitString = order.getSubmitString();
        YLog.d("submit str = " + submitString);
        HttpConnInfo info = new HttpConnInfo(getServerUrl(TYPE_QUERY_ORDER));
        info.setPostStringEntity(true);
        info.setPostStringEntity(submitString);
        info.setMethod("POST");
        info.setListener(REQUEST_TYEP_QUERY_ORDER, null, new Yodo1RequestListener() {
            @Override
            public void onYodo1RequestComplete(Yodo1SDKResponse response) {
                String responseString = response.getResponseString();
                // A transport failure is treated as transient and reported as
                // CONTINUE_LOOP_UNKNOWN, unlike a parsed error, which stops the loop.
                if (response.isSuccess()) {
                    int errorCode = getErrorCode(responseString);
                    int resultStatus = getStatusCode(responseString);
                    // error_code 10 stops polling with an unknown outcome rather than a failure.
                    if (errorCode == 10) {
                        if (listener != null) {
                            listener.callBack(QueryResult.STOP_LOOP_UNKNOWN, orderId);
                        }
                    } else if(errorCode == 0){
                        // Status 0 and 2 keep polling, 1 means paid, 3 means paid but still being
                        // credited, and any other value, e.g. 4, is a failure. A reply without a
                        // status gives 0 and keeps polling.
                        switch (resultStatus) {
                            case 0:
                                // 继续访问服务器
                                if (listener != null) {
                                    listener.callBack(QueryResult.CONTINUE_LOOP_UNKNOWN, orderId);
                                }
                                break;
                            case 1:
                                // 支付成功
                                if (listener != null) {
                                    listener.callBack(QueryResult.STOP_LOOP_SUCCESSFUL, orderId);
                                }
                                break;
                            case 2:
                                // 继续访问服务器
                                if (listener != null) {
                                    listener.callBack(QueryResult.CONTINUE_LOOP_UNKNOWN, orderId);
                                }
                                break;
                            case 3:
                                // 支付成功,等待充值到账
                                if (listener != null) {
                                    listener.callBack(QueryResult.STOP_LOOP_SUCCESSFUL_SYNCHRO, orderId);
                                }
                                break;
                            default:
                                // 支付失败
                                if (listener != null) {
                                    listener.callBack(QueryResult.STOP_LOOP_FAILED, orderId);
                                }
                                break;
                        }
                    }else{
                    	if (listener != null) {
                    		listener.callBack(QueryResult.STOP_LOOP_FAILED, orderId);
                    	}
                    }

                } else {
                    YLog.e("network error");
                    // 网络错误
                    if (listener != null) {
                        listener.callBack(QueryResult.CONTINUE_LOOP_UNKNOWN, orderId);
                    }
                }
            }
        });
        Yodo1HttpManage.getInstance().connect(info);
    }
}
