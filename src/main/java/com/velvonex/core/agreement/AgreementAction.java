/*
 * Holds the listener that the consent dialogs report agreement and refusal to, and whether the
 * dialogs were opened by an active call (the game asking to show the privacy policy) rather than by
 * the consent at init.
 */
package com.velvonex.core.agreement;

import android.content.Context;

public class AgreementAction {

    private static AgreementAction sInstance;

    private AgreementListener mAgreementListener;
    private boolean mActiveCall;

    public static AgreementAction getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AgreementAction();
        }
        return sInstance;
    }

    private AgreementAction() {

    }

    public AgreementListener getAgreementListener() {
        return mAgreementListener;
    }

    public void setAgreementListener(AgreementListener agreementListener) {
        mAgreementListener = agreementListener;
    }

    public boolean isActiveCall() {
        return mActiveCall;
    }

    public void setActiveCall(boolean activeCall) {
        mActiveCall = activeCall;
    }
}
