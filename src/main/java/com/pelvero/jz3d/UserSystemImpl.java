/*
 * Connects the game's user-system calls to the channel SDK singleton ChannelApi and reports
 * results back to the game as UnityMessageSender messages such as OnInit, OnLogin and OnLogout.
 * initSDK must run first: its success callback registers the logout listener and sets the
 * inherited mInited flag, and login refuses to run while that flag is false. The game passes
 * requests as JSON strings to purchase and extraAPI, which turn them into the SDK's Order, Role
 * and UserInfo beans. JSON errors are only printed, so a bad request produces no SDK call and no
 * reply.
 */
package com.pelvero.jz3d;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.AssetManager;

import com.pelvero.jz3d.usersystem.UserSystemBase;
import com.pelvero.jz3d.utils.LanguageUtil;
import com.pelvero.jz3d.utils.LogUtil;
import com.velvonex.api.ChannelApi;
import com.velvonex.base.bean.Order;
import com.velvonex.base.bean.Role;
import com.velvonex.base.bean.UserInfo;
import com.velvonex.core.callback.ExitListener;
import com.velvonex.core.callback.InitListener;
import com.velvonex.core.callback.LoginListener;
import com.velvonex.core.callback.LogoutListener;
import com.velvonex.core.callback.PayListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSystemImpl extends UserSystemBase {
    // 上报用户信息的分类
    private final int[] uploadTypes = {2, 1, 3};

    // 单件
    private static UserSystemImpl sInstance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static UserSystemImpl getInstance() {
        if (sInstance == null) {
            sInstance = new UserSystemImpl();
        }
        return sInstance;
    }

    @Override
    public void initSDK(Activity activity) {
        super.initSDK(activity);
        ChannelApi.getInstance().init(activity, new InitListener() {
            @Override
            public void initSuccess() {
                LogUtil.LOGD("init success channelId:%s appId:%s", getChannel(), ChannelApi.getInstance().getAppId(activity));
                // The logout listener is registered only inside the success path, so OnLogout can
                // reach the game only after init has succeeded.
                ChannelApi.getInstance().setLogoutListener(new LogoutListener() {
                    @Override
                    public void onLogoutSuccess() {
                        LogUtil.LOGD("logout success.");
                        UnityMessageSender.sendToSdk("OnLogout");
                    }

                    @Override
                    public void onLogoutFail() {
                        LogUtil.LOGD("logout failed.");
                    }
                });
                // The flag is set before OnInit is sent, so a login the game starts in response to
                // OnInit passes the check in login().
                mInited = true;
                UnityMessageSender.sendToSdk("OnInit");
            }

            @Override
            public void initFail(int errorCode, String msg) {
                // On failure the game cannot continue: the dialog's only button finishes the
                // activity, starts the SDK exit flow and then ends the process with status 1.
                mInited = false;
                // Callbacks may arrive off the main thread, and dialogs must be built and shown on
                // the UI thread.
                mActivity.runOnUiThread(() -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setTitle(LanguageUtil.getString("jz_hint"));
                    builder.setMessage(LanguageUtil.getString("jz_sdk_init_failed"));
                    builder.setPositiveButton(LanguageUtil.getString("jz_confirm"), (dialog, which) -> {
                        dialog.dismiss();
                        if (!mActivity.isFinishing()) {
                            mActivity.finish();
                        }

                        exitGame();
                        System.exit(1);
                    });
                    builder.create().show();
                });
            }
        });
    }

    @Override
    public void login() {
        // Before a successful init, the request is only logged and the game receives no OnLogin
        // reply.
        if (mInited) {
            ChannelApi.getInstance().login(mActivity, new LoginListener() {
                @Override
                public void onLoginSuccess(String loginParams) {
                    JSONObject data = new JSONObject();
                    try {
                        JSONObject phpReqParams = new JSONObject();
                        // The session string is URL-encoded as UTF-8, so characters such as '+' or
                        // '/' become %2B and %2F before the server-side request is built.
                        phpReqParams.put("session_id", URLEncoder.encode(loginParams, "UTF-8"));
                        phpReqParams.put("app_id", ChannelApi.getInstance().getAppId(mActivity));
                        data.put("type", "velvonex");
                        data.put("url_type", "gyLogin");
                        data.put("phpReqParams", phpReqParams);
                        LogUtil.LOGD("登陆成功!");
                    } catch (JSONException | UnsupportedEncodingException e) {
                        LogUtil.LOGD("json异常,登陆失败!!");
                        e.printStackTrace();
                    }
                    // OnLogin is sent even if building the JSON threw; the payload then holds only
                    // the fields added before the failure, at worst "{}".
                    UnityMessageSender.sendToSdk("OnLogin", data.toString());
                }

                @Override
                public void onLoginFail(int errorCode, String msg) {
                    // Failure and user cancel are reported the same way, as OnLogin with type
                    // "cancelLogin"; errorCode and the message are not passed on.
                    JSONObject data = new JSONObject();
                    try {
                        data.put("type", "cancelLogin");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    UnityMessageSender.sendToSdk("OnLogin", data.toString());
                }
            });
        } else {
            LogUtil.LOGD("SDK is not inited, can't do login.");
        }
    }

    @Override
    public void logout() {
        // The result arrives through the LogoutListener registered in initSuccess, not here.
        ChannelApi.getInstance().logout(mActivity);
    }

    @Override
    public void purchase(String param) {
        try {
            // Every key read below is required; getString or getInt throws JSONException on a
            // missing key, which skips the pay call entirely.
            JSONObject jsonObject = new JSONObject(param);
            String cpOrder = jsonObject.getString("orderId");
            int payMoney = jsonObject.getInt("payMoney");
            String roleId = jsonObject.getString("roleId");
            String roleName = jsonObject.getString("roleName");
            String zoneId = jsonObject.getString("serverId");
            String productId = jsonObject.getString("productId");
            String productName = jsonObject.getString("productName");
            String productDesc = jsonObject.getString("productDesc");
            String productCount = jsonObject.getString("productCount");
            String notifyUrl = jsonObject.getString("notifyURL");

            LogUtil.LOGD("支付参数: %s\n%s\n%s\n%s\n%s\n%s\n%s\n%s\n%s\n%s\n", cpOrder, payMoney, roleId, roleName, zoneId, productId, productName, productDesc,
                    productCount, notifyUrl);

            // productCount arrives as a string and must parse as an integer for the order count.
            int num = Integer.parseInt(productCount);
            Order order = new Order();
            order.setMoney(payMoney);
            order.setCpOrderId(cpOrder);
            order.setProductId(productId);
            order.setProductName(productName);
            order.setProductCount(num);
            order.setProductDescription(productDesc);
            order.setNotifyUrl(notifyUrl);
            if (jsonObject.has("payExtra")) {
                order.setPayExtraData(jsonObject.getString("payExtra"));
            } else {
                // Without payExtra, the extra data is built from role and server, e.g. roleId
                // "1001", roleName "Hero", serverId "7" gives "1001_Hero_7".
                order.setPayExtraData(String.format("%s_%s_%s", roleId, roleName, zoneId));
            }

            // The pay outcome is only logged; no message is sent back to the game from these
            // callbacks.
            ChannelApi.getInstance().pay(mActivity, order, new PayListener() {
                @Override
                public void paySuccess(String orderId) {
                    LogUtil.LOGD("支付成功");
                }

                @Override
                public void payFail() {
                    LogUtil.LOGD("支付失败");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // flag:
    //	100 - 102: 上报角色信息
    //	103: 回传登录校验结果，msg 中含 jsonInfo: { "access_token", "user_id", "unique_id" }
    //	107: 显示隐私协议
    @Override
    public void extraAPI(int flag, String msg) {
        LogUtil.LOGD("flag: %d, msg:%s", flag, msg);

        // Flags other than 100 to 103 and 107 are accepted and do nothing.
        switch (flag) {
        case 100:
        case 101:
        case 102:
            // All role fields are read as strings; the numeric ones are then converted with
            // Integer.parseInt or Long.parseLong.
            try {
                JSONObject jsonObject = new JSONObject(msg);
                String zoneId = jsonObject.getString("uServerId");
                String zoneName = jsonObject.getString("serverName");
                String roleId = jsonObject.getString("roleId");
                String roleName = jsonObject.getString("roleName");
                String roleLevel = jsonObject.getString("roleLevel");
                String vip = jsonObject.getString("vipLevel");
                String createTime = jsonObject.getString("roleCreateTime");
                String updateTime = jsonObject.getString("serverTime");
                String balance = jsonObject.getString("remainGold");
                String rebirth = jsonObject.getString("changeJobTimes");
                String guild = jsonObject.getString("guildName");
                Role role = new Role();
                role.setServerId(zoneId);
                role.setServerName(zoneName);
                role.setRoleId(roleId);
                role.setRoleName(roleName);
                role.setRoleLevel(Integer.parseInt(roleLevel));
                role.setRebirthLevel(Integer.parseInt(rebirth));
                role.setVipLevel(Integer.parseInt(vip));
                role.setBalance(Integer.parseInt(balance));
                role.setPartyName(guild); // 公会名称
                role.setRoleCreateTime(Long.parseLong(createTime));
                role.setRoleUpdateTime(Long.parseLong(updateTime));
                // These two values are always sent as "" and 0, whatever msg contains.
                role.setSpecificServerId(""); // 专服ID
                role.setServerStartTime(0); // 开服时间
                // The upload type comes from uploadTypes, e.g. flag 102 reads index 2 and sends 3.
                ChannelApi.getInstance().uploadRoleInfo(mActivity, role, uploadTypes[flag - 100]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            break;
        case 103:
            // The three values are used only inside the try block, and onLoginResponse is called
            // only when all three keys are present.
            String accessToken = "";
            String userId = "";
            String uniqueId = "";
            try {
                JSONObject jo = new JSONObject(msg);
                JSONObject jsonInfo = jo.getJSONObject("jsonInfo");

                accessToken = jsonInfo.getString("access_token");
                userId = jsonInfo.getString("user_id");
                uniqueId = jsonInfo.getString("unique_id");

                UserInfo userInfo = new UserInfo();
                userInfo.setAccessToken(accessToken);
                userInfo.setUserId(userId);
                userInfo.setUniqueId(uniqueId);
                ChannelApi.getInstance().onLoginResponse(mActivity, userInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            break;
        case 107:
            // Flag 107 opens the SDK's privacy agreement screen and ignores msg.
            ChannelApi.getInstance().showPrivacy(mActivity);
            break;
        }
    }

    @Override
    public String getSDKVersion() {
        // The result is the "version" field from each of two bundled asset files, joined by '#'. A
        // missing file or key leaves that side empty, e.g. only the first found gives "X#".
        JSONObject velvonexInfo = getConfigJson("xc_jh_sdk/mkt_middleware_info.json");

        String mktVersion = velvonexInfo != null ? velvonexInfo.optString("version", "") : "";

        JSONObject channelConfig = getConfigJson("xc_jh_sdk/xc_channel_config.json");

        String channelVersionStr = channelConfig != null ? channelConfig.optString("version", "") : "";

        return mktVersion + "#" + channelVersionStr;
    }

    /**
     * Reads the whole asset into one string, joining lines without newlines, which JSON parsing
     * tolerates. A missing asset or invalid JSON is caught, and the method returns null.
     */
    private JSONObject getConfigJson(String fileName) {
        try {
            StringBuilder buf = new StringBuilder();
            AssetManager am = mActivity.getApplicationContext().getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(am.open(fileName)));
            String line = null;
            while ((line = bf.readLine()) != null) {
                buf.append(line);
            }
            bf.close();
            return new JSONObject(buf.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    public String getChannel() {
        return ChannelApi.getInstance().getPackageId(mActivity);
    }

    @Override
    public String getChannelVar(int flag) {
        // Flag 1000 returns the SDK app id and 1001 returns the package id; any other flag returns
        // an empty string.
        String ret = "";
        switch (flag) {
        case 1000:
            ret = ChannelApi.getInstance().getAppId(mActivity);
            break;
        case 1001:
            ret = getChannel();
            break;
        }
        return ret;
    }

    @Override
    public void exitGame() {
        // Only a confirmed exit finishes the activity; if the player cancels, the game keeps
        // running.
        ChannelApi.getInstance().exit(mActivity, new ExitListener() {
            @Override
            public void exitSuccess() {
                mActivity.finish();
            }

            @Override
            public void exitCancel() {

            }
        });
    }

}
