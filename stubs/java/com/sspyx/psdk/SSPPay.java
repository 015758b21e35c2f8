/*
 * Stand-in for the SSP game SDK's payment (a billing service that can't be had here). No payment
 * can be made, so every order is answered unpaid: code 1001, where 1000 would mean paid.
 */
package com.sspyx.psdk;

import android.util.Log;

import com.sspyx.psdk.bean.Payment;
import com.sspyx.psdk.bean.RoleInfo;

public class SSPPay {

    private static SSPPay sInstance;

    private int mResultCode = 1001;

    public static SSPPay getInstance() {
        if (sInstance == null) {
            sInstance = new SSPPay();
        }
        return sInstance;
    }

    public void pay(RoleInfo roleInfo, Payment payment) {
        Log.d(SSPSDK.TAG, "pay " + payment + " for " + roleInfo);
        SSPSDK.getInstance().getListener().onPay(mResultCode, mResultCode == 1000 ? "paid" : "unpaid");
    }
}
