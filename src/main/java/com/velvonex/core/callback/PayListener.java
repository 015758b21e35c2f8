/*
 * Result of a payment: the middleware's order id when it was paid.
 */
package com.velvonex.core.callback;

public interface PayListener {
    void paySuccess(String orderId);

    void payFail();
}
