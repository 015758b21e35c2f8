/*
 * Tests what happens from app start through SDK init. They cover which consent or privacy dialog
 * is shown, depending on what is stored, and the announcement served by MiddlewareServer. They
 * also check whether and when OnInit reaches the game, and the forwarding of activity lifecycle
 * calls. Dialogs are driven by clicking views found by id name. The announcement page's JavaScript
 * interface is called directly.
 */
package com.pelvero.jz3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.velvonex.base.bean.ConfigInfo;
import com.velvonex.base.utils.SharedPreferencesHelper;
import com.velvonex.base.webview.BaseJsImpl;
import com.velvonex.base.webview.BaseWebView;
import com.velvonex.core.agreement.PrivacyAction;
import com.velvonex.core.agreement.PrivacyDetailDialog;
import com.velvonex.core.agreement.PrivacyUpdateTipsDialog;
import com.velvonex.core.agreement.PrivacyWarningDialog;
import com.velvonex.core.agreement.UserProtocolDialog;
import com.velvonex.core.announcement.AnnouncementDialog;
import com.velvonex.core.parse.init.InitManager;
import com.velvonex.stubserver.MiddlewareServer;
import com.velvonex.yx.YinxiangChannelAPI;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/**
 * App start, SDK init with its consent dialogs and announcement, and the lifecycle forwarding.
 */
public class InitTest extends GameTestBase {
    /**
     * Each test gets its own folder for custom server data, removed afterwards.
     */
    @Rule
    public TemporaryFolder mTemp = new TemporaryFolder();

    @Test
    public void appStartMakesTheConfiguredChannelAndSavesThePageAddresses() {
        // Already true after app start, before any initSDK call: the configured channel exists and
        // the page addresses are saved.
        assertTrue(InitManager.getInstance().getChannel() instanceof YinxiangChannelAPI);
        ConfigInfo.UrlInfo urlInfo = SharedPreferencesHelper.getObject(mActivity, ConfigInfo.UrlInfo.class);
        assertEquals("http://127.0.0.1:18080/pages/notice.html", urlInfo.getNoticeUrl());
    }

