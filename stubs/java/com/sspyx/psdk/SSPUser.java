/*
 * Stand-in for the SSP game SDK's account calls (a sign-in service that can't be had here). login
 * signs in at once with a new token each time, logout and exit succeed, and there is no exit
 * screen. Reports are only logged, under the tag SSPSDK.
 */
package com.sspyx.psdk;

import android.util.Log;

import com.sspyx.psdk.bean.RoleInfo;

import java.util.UUID;

public class SSPUser {

    private static SSPUser sInstance;

    public static SSPUser getInstance() {
        if (sInstance == null) {
            sInstance = new SSPUser();
        }
        return sInstance;
    }

    public void login() {
        SSPSDK.getInstance().getListener().onLogin(1000, UUID.randomUUID().toString());
    }

    public void logout() {
        SSPSDK.getInstance().getListener().onLogout(1000);
    }

    public boolean hasExitUI() {
        return false;
    }

    public void exit() {
        SSPSDK.getInstance().getListener().onExit(1000);
    }

    public void submitExtraData(RoleInfo roleInfo) {
        Log.d(SSPSDK.TAG, "submitExtraData " + roleInfo);
    }

    public void submitLoadingResult(int result, String msg) {
        Log.d(SSPSDK.TAG, "submitLoadingResult " + result + " " + msg);
    }

    public void agreedPrivacy(boolean agreed) {
        Log.d(SSPSDK.TAG, "agreedPrivacy " + agreed);
    }
}
