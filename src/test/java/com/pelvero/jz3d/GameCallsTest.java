/*
 * Tests the calls the game makes on UserSystemImpl once init has finished, checking the results in
 * three places: the UnitySendMessage lines captured by GameTestBase, the Robolectric logs under
 * the "jz3d" and "SSPSDK" tags, and the saved preferences. Most tests start with initGame. Where
 * the exact Order or Role the middleware builds matters, a test swaps in a RecordingChannel after
 * init, and later calls then land in its mCalls list instead of going further.
 */
package com.pelvero.jz3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Process;

import com.sspyx.psdk.SSPPay;
import com.velvonex.base.bean.UserInfo;
import com.velvonex.base.utils.SharedPreferencesHelper;
import com.velvonex.base.widget.ExitDialog;
import com.velvonex.core.parse.init.InitManager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.Field;
import java.net.URLDecoder;

/**
 * The game's calls on UserSystemImpl after init: login, logout, purchase, the extra APIs, the
 * channel values and exit.
 */
public class GameCallsTest extends GameTestBase {
    /**
     * Role JSON passed to extraAPI. Its serverId 7, serverName S7 and roleId 1001 are the values
     * the asserted submitExtraData logs and channel records show.
     */
    private static final String ROLE = "{\"uServerId\":\"7\",\"serverName\":\"S7\",\"roleId\":\"1001\",\"roleName\":\"Hero\","
            + "\"roleLevel\":\"12\",\"vipLevel\":\"2\",\"roleCreateTime\":\"1700000000\",\"serverTime\":\"1700000500\","
            + "\"remainGold\":\"150\",\"changeJobTimes\":\"0\",\"guildName\":\"Guild\"}";
    /**
     * Left without its closing brace, so each test either appends "}" or adds a payExtra field
     * before closing it.
     */
    private static final String ORDER = "{\"orderId\":\"cp-1\",\"payMoney\":600,\"roleId\":\"1001\",\"roleName\":\"Hero\","
            + "\"serverId\":\"7\",\"productId\":\"gem60\",\"productName\":\"60 gems\",\"productDesc\":\"gems\","
            + "\"productCount\":\"1\",\"notifyURL\":\"http://127.0.0.1:18080/notify\"";

    /**
     * Replaces InitManager's mChannel by reflection. The tests call this after initGame, so init
     * runs with the configured channel and only the calls made afterwards reach the recorder.
     */
    private RecordingChannel useRecordingChannel() throws Exception {
        RecordingChannel channel = new RecordingChannel();
        Field field = InitManager.class.getDeclaredField("mChannel");
        field.setAccessible(true);
        field.set(InitManager.getInstance(), channel);
        return channel;
    }

    @Test
    public void loginSendsTheSessionOfTheChannelLogin() throws Exception {
        // Without a stored agreement, initSDK stops at the consent dialog, so the login that
        // follows is refused and only logged.
        mUserSystem.initSDK(mActivity);
        mUserSystem.login();
        assertFalse(messages().contains("OnLogin"));
        assertTrue(logs("jz3d").contains("SDK is not inited, can't do login."));

        initGame();
        mUserSystem.login();
        // The 8 skips "OnLogin " itself, leaving the JSON the game was sent.
        String line = messages().substring(messages().indexOf("OnLogin ") + 8).trim();
        JSONObject login = new JSONObject(line);
        assertEquals("gyLogin", login.getString("url_type"));
        JSONObject params = login.getJSONObject("phpReqParams");
        assertEquals("10086", params.getString("app_id"));
        // session_id arrives URL-encoded; once decoded it is JSON whose token must be non-empty.
        assertTrue(new JSONObject(URLDecoder.decode(params.getString("session_id"), "UTF-8")).getString("token").length() > 0);
    }

    @Test
    public void failedLoginSendsCancelLogin() throws Exception {
        initGame();
        useRecordingChannel();
        mUserSystem.login();
        // RecordingChannel's login always fails, and that failure reaches the game as the
        // cancelLogin message.
        assertTrue(messages().contains("UnitySendMessage SDKManager.OnLogin {\"type\":\"cancelLogin\"}"));
    }

    @Test
    public void logoutReportsTheKnownRoleThenTellsTheGame() throws Exception {
        initGame();
        mUserSystem.logout();
        assertTrue(messages().contains("OnLogout"));
        // No role has been reported yet, so this logout submits no type=4 data but still tells the
        // game.
        assertFalse(logs("SSPSDK").stream().anyMatch(log -> log.startsWith("submitExtraData type=4")));

        mUserSystem.extraAPI(100, ROLE);
        mUserSystem.logout();
        assertTrue(logs("SSPSDK").stream().anyMatch(log -> log.startsWith("submitExtraData type=4 serverId=7")));
        // Splitting with limit -1 keeps trailing empty pieces, so n occurrences give n+1 pieces;
        // two logouts give 3, hence 2.
        assertEquals(2, messages().split("OnLogout", -1).length - 1);
    }

