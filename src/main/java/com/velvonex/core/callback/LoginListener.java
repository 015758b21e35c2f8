/*
 * Result of a login: the login params as a string, or the failure.
 */
package com.velvonex.core.callback;

public interface LoginListener {
    void onLoginSuccess(String loginParams);

    void onLoginFail(int errorCode, String msg);
}
