/*
 * The base of a channel adapter. The middleware makes one channel at app start (InitManager) and
 * hands it the game's calls and the host activity's lifecycle. init keeps the context that the
 * adapter's later calls use; the logout listener is kept here for the adapter to report to.
 */
package com.velvonex.core.parse.channel;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.velvonex.base.bean.LoginInfo;
import com.velvonex.base.bean.Order;
import com.velvonex.base.bean.Role;
import com.velvonex.core.callback.CallBackListener;
import com.velvonex.core.callback.ExitListener;
import com.velvonex.core.callback.InitListener;
import com.velvonex.core.callback.LogoutListener;
import com.velvonex.core.callback.PayListener;

public abstract class Channel {

    protected Context mContext;
    protected LogoutListener mLogoutListener;

    public void init(Context context, InitListener initListener) {
        mContext = context;
    }

    public void setLogoutListener(LogoutListener logoutListener) {
        mLogoutListener = logoutListener;
    }

    public abstract void login(CallBackListener<LoginInfo> loginInfoCallBackListener);

    public abstract void logout();

    public abstract void pay(Order order, PayListener payListener);

    public abstract void exit(Context context, ExitListener exitListener);

    /**
     * @param actionType 1 enters the game, 2 creates a role, 3 levels up
     */
    public abstract void uploadRoleInfo(int actionType, Role role);

    public abstract void onStart(Context context);

    public abstract void onPause(Context context);

    public abstract void onRestart(Context context);

    public abstract void onResume(Context context);

    public abstract void onStop(Context context);

    public abstract void onDestroy(Context context);

    public abstract void onNewIntent(Context context, Intent intent);

    public abstract void onActivityResult(Context context, int requestCode, int resultCode, Intent data);

    public abstract void onConfigurationChanged(Context context, Configuration newConfig);

    public abstract void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults);
}
