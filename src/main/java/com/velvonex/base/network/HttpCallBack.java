/*
 * Receives the result of a middleware server request, on the main thread.
 */
package com.velvonex.base.network;

public interface HttpCallBack<T> {
    void onFinished(ResponseResult<T> responseResult);
}
