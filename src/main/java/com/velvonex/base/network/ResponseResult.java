/*
 * The middleware server's answer. Its data is null when the request failed in any way.
 */
package com.velvonex.base.network;

public class ResponseResult<T> {
    private T data;

    public T getData() {
        return data;
    }
}
