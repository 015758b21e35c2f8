/*
 * Stands in for the SDK channel in GameCallsTest once a test puts it into InitManager. It records
 * pay and role reports as strings in mCalls, fails every login and ignores all lifecycle calls, so
 * the tests can read exactly what the middleware passes to a channel.
 */
package com.pelvero.jz3d;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.google.gson.Gson;
import com.velvonex.base.bean.LoginInfo;
import com.velvonex.base.bean.Order;
import com.velvonex.base.bean.Role;
import com.velvonex.core.callback.CallBackListener;
import com.velvonex.core.callback.ExitListener;
import com.velvonex.core.callback.PayListener;
import com.velvonex.core.parse.channel.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel that records what the middleware hands it; its login fails.
 */
class RecordingChannel extends Channel {
    /**
     * Calls in the order they came: "pay <order JSON>" or "role <actionType> <roleId>".
     */
    final List<String> mCalls = new ArrayList<>();

    @Override
    public void login(CallBackListener<LoginInfo> loginInfoCallBackListener) {
        // Fails at once with code 5, which reaches the game as a cancelLogin message.
        loginInfoCallBackListener.onFailure(5, "refused");
    }

    @Override
    public void logout() {
    }

    @Override
    public void pay(Order order, PayListener payListener) {
        // Gson writes the Order's fields, so tests can read payExtraData and velvonexOrderId back.
        mCalls.add("pay " + new Gson().toJson(order));
    }

    @Override
    public void exit(Context context, ExitListener exitListener) {
    }

    @Override
    public void uploadRoleInfo(int actionType, Role role) {
        mCalls.add("role " + actionType + " " + role.getRoleId());
    }

    @Override
    public void onStart(Context context) {
    }

    @Override
    public void onPause(Context context) {
    }

    @Override
    public void onRestart(Context context) {
    }

    @Override
    public void onResume(Context context) {
    }

    @Override
    public void onStop(Context context) {
    }

    @Override
    public void onDestroy(Context context) {
    }

    @Override
    public void onNewIntent(Context context, Intent intent) {
    }

    @Override
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onConfigurationChanged(Context context, Configuration newConfig) {
    }

    @Override
    public void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
    }
}
