/*
 * The web view of the announcement page. Its JS interface is AnnouncementJsImpl, which gives the
 * page the announcement, and the page's close call dismisses the dialog that holds the view.
 */
package com.velvonex.core.announcement;

import android.app.Dialog;
import android.content.Context;

import com.velvonex.base.webview.BaseWebView;

public class AnnouncementWebView extends BaseWebView {

    private final Dialog mDialog;
    private final int mLoadType;

    public AnnouncementWebView(Context context, Dialog dialog, int loadType) {
        super(context);
        mDialog = dialog;
        mLoadType = loadType;
    }

    @Override
    public void addJsInterface() {
        addJavascriptInterface(new AnnouncementJsImpl(getContext(), this, mLoadType), JS_NAME);
    }

    @Override
    public void close() {
        mDialog.dismiss();
    }
}
