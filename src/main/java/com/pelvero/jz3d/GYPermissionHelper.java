/*
 * Asks for the runtime permissions of the game's features. openCamera runs the action at once when
 * the camera permission is held; otherwise it asks for it, and the activity hands the answer to
 * onRequestPermissionsResult, which runs the action with what was granted and denied.
 */
package com.pelvero.jz3d;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import com.pelvero.jz3d.permission.PermissionParam;
import com.pelvero.jz3d.permission.api.IAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GYPermissionHelper {
    private static final int REQUEST_CAMERA = 201;

    private static IAction sPendingAction;

    public static void openCamera(IAction action, Activity activity) {
        // Before Android 6 permissions are granted at install.
        if (Build.VERSION.SDK_INT < 23
                || activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            action.onAction(REQUEST_CAMERA,
                    Collections.singletonList(new PermissionParam(Manifest.permission.CAMERA)),
                    Collections.<PermissionParam>emptyList());
        } else {
            sPendingAction = action;
            activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CAMERA || sPendingAction == null) {
            return;
        }
        List<PermissionParam> granted = new ArrayList<>();
        List<PermissionParam> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(new PermissionParam(permissions[i]));
        }
        IAction action = sPendingAction;
        sPendingAction = null;
        action.onAction(requestCode, granted, denied);
    }

    private GYPermissionHelper() {

    }
}
