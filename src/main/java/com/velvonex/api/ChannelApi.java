/*
 * The middleware's entry for the game. init runs the consent flow (the user protocol when it was
 * never agreed, the privacy update tips when the policy changed since it was agreed), then the
 * channel's init, then the announcement, and tells the game at the end; a refusal or a failed
 * channel init is told to the game as initFail. The other calls are handed to the channel that
 * InitManager made at app start, and the host activity forwards its lifecycle here.
 */
package com.velvonex.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.velvonex.base.bean.LoginInfo;
import com.velvonex.base.bean.Order;
import com.velvonex.base.bean.Role;
import com.velvonex.base.bean.UserInfo;
import com.velvonex.base.utils.ChannelConfigUtil;
import com.velvonex.base.utils.Log;
import com.velvonex.base.utils.SharedPreferencesHelper;
import com.velvonex.core.agreement.AgreementAction;
import com.velvonex.core.agreement.AgreementListener;
import com.velvonex.core.agreement.PrivacyAction;
import com.velvonex.core.agreement.PrivacyDetailDialog;
import com.velvonex.core.agreement.PrivacyUpdateTipsDialog;
import com.velvonex.core.agreement.UserProtocolDialog;
import com.velvonex.core.announcement.AnnouncementAction;
import com.velvonex.core.callback.CallBackListener;
import com.velvonex.core.callback.ExitListener;
import com.velvonex.core.callback.InitListener;
import com.velvonex.core.callback.LoginListener;
import com.velvonex.core.callback.LogoutListener;
import com.velvonex.core.callback.PayListener;
import com.velvonex.core.parse.channel.Channel;
import com.velvonex.core.parse.init.InitManager;

import java.util.UUID;

public class ChannelApi {

    private static ChannelApi sInstance;

    private Activity mActivity;
    private InitListener mInitListener;

    public static ChannelApi getInstance() {
        if (sInstance == null) {
            sInstance = new ChannelApi();
        }
        return sInstance;
    }

    private ChannelApi() {

    }

    public void init(final Activity activity, InitListener initListener) {
        mActivity = activity;
        mInitListener = initListener;
        AgreementAction.getInstance(activity).setAgreementListener(new AgreementListener() {
            @Override
            public void agree() {
                // Agreeing to the user protocol covers the privacy policy of the time.
                PrivacyAction.getInstance(mActivity).savePrivacyVersion();
                initChannel();
            }

            @Override
            public void disagree() {
                Log.d("agreement refused");
                mInitListener.initFail(0, "agreement refused");
            }
        });
        PrivacyAction.getInstance(activity).setPrivacyListener(() -> {
            PrivacyAction.getInstance(mActivity).savePrivacyVersion();
            AgreementAction agreementAction = AgreementAction.getInstance(mActivity);
            // An active call only shows the policy; init has already run.
            if (agreementAction.isActiveCall()) {
                agreementAction.setActiveCall(false);
            } else {
                initChannel();
            }
        });
        // The game may call from its own thread; dialogs are shown on the main thread.
        activity.runOnUiThread(() -> {
            if (!SharedPreferencesHelper.getBoolean(activity, "IS_USER_PROTOCOL_AGREED")) {
                new UserProtocolDialog(activity).show();
            } else if (PrivacyAction.getInstance(activity).isPrivacyUpdate()) {
                new PrivacyUpdateTipsDialog(activity).show();
            } else {
                initChannel();
            }
        });
    }

    private void initChannel() {
        getChannel().init(mActivity, new InitListener() {
            @Override
            public void initSuccess() {
                AnnouncementAction.getAnnouncement(mActivity, () -> mInitListener.initSuccess());
            }

            @Override
            public void initFail(int errorCode, String msg) {
                mInitListener.initFail(errorCode, msg);
            }
        });
    }

    public String getAppId(Context context) {
        return ChannelConfigUtil.getConfig(context).optString("app_id");
    }

    public String getPackageId(Context context) {
        return ChannelConfigUtil.getConfig(context).optString("package_id");
    }

    public void setLogoutListener(LogoutListener logoutListener) {
        getChannel().setLogoutListener(logoutListener);
    }

    public void login(Activity activity, final LoginListener loginListener) {
        getChannel().login(new CallBackListener<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                loginListener.onLoginSuccess(loginInfo.getLoginParams().toString());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                loginListener.onLoginFail(errorCode, msg);
            }
        });
    }

    public void logout(Activity activity) {
        getChannel().logout();
    }

    /**
     * Each order gets a new middleware order id before it goes to the channel.
     */
    public void pay(Activity activity, Order order, PayListener payListener) {
        order.setVelvonexOrderId(UUID.randomUUID().toString().replace("-", ""));
        getChannel().pay(order, payListener);
    }

    public void uploadRoleInfo(Activity activity, Role role, int actionType) {
        getChannel().uploadRoleInfo(actionType, role);
    }

    public void onLoginResponse(Activity activity, UserInfo userInfo) {
        SharedPreferencesHelper.saveObject(activity, userInfo);
    }

    /**
     * Shows the privacy policy at the game's request. Agreeing then only records the version.
     */
    public void showPrivacy(final Activity activity) {
        AgreementAction.getInstance(activity).setActiveCall(true);
        activity.runOnUiThread(() -> new PrivacyDetailDialog(activity).show());
    }

    public void exit(Activity activity, ExitListener exitListener) {
        getChannel().exit(activity, exitListener);
    }

    private Channel getChannel() {
        return InitManager.getInstance().getChannel();
    }

    public void onStart(Activity activity) {
        getChannel().onStart(activity);
    }

    public void onPause(Activity activity) {
        getChannel().onPause(activity);
    }

    public void onRestart(Activity activity) {
        getChannel().onRestart(activity);
    }

    public void onResume(Activity activity) {
        getChannel().onResume(activity);
    }

    public void onStop(Activity activity) {
        getChannel().onStop(activity);
    }

    public void onDestroy(Activity activity) {
        getChannel().onDestroy(activity);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        getChannel().onNewIntent(activity, intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        getChannel().onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        getChannel().onConfigurationChanged(activity, newConfig);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        getChannel().onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }
}
