/*
 * Requests to the middleware server at the address EnvironmentUtil holds. Each request runs on a
 * background thread and its callback runs on the main thread; any failure (no server, an error
 * status, a body that is not the expected JSON) gives a result with null data.
 */
package com.velvonex.base.network;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvonex.base.bean.Announcement;
import com.velvonex.base.utils.EnvironmentUtil;
import com.velvonex.base.utils.Log;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpHelperUtils {
    private static final String ANNOUNCEMENT_PATH = "/api/announcement";
    private static final int TIMEOUT_MILLIS = 10000;

    /**
     * Gets the current announcement for this user id and announcement type.
     */
    public static void getAnnouncement(Context context, String uid, int type, final HttpCallBack<Announcement> httpCallBack) {
        final String url = Uri.parse(EnvironmentUtil.getServerUrl() + ANNOUNCEMENT_PATH).buildUpon()
                .appendQueryParameter("uid", uid)
                .appendQueryParameter("type", String.valueOf(type))
                .build().toString();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ResponseResult<Announcement> result = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT_MILLIS);
                connection.setReadTimeout(TIMEOUT_MILLIS);
                try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                    result = new Gson().fromJson(reader, new TypeToken<ResponseResult<Announcement>>() {
                    }.getType());
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.d("getAnnouncement failed: " + e);
            }
            final ResponseResult<Announcement> responseResult = result != null ? result : new ResponseResult<>();
            mainHandler.post(() -> httpCallBack.onFinished(responseResult));
        }).start();
    }

    private HttpHelperUtils() {

    }
}
