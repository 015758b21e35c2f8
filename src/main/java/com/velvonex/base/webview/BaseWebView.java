/*
 * A web view for the middleware's pages: JavaScript on, links kept inside the view, and a JS
 * interface that the pages reach under the name JS_NAME.
 */
package com.velvonex.base.webview;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BaseWebView extends WebView {
    public static final String JS_NAME = "velvonex";

    public BaseWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
    }

    public void addJsInterface() {
        addJavascriptInterface(new BaseJsImpl(getContext(), this, 0), JS_NAME);
    }

    /**
     * What the page's close call does. A plain page has nothing to close.
     */
    public void close() {

    }
}