    @Test
    public void purchaseIsAnsweredUnpaidUnlessTheStoreSaysPaid() throws Exception {
        initGame();
        mUserSystem.extraAPI(101, ROLE);
        mUserSystem.purchase(ORDER + "}");
        // The store sees a new 32-character orderId, the CP order as cpOrderId, money 600 from
        // payMoney, and rate=10.
        assertTrue(logs("SSPSDK").stream().anyMatch(log -> log.matches("pay orderId=\\w{32} productId=gem60 .* rate=10 money=600 cpOrderId=cp-1 for type=-1 .*")));
        // By default the store reports the purchase as unpaid, which is logged as payment failed.
        assertTrue(logs("jz3d").contains("支付失败"));

        // Only a test may set the store stand-in to paid.
        Field code = SSPPay.class.getDeclaredField("mResultCode");
        code.setAccessible(true);
        // Once mResultCode is 1000, the next purchase is logged as paid.
        code.set(SSPPay.getInstance(), 1000);
        mUserSystem.purchase(ORDER + "}");
        assertTrue(logs("jz3d").contains("支付成功"));
    }

    @Test
    public void purchaseCarriesOrBuildsPayExtraWithNewOrderIds() throws Exception {
        initGame();
        RecordingChannel channel = useRecordingChannel();
        mUserSystem.purchase(ORDER + ",\"payExtra\":\"x1\"}");
        mUserSystem.purchase(ORDER + "}");
        // This order has no orderId, and no pay call is recorded for it, which is why the count is
        // 2 and not 3.
        mUserSystem.purchase(ORDER.replace("\"orderId\":\"cp-1\",", "") + "}");
        assertEquals(2, channel.mCalls.size());
        // substring(4) strips the "pay " prefix that RecordingChannel puts before the order JSON.
        JSONObject first = new JSONObject(channel.mCalls.get(0).substring(4));
        JSONObject second = new JSONObject(channel.mCalls.get(1).substring(4));
        assertEquals("x1", first.getString("payExtraData"));
        // With no payExtra given, payExtraData is built as roleId_roleName_serverId: 1001_Hero_7.
        assertEquals("1001_Hero_7", second.getString("payExtraData"));
        // Each purchase gets its own velvonexOrderId, even for the same CP order.
        assertFalse(first.getString("velvonexOrderId").equals(second.getString("velvonexOrderId")));
    }

    @Test
    public void roleReportsReachTheStoreAsTheirTypes() throws Exception {
        initGame();
        mUserSystem.extraAPI(100, ROLE);
        // Flag 100 reaches the store as submitExtraData type=1.
        assertTrue(logs("SSPSDK").stream().anyMatch(log -> log.startsWith("submitExtraData type=1 serverId=7 serverName=S7 roleId=1001")));
    }

    @Test
    public void roleFlagsMapToActionTypesAndBadRolesAreDropped() throws Exception {
        initGame();
        RecordingChannel channel = useRecordingChannel();
        mUserSystem.extraAPI(100, ROLE);
        mUserSystem.extraAPI(101, ROLE);
        mUserSystem.extraAPI(102, ROLE);
        mUserSystem.extraAPI(101, "{\"roleId\":\"1001\"}");
        mUserSystem.extraAPI(102, "not json");
        // Flags map 100→2, 101→1 and 102→3 on the channel. The role with only a roleId and the
        // non-JSON one are never passed on.
        assertEquals("[role 2 1001, role 1 1001, role 3 1001]", channel.mCalls.toString());
    }

    @Test
    public void loginCheckResultIsSavedOnlyWhenComplete() throws Exception {
        initGame();
        // Without unique_id, the login-check result is not saved.
        mUserSystem.extraAPI(103, "{\"jsonInfo\":{\"access_token\":\"at\",\"user_id\":\"u1\"}}");
        assertNull(SharedPreferencesHelper.getObject(mActivity, UserInfo.class));
        mUserSystem.extraAPI(103, "{\"jsonInfo\":{\"access_token\":\"at\",\"user_id\":\"u1\",\"unique_id\":\"q1\"}}");
        // With all three fields present, the result is stored as UserInfo JSON under the class
        // name as key.
        assertEquals("{\"accessToken\":\"at\",\"userId\":\"u1\",\"uniqueId\":\"q1\"}",
                SharedPreferencesHelper.getString(mActivity, UserInfo.class.getName()));
    }

    @Test
    public void versionAndChannelValuesComeFromTheAssets() throws Exception {
        initGame();
        assertEquals("1.02.0#1.3.0", mUserSystem.getSDKVersion());
        assertEquals("yx_jz3d_001", mUserSystem.getChannel());
        assertEquals("10086", mUserSystem.getChannelVar(1000));
        assertEquals("yx_jz3d_001", mUserSystem.getChannelVar(1001));
        // 1000 gives the app id and 1001 the channel; any other key gives an empty string.
        assertEquals("", mUserSystem.getChannelVar(1002));
    }

    @Test
    public void exitCancelledStaysAndConfirmedEndsTheGame() throws Exception {
        initGame();
        mUserSystem.exitGame();
        Dialog exit = shownDialog();
        assertTrue(exit instanceof ExitDialog);
        // Cancel only dismisses the dialog: the activity stays and the process is not killed.
        click(exit, "jh_cancel");
        assertFalse(exit.isShowing());
        assertFalse(mActivity.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        mUserSystem.exitGame();
        click(shownDialog(), "jh_confirm");
        assertTrue(mActivity.isFinishing());
        // Confirm both finishes the activity and kills the app's own process, which ShadowProcess
        // records.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
