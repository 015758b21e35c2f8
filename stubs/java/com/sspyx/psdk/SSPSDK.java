/*
 * Stand-in for the SSP game SDK's entry (a sign-in and billing service that can't be had here).
 * onCreate keeps the game's listener, which SSPUser and SSPPay answer through, and answers init
 * with success (1000). The lifecycle calls are only logged, under the tag SSPSDK.
 */
package com.sspyx.psdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

public class SSPSDK {
    static final String TAG = "SSPSDK";

    private static SSPSDK sInstance;

    private GameListener mListener;

    public static SSPSDK getInstance() {
        if (sInstance == null) {
            sInstance = new SSPSDK();
        }
        return sInstance;
    }

    public void onCreate(Activity activity, GameListener listener) {
        Log.d(TAG, "onCreate");
        mListener = listener;
        listener.onInit(1000);
    }

    GameListener getListener() {
        return mListener;
    }

    public void onStart() {
        Log.d(TAG, "onStart");
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    public void onRestart() {
        Log.d(TAG, "onRestart");
    }

    public void onResume() {
        Log.d(TAG, "onResume");
    }

    public void onStop() {
        Log.d(TAG, "onStop");
    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged " + newConfig.orientation);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult " + requestCode);
    }
}
