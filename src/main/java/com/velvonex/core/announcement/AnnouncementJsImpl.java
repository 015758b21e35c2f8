/*
 * Exposes one JavaScript-callable method to the announcement page. It returns the stored title and
 * content as a JSON string.
 */
package com.velvonex.core.announcement;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonObject;
import com.velvonex.base.utils.Log;
import com.velvonex.base.webview.BaseJsImpl;

/**
 * 提供给公告显示页面的JavaScript接口实现类
 */
class AnnouncementJsImpl extends BaseJsImpl {
    public AnnouncementJsImpl(Context context, AnnouncementWebView webView, int loadType) {
        super(context, webView, loadType);
    }

    /**
     * The annotation lets page scripts call this method. It returns an object with title and
     * content keys, taken from AnnouncementAction.
     */
    @JavascriptInterface
    public String getAnnouncement() {
        Log.d("getAnnouncement was called");
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("title", AnnouncementAction.getTitle());
        resultJson.addProperty("content", AnnouncementAction.getContent());
        return resultJson.toString();
    }
}
