/*
 * Adapts the SSP game SDK to the Channel interface: init, login, logout, pay and exit start SSP
 * calls, and one shared GameListener later reports each result to the listener saved by the
 * matching call. Results arrive asynchronously, so each listener field must be set before its SSP
 * call can call back. Init must run first because it registers that GameListener. The latest Role
 * from uploadRoleInfo is cached and reused to build the RoleInfo for payments and for the report
 * sent on a successful logout. Activity lifecycle events are forwarded to SSPSDK without change.
 */
package com.velvonex.yx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.velvonex.base.bean.LoginInfo;
import com.velvonex.base.bean.Order;
import com.velvonex.base.bean.Role;
import com.velvonex.base.utils.ChannelConfigUtil;
import com.velvonex.base.utils.Log;
import com.velvonex.base.widget.ExitDialog;
import com.velvonex.core.callback.CallBackListener;
import com.velvonex.core.callback.ExitListener;
import com.velvonex.core.callback.InitListener;
import com.velvonex.core.callback.PayListener;
import com.velvonex.core.parse.channel.Channel;
import com.sspyx.psdk.GameListener;
import com.sspyx.psdk.SSPPay;
import com.sspyx.psdk.SSPSDK;
import com.sspyx.psdk.SSPUser;
import com.sspyx.psdk.bean.Payment;
import com.sspyx.psdk.bean.RoleInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class YinxiangChannelAPI extends Channel {

    /**
     * Order id of the payment in progress, set by pay and passed to paySuccess; a second pay
     * before the first result arrives overwrites it.
     */
    private String mVelvonexOrderId;
    private CallBackListener<LoginInfo> mLoginInfoCallBackListener;
    private InitListener mInitListener;
    private PayListener mPayListener;
    private ExitListener mExitListener;
    /**
     * Last role passed to uploadRoleInfo, null until then; pay and the logout report build their
     * RoleInfo from it.
     */
    private Role mRole;

    /**
     * 初始化接口
     */
    @Override
    public void init(Context context, InitListener initListener) {
        super.init(context, initListener);
        Log.d("yinxiang init");
        this.mInitListener = initListener;
        //初始化sdk
        SSPSDK.getInstance().onCreate((Activity) context, sdkListener);

        //提交加载界面状态
        SSPUser.getInstance().submitLoadingResult(1, "游戏启动加载完成");

        //提交是否同意隐私
        SSPUser.getInstance().agreedPrivacy(true);

    }


    /**
     * Created with the instance, so it already exists when init hands it to SSPSDK.onCreate; every
     * SSP result code is checked against 1000 for success.
     */
    private final GameListener sdkListener = new GameListener() {

        // SDK初始化回调
        @Override
        public void onInit(int code) {
            Log.d("yinxiang onInit, code is " + code);

            // 1000	成功

            if (code == 1000) {
                mInitListener.initSuccess();
            } else {
                // Any code other than 1000 is reported as code 0 with an empty message, so the SSP
                // code appears only in the log.
                mInitListener.initFail(0, "");
            }
        }

        // 登录回调
        @Override
        public void onLogin(int code, String token) {
            Log.d("yinxiang onLogin, code is " + code);
            // 1000	成功
            if (code == 1000) {
                // The SSP token is wrapped as a JSON object with a single "token" key and set as
                // the login params for the caller.
                try {
                    final JSONObject json = new JSONObject();
                    json.put("token", token);
                    LoginInfo loginInfo = new LoginInfo();
                    loginInfo.setLoginParams(json);
                    mLoginInfoCallBackListener.onSuccess(loginInfo);
                } catch (JSONException e) {
                    // On JSONException only the stack trace is printed, and neither onSuccess nor
                    // onFailure is called.
                    e.printStackTrace();
                }
            } else {
                mLoginInfoCallBackListener.onFailure(0, "");
            }
        }

        // 支付回调
        @Override
        public void onPay(int code, String msg) {
            Log.d("yinxiang onPay, code is " + code + ", msg is " + msg);
            // 1000	支付成功

            if (code == 1000) {
                // Success reports the order id stored by the latest pay call, not anything taken
                // from msg.
                mPayListener.paySuccess(mVelvonexOrderId);
            } else {
                mPayListener.payFail();
            }
        }

        // 注销回调
        @Override
        public void onLogout(int code) {
            Log.d("yinxiang onLogout, code is " + code);
            // 1000	成功
            //退出登录的时候回调一段上报数据
            if (code == 1000) {
                // A role report of type 4 is sent before the logout listener is told, and it is
                // skipped if no role was ever uploaded.
                if (mRole != null)
                    SSPUser.getInstance().submitExtraData(getRoleInfo(4, mRole));
                mLogoutListener.onLogoutSuccess();
            } else {
                mLogoutListener.onLogoutFail();
            }
        }

        // 退出回调
        @Override
        public void onExit(int code) {
            // 1000	成功
            if (code == 1000) {
                mExitListener.exitSuccess();
            } else {
                mExitListener.exitCancel();
            }
        }

        //实名认证回调，不做处理
        @Override
        public void onRealName(int code) {

        }

        //防沉迷回调，不做处理
        @Override
        public void onAntiAddiction(int code) {

        }
    };

    /**
     * 登录接口
     */
    @Override
    public void login(CallBackListener<LoginInfo> loginInfoCallBackListener) {
        Log.d("yinxiang login");
        // Stored before login starts, because onLogin reads it when the SSP result arrives.
        this.mLoginInfoCallBackListener = loginInfoCallBackListener;
        //调起登录弹窗
        SSPUser.getInstance().login();
    }

    /**
     * 注销接口
     */
    @Override
    public void logout() {
        Log.d("yinxiang logout");
        //调起注销弹窗
        SSPUser.getInstance().logout();
    }

    /**
     * 支付接口
     *
     * @param order            订单信息
     */
    @Override
    public void pay(Order order, PayListener payCallBackListener) {
        Log.d("yinxiang pay");
        mPayListener = payCallBackListener;
        mVelvonexOrderId = order.getVelvonexOrderId();

        // Type -1 marks role data attached to a payment; a role must already have been uploaded,
        // since getRoleInfo reads its fields.
        RoleInfo roleInfo = getRoleInfo(-1, mRole);

        // The exchange rate comes from the channel params config; optInt gives 0 when the rate key
        // is missing or not numeric.
        Payment payment = new Payment(
                order.getVelvonexOrderId(),//订单编号
                order.getProductId(),//产品id
                order.getProductName(),//产品名
                order.getProductDescription(),//产品描述
                ChannelConfigUtil.getParamsConfig(mContext).optInt("rate"),//兑换比例
                order.getMoney(),//金额
                order.getCpOrderId()//cp订单号
        );

        SSPPay.getInstance().pay(roleInfo, payment);

    }


    /**
     * 退出接口
     */
    @Override
    public void exit(Context context, ExitListener exitListener) {
        Log.d("yinxiang exit");

        this.mExitListener = exitListener;
        //调起退出弹窗

        if (SSPUser.getInstance().hasExitUI()) {
            SSPUser.getInstance().exit();
        } else {
            ExitDialog.getInstance(context).show();
        }
    }

    /**
     * @param actionType 上报类型
     * @param role       角色信息
     */
    @Override
    public void uploadRoleInfo(int actionType, Role role) {
        // The role is cached for every action type, including types that send no report.
        mRole = role;

        // Action types map to SSP type codes with 1 and 2 swapped: 1 sends 2, 2 sends 1, 3 sends
        // 3, and any other value sends nothing.
        if (actionType == 1) {
            RoleInfo roleInfo = getRoleInfo(2, role);
            SSPUser.getInstance().submitExtraData(roleInfo);
        } else if (actionType == 2) {
            RoleInfo roleInfo = getRoleInfo(1, role);
            SSPUser.getInstance().submitExtraData(roleInfo);
        } else if (actionType == 3) {
            RoleInfo roleInfo = getRoleInfo(3, role);
            SSPUser.getInstance().submitExtraData(roleInfo);
        }
    }


    /**
     * Copies the role's fields into an SSP RoleInfo tagged with the given type code; role must be
     * non-null.
     */
    private RoleInfo getRoleInfo(int type, Role role){
        String serverId = role.getServerId();
        String serverName = role.getServerName();
        String roleId = role.getRoleId();
        String roleName = role.getRoleName();
        int roleLevel = role.getRoleLevel();
        String guildName = role.getPartyName();
        // The balance is turned into text by string concatenation, so a balance of 150 becomes
        // "150".
        String roleBalanceText = "" + role.getBalance();
        int vipLevel = role.getVipLevel();
        long roleCreateTime = role.getRoleCreateTime();

        return new RoleInfo(
                type,//类型标识
                serverId,//服务id
                serverName,//所在服务器名字
                roleId,//角色id
                roleName,//角色名
                roleLevel,//角色等级
                guildName,//所在帮派名字
                roleBalanceText,//余额
                vipLevel,//vip等级
                roleCreateTime//角色创建时间
        );
    }

    /**
     * This and the lifecycle callbacks below forward to SSPSDK and ignore the context argument.
     */
    @Override
    public void onStart(Context context) {
        SSPSDK.getInstance().onStart();
    }

    @Override
    public void onPause(Context context) {
        SSPSDK.getInstance().onPause();
    }

    @Override
    public void onRestart(Context context) {
        SSPSDK.getInstance().onRestart();
    }

    @Override
    public void onResume(Context context) {
        SSPSDK.getInstance().onResume();
    }

    @Override
    public void onStop(Context context) {
        SSPSDK.getInstance().onStop();
    }

    @Override
    public void onDestroy(Context context) {
        SSPSDK.getInstance().onDestroy();
    }

    @Override
    public void onNewIntent(Context context, Intent intent) {
        SSPSDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        SSPSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Context context, Configuration newConfig) {
        SSPSDK.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
        SSPSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
