/*
 * Robolectric tests of the photo flow that the game starts through CameraManager, run on the
 * activity GameTestBase sets up. Each test asks for a camera or album picture with a target path
 * and size, then answers the started activity itself with receiveResult. When a crop request
 * follows, the test runs CropImageActivity. It then checks the messages sent to the game and the
 * picture written at the path. The CameraManager singleton keeps the requested path between
 * request and result, and the last test carries that path across a recreated activity.
 */
package com.pelvero.jz3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.pelvero.jz3d.camera.CameraManager;
import com.soundcloud.android.crop.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Photos from the camera and the album, as the game asks CameraManager for them.
 */
public class CameraTest extends GameTestBase {

    /**
     * The parent is created here so that writing the picture later does not fail on a missing
     * photo directory.
     */
    private File file(String name) {
        File file = new File(mActivity.getExternalFilesDir(null), "photo/" + name);
        file.getParentFile().mkdirs();
        return file;
    }

    /**
     * The picture is 200 by 100, so a square result shows that cropping ran and a width of 200
     * shows that it did not; the stream is closed here, so callers pass a fresh one.
     */
    private static void writePicture(OutputStream out) throws Exception {
        try (OutputStream stream = out) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
    }

    /**
     * A camera app is registered for ACTION_IMAGE_CAPTURE so the capture intent resolves; the
     * sizes 64 and 32 end as the 32 by 32 picture the first test expects.
     */
    private Intent openCamera(String path) {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(mActivity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        CameraManager.getInstance().openCamera(path, 64, 32);
        return shadowOf(mActivity).getNextStartedActivityForResult().intent;
    }

    /**
     * Takes a photo through the capture URI and runs the crop screen.
     */
    private void takePhotoAndCrop(Intent capture) throws Exception {
        // The picture is written where the capture intent's EXTRA_OUTPUT URI points, as a camera
        // app would, before the OK result is delivered with no data.
        writePicture(mActivity.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
        shadowOf(mActivity).receiveResult(capture, Activity.RESULT_OK, null);
        crop();
    }

    private void crop() {
        // The request CameraManager starts after a picture arrives is the crop, whose result code
        // and intent are fed back to the activity.
        Intent request = shadowOf(mActivity).getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, request).create().get();
        shadowOf(mActivity).receiveResult(request, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    @Test
    public void cameraPhotoIsCroppedSquareAndResized() throws Exception {
        // With the permission granted, the camera opens without a request dialog.
        shadowOf(mActivity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        File photo = file("head.jpg");
        takePhotoAndCrop(openCamera(photo.getPath()));
        assertTrue(messages().contains("UnitySendMessage SDKManager.OnOpenCameraResult " + photo.getPath()));
        Bitmap result = BitmapFactory.decodeFile(photo.getPath());
        assertEquals(32, result.getWidth());
        assertEquals(32, result.getHeight());
    }

    @Test
    public void refusedCameraPermissionSendsTheTip() {
        // With the permission denied, the activity gets a permission request instead of the
        // camera.
        shadowOf(mActivity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        openCamera(file("head.jpg").getPath());
        assertEquals(Manifest.permission.CAMERA, shadowOf(mActivity).getLastRequestedPermission().requestedPermissions[0]);
        mActivity.onRequestPermissionsResult(shadowOf(mActivity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(messages().contains("UnitySendMessage SDKManager.OnExtraAPI {\"flag\":1009,\"str\":1500}"));
        // No camera was started after the refusal.
        assertEquals(null, shadowOf(mActivity).getNextStartedActivityForResult());
    }

    @Test
    public void albumPictureIsCroppedOnlyWithASize() throws Exception {
        // An album pick is imitated by a FileProvider content URI to a picture in the cache dir.
        File picked = new File(mActivity.getCacheDir(), "gallery.jpg");
        writePicture(new FileOutputStream(picked));
        Intent data = new Intent().setData(FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", picked));

        File whole = file("whole.jpg");
        // With sizes 0 and 0 no crop step follows, so the picture keeps its full 200 width.
        CameraManager.getInstance().openAlbum(whole.getPath(), 0, 0);
        shadowOf(mActivity).receiveResult(shadowOf(mActivity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        assertTrue(messages().contains("OnOpenAlbumResult " + whole.getPath()));
        assertEquals(200, BitmapFactory.decodeFile(whole.getPath()).getWidth());

        File square = file("square.jpg");
        // The same picked picture with sizes 48 and 48 goes through the crop and comes out square.
        CameraManager.getInstance().openAlbum(square.getPath(), 48, 48);
        shadowOf(mActivity).receiveResult(shadowOf(mActivity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        crop();
        assertTrue(messages().contains("OnOpenAlbumResult " + square.getPath()));
        Bitmap result = BitmapFactory.decodeFile(square.getPath());
        assertEquals(48, result.getWidth());
        assertEquals(48, result.getHeight());
    }

    @Test
    public void unreadableAlbumPictureSendsTheTipRatherThanAPath() throws Exception {
        File missing = new File(mActivity.getCacheDir(), "missing.jpg");
        // The URI points at a file that was never written, so reading it fails.
        Intent gone = new Intent().setData(FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", missing));
        CameraManager.getInstance().openAlbum(file("none.jpg").getPath(), 0, 0);
        shadowOf(mActivity).receiveResult(shadowOf(mActivity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, gone);
        assertTrue(messages().contains("OnExtraAPI {\"flag\":1009,\"str\":1500}"));
        assertFalse(messages().contains("OnOpenAlbumResult"));
    }

    @Test
    public void photoPathOutlivesTheActivityAndTheProcess() throws Exception {
        shadowOf(mActivity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        File photo = file("kept.jpg");
        Intent capture = openCamera(photo.getPath());
        Bundle state = new Bundle();
        // The state is saved before the activity is destroyed, so the bundle is taken while
        // CameraManager still holds the path.
        mController.saveInstanceState(state).pause().stop().destroy();
        // A new process starts with no path and gets it back from the saved state.
        setStatic(CameraManager.class, "mPhotoSrc", "");
        mController = Robolectric.buildActivity(MainActivity.class).setup(state);
        mActivity = mController.get();
        // The capture intent from the destroyed activity is answered on the new one.
        takePhotoAndCrop(capture);
        assertTrue(messages().contains("OnOpenCameraResult " + photo.getPath()));
    }
}
