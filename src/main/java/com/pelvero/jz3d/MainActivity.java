/*
 * The game's launcher activity. It hands itself to CameraManager and LanguageUtil, and forwards its
 * lifecycle, new intents, activity results, configuration changes, permission answers and saved
 * state to the middleware (ChannelApi), CameraManager and GYPermissionHelper. The game drives
 * UserSystemImpl from here on.
 */
package com.pelvero.jz3d;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.pelvero.jz3d.camera.CameraManager;
import com.pelvero.jz3d.utils.LanguageUtil;
import com.velvonex.api.ChannelApi;

/**
 * Every override calls super first; lifecycle calls then go to ChannelApi and, where they matter,
 * to CameraManager or GYPermissionHelper.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved photo path comes back before init, so init keeps it rather than its default.
        if (savedInstanceState != null) {
            CameraManager.getInstance().onRestoreInstanceState(savedInstanceState);
        }
        // Both inits run on every create, so after the activity is recreated they get the new
        // instance; LanguageUtil keeps only the application context.
        CameraManager.getInstance().init(this);
        LanguageUtil.init(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // ChannelApi creates its single instance on first use, and each lifecycle call goes on to
        // the channel from InitManager, so that channel has to exist before the activity starts.
        ChannelApi.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ChannelApi.getInstance().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ChannelApi.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ChannelApi.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ChannelApi.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChannelApi.getInstance().onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ChannelApi.getInstance().onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ChannelApi.getInstance().onActivityResult(this, requestCode, resultCode, data);
        // ChannelApi and CameraManager both see every result, whatever its request code, so each
        // has to leave alone the results of requests it did not start.
        CameraManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ChannelApi.getInstance().onConfigurationChanged(this, newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ChannelApi.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        // GYPermissionHelper ignores any request code other than its camera code, 201, and any
        // answer that arrives with no pending action, so answers to other requests pass through it
        // with no effect.
        GYPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The photo path saved here is what onCreate hands back to CameraManager before init when
        // the activity is recreated.
        CameraManager.getInstance().onSaveInstanceState(outState);
    }
}
