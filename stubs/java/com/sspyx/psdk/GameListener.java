/*
 * Stand-in for the SSP game SDK's listener: the game's side of every SDK result. 1000 means success.
 */
package com.sspyx.psdk;

public interface GameListener {
    void onInit(int code);

    void onLogin(int code, String token);

    void onPay(int code, String msg);

    void onLogout(int code);

    void onExit(int code);

    void onRealName(int code);

    void onAntiAddiction(int code);
}
