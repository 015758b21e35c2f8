package com.pelvero.jz3d;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.io.OutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import com.pelvero.jz3d.camera.CameraManager;
import com.soundcloud.android.crop.CropImageActivity;

public class SmokeTest extends GameTestBase {
    @Test
    public void camera() throws Exception {
        shadowOf(mActivity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.camera";
        info.activityInfo.name = "Camera";
        shadowOf(mActivity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), info);
        File photo = new File(mActivity.getExternalFilesDir(null), "photo/head.jpg");
        photo.getParentFile().mkdirs();
        CameraManager.getInstance().openCamera(photo.getPath(), 64, 32);
        Intent capture = shadowOf(mActivity).getNextStartedActivityForResult().intent;
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        System.err.println("out " + out);
        Bitmap bmp = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        try (OutputStream os = mActivity.getContentResolver().openOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        System.err.println("len " + photo.length());
        shadowOf(mActivity).receiveResult(capture, Activity.RESULT_OK, null);
        Intent crop = shadowOf(mActivity).getNextStartedActivityForResult().intent;
        CropImageActivity ca = Robolectric.buildActivity(CropImageActivity.class, crop).create().get();
        System.err.println("crop " + shadowOf(ca).getResultCode());
        shadowOf(mActivity).receiveResult(crop, shadowOf(ca).getResultCode(), shadowOf(ca).getResultIntent());
        Bitmap res = BitmapFactory.decodeFile(photo.getPath());
        System.err.println("res " + res.getWidth() + "x" + res.getHeight());
        System.err.println(messages());
    }
}
