/*
 * Holds the middleware server's address. It is a setting: the server_url field of the middleware
 * info asset, read in every process at app start.
 */
package com.velvonex.base.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class EnvironmentUtil {
    public static final String MIDDLEWARE_INFO = "xc_jh_sdk/mkt_middleware_info.json";

    private static String sServerUrl = "";

    public static void initEnvironment(Context context) {
        try {
            sServerUrl = new JSONObject(CommonUtils.readAsset(context, MIDDLEWARE_INFO)).optString("server_url");
        } catch (JSONException e) {
            Log.d("middleware info is not JSON: " + e.getMessage());
        }
    }

    public static String getServerUrl() {
        return sServerUrl;
    }

    private EnvironmentUtil() {

    }
}
