/*
 * Result of a channel call that gives a value.
 */
package com.velvonex.core.callback;

public interface CallBackListener<T> {
    void onSuccess(T t);

    void onFailure(int errorCode, String msg);
}
