/*
 * The JavaScript interface that every middleware page gets. Its close call closes whatever holds
 * the web view.
 */
package com.velvonex.base.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

public class BaseJsImpl {
    private final BaseWebView mWebView;

    /**
     * The context and load type are taken for the pages' interfaces; no current page uses them.
     */
    public BaseJsImpl(Context context, BaseWebView webView, int loadType) {
        mWebView = webView;
    }

    /**
     * Pages call in on a background thread, so the view is closed on the main thread.
     */
    @JavascriptInterface
    public void close() {
        new Handler(Looper.getMainLooper()).post(mWebView::close);
    }
}
