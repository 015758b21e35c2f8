/*
 * Holds the listener that the privacy dialogs report agreement to, and tells whether the privacy
 * policy changed since the player last agreed to it: the version in the saved ConfigInfo against
 * the version saved at the last agreement.
 */
package com.velvonex.core.agreement;

import android.content.Context;

import com.velvonex.base.bean.ConfigInfo;
import com.velvonex.base.utils.SharedPreferencesHelper;

public class PrivacyAction {
    private static final String AGREED_PRIVACY_VERSION = "AGREED_PRIVACY_VERSION";

    private static PrivacyAction sInstance;

    private Context mContext;
    private PrivacyListener mPrivacyListener;

    public static PrivacyAction getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PrivacyAction();
        }
        sInstance.mContext = context.getApplicationContext();
        return sInstance;
    }

    private PrivacyAction() {

    }

    /**
     * Only a player who agreed to the user protocol can have a privacy update pending.
     */
    public boolean isPrivacyUpdate() {
        return SharedPreferencesHelper.getBoolean(mContext, "IS_USER_PROTOCOL_AGREED")
                && !getConfigPrivacyVersion().equals(SharedPreferencesHelper.getString(mContext, AGREED_PRIVACY_VERSION));
    }

    /**
     * Records the current privacy version as the one agreed to.
     */
    public void savePrivacyVersion() {
        SharedPreferencesHelper.save(mContext, AGREED_PRIVACY_VERSION, getConfigPrivacyVersion());
    }

    private String getConfigPrivacyVersion() {
        return SharedPreferencesHelper.getObject(mContext, ConfigInfo.class).getPrivacyVersion();
    }

    public PrivacyListener getPrivacyListener() {
        return mPrivacyListener;
    }

    public void setPrivacyListener(PrivacyListener privacyListener) {
        mPrivacyListener = privacyListener;
    }
}
