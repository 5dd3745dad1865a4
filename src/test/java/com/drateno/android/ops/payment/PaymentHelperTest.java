/*
 * Exercises PaymentHelper's order creation and payment-status queries against the local server
 * from OpsServerRule. The helpers wait up to ten seconds on a future that the callback completes,
 * which turns asynchronous answers into return values. The tests fix how server order statuses map
 * to QueryResult values and how bad input and an unreachable server are reported.
 */
package com.drateno.android.ops.payment;

import static org.junit.Assert.assertEquals;

import com.drateno.OpsServerRule;
import com.drateno.android.core.constants.Yodo1ResultConst.ResultCode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PaymentHelperTest {

    @Rule
    public OpsServerRule ops = new OpsServerRule();
    private final PaymentHelper helper = PaymentHelper.getInstance();

    private ResultCode create(String orderId) throws Exception {
        final CompletableFuture<ResultCode> code = new CompletableFuture<ResultCode>();
        helper.netCreateOrder(new RequestCreateOrder(orderId, "gems", "6.00", "10001", "game-key", "r1", "baidu", "baidu"),
                (type, resultCode, data) -> code.complete(resultCode));
        // get throws TimeoutException if the callback never fires, so the test fails instead of
        // hanging.
        return code.get(10, TimeUnit.SECONDS);
    }

    private QueryResult query(String orderId) throws Exception {
        final CompletableFuture<QueryResult> result = new CompletableFuture<QueryResult>();
        helper.netQueryPayResult(orderId, (queryResult, id) -> result.complete(queryResult));
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void createdOrderIsFoundAndStaysUnpaidUntilTheServerSaysSo() throws Exception {
        assertEquals(ResultCode.Success, create("order-1"));
        assertEquals(QueryResult.CONTINUE_LOOP_UNKNOWN, query("order-1"));
        // Only after the server sets status 1 does the query report a stopped, successful order.
        ops.server.setOrderStatus("order-1", 1);
        assertEquals(QueryResult.STOP_LOOP_SUCCESSFUL, query("order-1"));
    }

    @Test
    public void eachOrderStatusAndErrorIsToldApart() throws Exception {
        // An empty order id makes creation fail.
        assertEquals(ResultCode.Failed, create(""));
        // An unknown order stops the loop with an unknown result instead of continuing.
        assertEquals(QueryResult.STOP_LOOP_UNKNOWN, query("no-such-order"));
        create("order-2");
        // Status 2 keeps the query looping, status 3 stops it as a synchronous success, and status
        // 4 stops it as a failure.
        ops.server.setOrderStatus("order-2", 2);
        assertEquals(QueryResult.CONTINUE_LOOP_UNKNOWN, query("order-2"));
        ops.server.setOrderStatus("order-2", 3);
        assertEquals(QueryResult.STOP_LOOP_SUCCESSFUL_SYNCHRO, query("order-2"));
        ops.server.setOrderStatus("order-2", 4);
        assertEquals(QueryResult.STOP_LOOP_FAILED, query("order-2"));
    }

    @Test
    public void unreachableServerKeepsTheQueryLooping() throws Exception {
        // With the proxy left on a dead port, the query keeps looping but order creation fails.
        ops.stopServer();
        assertEquals(QueryResult.CONTINUE_LOOP_UNKNOWN, query("order-3"));
        assertEquals(ResultCode.Failed, create("order-3"));
    }
}
