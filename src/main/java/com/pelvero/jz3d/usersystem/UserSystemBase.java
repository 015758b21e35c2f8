/*
 * The base of the game's user system. initSDK keeps the activity that the other calls run on, and
 * mInited tells whether the SDK init has succeeded.
 */
package com.pelvero.jz3d.usersystem;

import android.app.Activity;

public abstract class UserSystemBase {

    protected Activity mActivity;
    protected boolean mInited = false;

    public void initSDK(Activity activity) {
        mActivity = activity;
    }

    public abstract void login();

    public abstract void logout();

    public abstract void purchase(String param);

    public abstract void extraAPI(int flag, String msg);

    public abstract String getSDKVersion();

    public abstract String getChannel();

    public abstract String getChannelVar(int flag);

    public abstract void exitGame();
}
