/*
 * The web view of the privacy policy page in PrivacyDetailDialog.
 */
package com.velvonex.core.agreement;

import android.content.Context;

import com.velvonex.base.webview.BaseWebView;

public class AgreementWebView extends BaseWebView {

    public AgreementWebView(Context context) {
        super(context);
    }
}
