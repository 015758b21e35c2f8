/*
 * Base for the game tests. Before each test it clears the listed static fields by reflection,
 * sends System.out into a buffer and builds MainActivity through Robolectric, then takes the
 * UserSystemImpl instance the tests call. Messages to the game are read back from that buffer,
 * logs from ShadowLog, and dialogs from the main looper after it has run. serve and initGame are
 * optional steps a test calls before exercising the SDK. stopApp restores stdout and stops any
 * server.
 */
package com.pelvero.jz3d;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.velvonex.base.utils.ResourceUtils;
import com.velvonex.base.utils.SharedPreferencesHelper;
import com.velvonex.core.agreement.PrivacyAction;
import com.velvonex.stubserver.MiddlewareServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as the system does (ProjectApplication, then MainActivity) with the middleware
 * server replacement running, and collects what the game receives.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    /**
     * Each pair is a class name and one of its static fields that startApp sets to null before
     * every test.
     */
    private static final String[][] SINGLETONS = {
            {"com.pelvero.jz3d.UserSystemImpl", "sInstance"},
            {"com.pelvero.jz3d.camera.CameraManager", "sInstance"},
            {"com.pelvero.jz3d.GYPermissionHelper", "sPendingAction"},
            {"com.velvonex.api.ChannelApi", "sInstance"},
            {"com.velvonex.core.agreement.AgreementAction", "sInstance"},
            {"com.velvonex.core.agreement.PrivacyAction", "sInstance"},
            {"com.velvonex.core.announcement.AnnouncementDialog", "announcementDialog"},
            {"com.velvonex.base.widget.ExitDialog", "sExitDialog"},
            {"com.sspyx.psdk.SSPSDK", "sInstance"},
            {"com.sspyx.psdk.SSPUser", "sInstance"},
            {"com.sspyx.psdk.SSPPay", "sInstance"},
    };

    private final ByteArrayOutputStream mOut = new ByteArrayOutputStream();
    private PrintStream mSystemOut;
    private HttpServer mServer;
    protected ActivityController<MainActivity> mController;
    protected MainActivity mActivity;
    protected UserSystemImpl mUserSystem;

    @Before
    public void startApp() throws Exception {
        // The sandbox keeps static fields from test to test; each test starts with a new process.
        for (String[] singleton : SINGLETONS) {
            setStatic(Class.forName(singleton[0]), singleton[1], null);
        }
        // mPhotoSrc is reset to an empty string rather than null, unlike the fields above.
        setStatic(Class.forName("com.pelvero.jz3d.camera.CameraManager"), "mPhotoSrc", "");
        mSystemOut = System.out;
        // Redirected before the activity is built, so lines printed during app start are captured
        // too; autoflush makes each print visible to messages() at once.
        System.setOut(new PrintStream(mOut, true));
        // setup() takes the activity through create, start and resume.
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        mActivity = mController.get();
        mUserSystem = UserSystemImpl.getInstance();
    }

    @After
    public void stopApp() {
        // Puts back the real stdout so output after this test is not swallowed by the buffer.
        System.setOut(mSystemOut);
        if (mServer != null) {
            // stop(0) closes the server without waiting for open exchanges, freeing its port for
            // the next test's server.
            mServer.stop(0);
        }
    }

    /**
     * Starts the middleware server replacement; without it the announcement request fails.
     */
    protected void serve(Path dataFolder) throws Exception {
        mServer = MiddlewareServer.start(dataFolder);
    }

    /**
     * Inits the SDK as a player who agreed before: no consent dialog, and with no server no
     * announcement.
     */
    protected void initGame() throws Exception {
        // Both the protocol flag and the current privacy version are stored before initSDK, so
        // neither the protocol dialog nor the update tips appear.
        SharedPreferencesHelper.save(mActivity, "IS_USER_PROTOCOL_AGREED", true);
        PrivacyAction.getInstance(mActivity).savePrivacyVersion();
        mUserSystem.initSDK(mActivity);
        // Init finishes asynchronously, so the test waits until OnInit has been printed.
        waitFor(() -> messages().contains("OnInit"));
    }

    protected static List<String> logs(String tag) {
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            logs.add(item.msg);
        }
        return logs;
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * What UnitySendMessage printed so far.
     */
    protected String messages() {
        // Holds everything printed since startApp of this test, so contains() and split counts
        // cover all earlier calls in the same test.
        return mOut.toString();
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 15-second deadline. Each pass runs pending main-looper work and then sleeps 10 ms so
        // background work, such as server requests, can move on.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    protected static Dialog shownDialog() {
        // Runs the looper first, so a dialog that was posted rather than shown directly is already
        // the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    protected static void click(Dialog dialog, String idName) {
        // The view id is looked up by resource name. After the click, the looper is run so any
        // dialogs or callbacks the click posts have happened before the caller asserts.
        View view = dialog.findViewById(ResourceUtils.getId(dialog.getContext(), idName));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