    @Test
    public void firstInitAsksConsentThenShowsTheAnnouncementThenTellsTheGame() throws Exception {
        // The announcement only appears when the server is running.
        serve(MiddlewareServer.DEFAULT_DATA);
        mUserSystem.initSDK(mActivity);
        Dialog protocol = shownDialog();
        assertTrue(protocol instanceof UserProtocolDialog);
        click(protocol, "jh_agree");
        assertTrue(SharedPreferencesHelper.getBoolean(mActivity, "IS_USER_PROTOCOL_AGREED"));

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AnnouncementDialog);
        // OnInit is held back while the announcement is open.
        assertFalse(messages().contains("OnInit"));
        // Robolectric runs no JavaScript: the test calls the interface as the notice page does.
        BaseWebView page = findWebView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        Object js = shadowOf(page).getJavascriptInterface(BaseWebView.JS_NAME);
        Method getAnnouncement = js.getClass().getMethod("getAnnouncement");
        // setAccessible lets the reflective call through even if the interface's class is not
        // public.
        getAnnouncement.setAccessible(true);
        assertTrue(((String) getAnnouncement.invoke(js)).contains("\"title\":\"Server maintenance\""));
        ((BaseJsImpl) js).close();
        waitFor(() -> messages().contains("UnitySendMessage SDKManager.OnInit"));
    }

    @Test
    public void announcementOnANewScreenBelongsToThatScreen() throws Exception {
        serve(MiddlewareServer.DEFAULT_DATA);
        SharedPreferencesHelper.save(mActivity, "IS_USER_PROTOCOL_AGREED", true);
        PrivacyAction.getInstance(mActivity).savePrivacyVersion();
        // Two rounds on two activities: each round inits, closes the announcement and destroys the
        // activity. The second round checks that the new dialog is built on the new activity, not
        // the destroyed one.
        for (int screen = 1; screen <= 2; screen++) {
            mUserSystem.initSDK(mActivity);
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AnnouncementDialog && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The dialog's context wraps the activity, so its base context must be the current
            // activity.
            assertSame(mActivity, ((ContextWrapper) dialog.getContext()).getBaseContext());
            ((BaseJsImpl) shadowOf(findWebView(dialog.getWindow().getDecorView())).getJavascriptInterface(BaseWebView.JS_NAME)).close();
            mController.pause().stop().destroy();
            mController = Robolectric.buildActivity(MainActivity.class).setup();
            mActivity = mController.get();
        }
    }

    @Test
    public void refusingConsentShowsInitFailed() throws Exception {
        mUserSystem.initSDK(mActivity);
        // Disagreeing shows the init-failed alert. OnInit is never sent, and SSPSDK's onCreate
        // never runs.
        click(shownDialog(), "jh_disagree");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(mActivity.getString(com.velvonex.velvonex.bt.R.string.jz_sdk_init_failed), shadowOf(alert).getMessage().toString());
        assertFalse(messages().contains("OnInit"));
        assertFalse(logs("SSPSDK").contains("onCreate"));
    }

    @Test
    public void privacyUpdateAsksAgainAndTheDetailLeadsBackToIt() throws Exception {
        SharedPreferencesHelper.save(mActivity, "IS_USER_PROTOCOL_AGREED", true);
        // A stored privacy version of "0" is older than the current one, so the update tips appear
        // instead of the protocol dialog.
        SharedPreferencesHelper.save(mActivity, "AGREED_PRIVACY_VERSION", "0");
        mUserSystem.initSDK(mActivity);
        Dialog tips = shownDialog();
        assertTrue(tips instanceof PrivacyUpdateTipsDialog);
        click(tips, "jh_privacy_agreement_detail");
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(detail instanceof PrivacyDetailDialog);
        // Opening the detail hides the tips. Closing the detail brings back a new tips dialog, not
        // the old one.
        assertFalse(tips.isShowing());
        click(detail, "jh_close");
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof PrivacyUpdateTipsDialog);
        click(again, "jh_agree");
        // Agreeing stores the current privacy version, "1".
        assertEquals("1", SharedPreferencesHelper.getString(mActivity, "AGREED_PRIVACY_VERSION"));
        waitFor(() -> messages().contains("OnInit"));
    }

    @Test
    public void agreedPlayerGoesStraightOnAndShowPrivacyOnlyRecordsAgreement() throws Exception {
        initGame();
        // A player who agreed before sees no dialog at all during init.
        assertEquals(null, ShadowDialog.getLatestDialog());
        // Flag 107 opens the privacy detail.
        mUserSystem.extraAPI(107, "");
        Dialog detail = shownDialog();
        assertTrue(detail instanceof PrivacyDetailDialog);
        // Closing an active call warns rather than offering the update tips.
        click(detail, "jh_close");
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning instanceof PrivacyWarningDialog);
        click(warning, "jh_agree");
        shownDialog();
        // Agreeing here only records the agreement: SSPSDK's onCreate still ran once and OnInit
        // was sent once.
        assertEquals(1, logs("SSPSDK").stream().filter("onCreate"::equals).count());
        assertEquals(1, messages().split("OnInit", -1).length - 1);
    }

    @Test
    public void missingOrEmptyAnnouncementGoesOnAtOnce() throws Exception {
        initGame();
        // With no server the announcement request fails, and init goes on without a dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AnnouncementDialog);

        Path data = mTemp.newFolder().toPath();
        // A title and content that are both empty count as no announcement.
        Files.write(data.resolve("announcement.json"), "{\"code\":0,\"data\":{\"title\":\"\",\"content\":\"\"}}".getBytes());
        serve(data);
        mUserSystem.initSDK(mActivity);
        // Three pieces mean two OnInit lines: one from initGame and one from this second init.
        waitFor(() -> messages().split("OnInit", -1).length == 3);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AnnouncementDialog);
    }

    @Test
    public void lifecycleReachesTheChannel() {
        mController.newIntent(new Intent("game.open"));
        mController.configurationChange(new Configuration(mActivity.getResources().getConfiguration()));
        mController.pause().stop().destroy();
        assertTrue(logs("SSPSDK").containsAll(Arrays.asList("onStart", "onResume", "onNewIntent Intent { act=game.open }",
                "onConfigurationChanged 1", "onPause", "onStop", "onDestroy")));
    }

    /**
     * Depth-first search of the view tree that returns the first BaseWebView found, or null if
     * there is none.
     */
    private static BaseWebView findWebView(View view) {
        if (view instanceof BaseWebView) {
            return (BaseWebView) view;
        }
        // The loop condition checks ViewGroup on every pass, so a view that is not a group is
        // skipped and gives null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            BaseWebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
