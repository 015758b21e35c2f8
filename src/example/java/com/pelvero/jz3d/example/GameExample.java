/*
 * The example: starts the app through MainActivity under Robolectric, with the middleware server
 * replacement running, and plays the Unity game's part by calling UserSystemImpl and CameraManager as the game does.
 * Each message the game receives is printed by the Unity stand-in; the middleware's and the SSP
 * stand-in's log lines are printed too. Run with: mvn test-compile exec:exec
 */
package com.pelvero.jz3d.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import com.pelvero.jz3d.camera.CameraManager;

import androidx.core.content.FileProvider;

import com.pelvero.jz3d.MainActivity;
import com.pelvero.jz3d.UserSystemImpl;
import com.soundcloud.android.crop.CropImageActivity;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.velvonex.base.bean.UserInfo;
import com.velvonex.base.utils.SharedPreferencesHelper;
import com.velvonex.base.utils.ResourceUtils;
import com.velvonex.base.webview.BaseJsImpl;
import com.velvonex.base.webview.BaseWebView;
import com.velvonex.stubserver.MiddlewareServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * The Robolectric runner simulates Android in the JVM, so MainActivity, its dialogs and the main
 * looper all run here without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /**
     * Runs the test through JUnitCore so the example starts as a plain program; each failure's
     * stack trace is printed, and the process exits with 0 only when every test passed.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(GameExample.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * step echoes only log lines whose tag is in this list; lines under any other tag are skipped.
     */
    private static final List<String> LOG_TAGS = Arrays.asList("velvonex", "jz3d", "SSPSDK", "CameraManager");

    /**
     * Set once in play; crop and the camera and album steps use it to see started activities and
     * to feed results back into MainActivity.onActivityResult.
     */
    private MainActivity mActivity;

    @Test
    public void play() throws Exception {
        HttpServer server = MiddlewareServer.start(MiddlewareServer.DEFAULT_DATA);
        try {
            // setup() takes the activity through create, start and resume, so onCreate has already
            // handed it to CameraManager and LanguageUtil before the game calls in.
            mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
            UserSystemImpl game = UserSystemImpl.getInstance();

            step("initSDK: the user protocol is agreed, the announcement read and closed");
            game.initSDK(mActivity);
            // shown() idles the main looper first, so the user protocol dialog that
            // ChannelApi.init posts through runOnUiThread is on screen before its agree button is
            // clicked; agreeing saves the privacy version and goes on to channel init.
            click(shown(), "jh_agree");
            // The announcement dialog arrives from another thread, so one idle may not bring it;
            // waitForDialog polls until a dialog other than the protocol one is the latest.
            Dialog announcement = waitForDialog();
            BaseWebView page = findWebView(announcement.getWindow().getDecorView());
            // Robolectric runs no JavaScript: the example calls the page's JS interface as notice.html does.
            Object js = shadowOf(page).getJavascriptInterface(BaseWebView.JS_NAME);
            // setAccessible lets invoke reach the method even when the interface object's class is
            // not public, which a public method alone does not allow from another package.
            Method getAnnouncement = js.getClass().getMethod("getAnnouncement");
            getAnnouncement.setAccessible(true);
            System.out.println("notice page " + shadowOf(page).getLastLoadedUrl() + " reads " + getAnnouncement.invoke(js));
            ((BaseJsImpl) js).close();
            idle();

            step("login");
            game.login();
            step("extraAPI 100, 101, 102: role reports");
            // Every field, levels and times included, is sent as a string, and the same role text
            // goes out under flags 100, 101 and 102.
            String role = "{\"uServerId\":\"7\",\"serverName\":\"S7\",\"roleId\":\"1001\",\"roleName\":\"Hero\","
                    + "\"roleLevel\":\"12\",\"vipLevel\":\"2\",\"roleCreateTime\":\"1700000000\",\"serverTime\":\"1700000500\","
                    + "\"remainGold\":\"150\",\"changeJobTimes\":\"0\",\"guildName\":\"Guild\"}";
            game.extraAPI(100, role);
            game.extraAPI(101, role);
            game.extraAPI(102, role);
            step("extraAPI 103: login check result");
            // Flag 103 gets the login check result nested under jsonInfo; the next line prints the
            // UserInfo that SharedPreferencesHelper holds afterwards.
            game.extraAPI(103, "{\"jsonInfo\":{\"access_token\":\"at\",\"user_id\":\"u1\",\"unique_id\":\"q1\"}}");
            System.out.println("saved " + new Gson().toJson(SharedPreferencesHelper.getObject(mActivity, UserInfo.class)));
            step("purchase (the SSP stand-in answers unpaid)");
            // payMoney is a number while the other fields are strings; ChannelApi.pay gives the
            // order a fresh id before the channel sees it, a UUID with its four dashes removed, so
            // 36 characters become 32.
            game.purchase("{\"orderId\":\"cp-1\",\"payMoney\":600,\"roleId\":\"1001\",\"roleName\":\"Hero\",\"serverId\":\"7\","
                    + "\"productId\":\"gem60\",\"productName\":\"60 gems\",\"productDesc\":\"gems\",\"productCount\":\"1\","
                    + "\"notifyURL\":\"http://127.0.0.1:18080/notify\"}");
            step("extraAPI 107: privacy policy shown and agreed");
            // ChannelApi.showPrivacy sets the active call flag before showing the policy, so
            // agreeing here only saves the privacy version and does not run channel init a second
            // time.
            game.extraAPI(107, "");
            click(shown(), "jh_agree");
            // Flag 5 is printed inside quotes so that an empty result still shows in the output.
            step("getSDKVersion " + game.getSDKVersion() + ", getChannel " + game.getChannel()
                    + ", getChannelVar 1000 " + game.getChannelVar(1000) + ", 1001 " + game.getChannelVar(1001)
                    + ", 5 \"" + game.getChannelVar(5) + "\"");

            step("openCamera: permission granted, a photo taken, cropped and resized to 64x64");
            // With CAMERA granted, the check in GYPermissionHelper.openCamera passes and the
            // action runs at once, so no permission answer has to be simulated.
            shadowOf(mActivity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            // Robolectric's package manager knows no camera app, so one is registered for
            // ACTION_IMAGE_CAPTURE; without it, a lookup for that intent would find nothing to
            // resolve.
            ResolveInfo camera = new ResolveInfo();
            camera.activityInfo = new ActivityInfo();
            camera.activityInfo.packageName = "com.example.camera";
            camera.activityInfo.name = "Camera";
            shadowOf(mActivity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
            // mkdirs makes the photo folder so that the path handed to openCamera has an existing
            // parent.
            File photo = new File(mActivity.getExternalFilesDir(null), "photo/head.jpg");
            photo.getParentFile().mkdirs();
            CameraManager.getInstance().openCamera(photo.getPath(), 64, 64);
            // The capture intent is the next one the activity started for result; its EXTRA_OUTPUT
            // Uri is where a camera app would write, so the example writes the JPEG there itself.
            Intent capture = shadowOf(mActivity).getNextStartedActivityForResult().intent;
            try (OutputStream out = mActivity.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                // picture() is 200x120, larger than the 64x64 target and not square, so the crop
                // and resize both have work to do.
                picture().compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // RESULT_OK with null data is what a camera returns after writing to EXTRA_OUTPUT;
            // receiveResult goes through MainActivity.onActivityResult to CameraManager, which
            // then starts the crop.
            shadowOf(mActivity).receiveResult(capture, Activity.RESULT_OK, null);
            crop();

            step("openAlbum: a picture picked and cropped to 32x32");
            // The picked picture is written to the cache dir and handed back through the app's
            // FileProvider as a content Uri; getUriForFile throws if no provider with this
            // authority covers the file.
            File picked = new File(mActivity.getCacheDir(), "gallery.jpg");
            try (OutputStream out = new FileOutputStream(picked)) {
                picture().compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            CameraManager.getInstance().openAlbum(new File(mActivity.getExternalFilesDir(null), "photo/album.jpg").getPath(), 32, 32);
            Intent pick = shadowOf(mActivity).getNextStartedActivityForResult().intent;
            Uri pickedUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", picked);
            // The pick result carries the Uri as its data, which is where a picked item's address
            // comes back.
            shadowOf(mActivity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(pickedUri));
            crop();

            step("logout");
            game.logout();
            step("exitGame: the exit dialog, confirmed");
            game.exitGame();
            // jh_confirm confirms the exit dialog; the last step prints isFinishing to show
            // whether the activity was asked to finish.
            click(shown(), "jh_confirm");
            step("activity finishing: " + mActivity.isFinishing());
        } finally {
            // Sits in finally so the server stops even when a step throws; stop(0) does not wait
            // for open exchanges to finish.
            server.stop(0);
        }
    }

    /**
     * How many ShadowLog items have already been looked at; step starts past this count, so each
     * log line is printed only once.
     */
    private int mLogsShown;

    /**
     * Prints the middleware's, the game's and the SSP stand-in's log lines since the last step, then
     * the next step.
     */
    private void step(String text) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // With 5 items already shown and 9 now logged, subList(5, 9) covers just the 4 new items.
        for (ShadowLog.LogItem item : logs.subList(mLogsShown, logs.size())) {
            if (LOG_TAGS.contains(item.tag)) {
                System.out.println("  " + item.tag + ": " + item.msg);
            }
        }
        mLogsShown = logs.size();
        System.out.println("== " + text);
    }

    private static Bitmap picture() {
        // A solid blue ARGB_8888 image of 200x120, used as both the camera photo and the gallery
        // picture.
        Bitmap bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        return bitmap;
    }

    /**
     * Runs the crop screen that CameraManager started and hands its result back.
     */
    private void crop() {
        // After the photo or pick result, CameraManager starts the crop screen for result, so the
        // next started intent is that crop request.
        Intent request = shadowOf(mActivity).getNextStartedActivityForResult().intent;
        // Only create() is run; the result code and intent the crop activity holds at that point
        // go back to MainActivity under the original request.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, request).create().get();
        shadowOf(mActivity).receiveResult(request, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    private static void idle() {
        // Runs every task queued on the main looper, such as runOnUiThread posts and click
        // handlers, so their effects are visible before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog shown() {
        idle();
        // The most recently created dialog is the one clicked next; printing its class shows which
        // dialog that is.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("shown " + dialog.getClass().getSimpleName());
        return dialog;
    }

    /**
     * Waits for the dialog that the announcement request brings, which arrives from another thread.
     */
    private static Dialog waitForDialog() throws InterruptedException {
        // The dialog on screen before the wait is remembered; the loop ends once a different one
        // becomes the latest.
        Dialog first = ShadowDialog.getLatestDialog();
        // At most 1000 rounds of 10 ms, about 10 seconds; if no new dialog comes, the old one is
        // returned and findWebView on it may find no web view.
        for (int i = 0; i < 1000 && ShadowDialog.getLatestDialog() == first; i++) {
            Thread.sleep(10);
            idle();
        }
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, String idName) {
        // The view id is looked up by resource name through ResourceUtils; the idle after the
        // click runs what the click posted, such as the next dialog.
        dialog.findViewById(ResourceUtils.getId(dialog.getContext(), idName)).performClick();
        idle();
    }

    private static BaseWebView findWebView(View view) {
        // Searches the view tree depth first and returns the first BaseWebView found, or null when
        // the tree holds none.
        if (view instanceof BaseWebView) {
            return (BaseWebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BaseWebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
