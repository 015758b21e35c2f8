/*
 * Reads the channel config asset: its version, the channel class, app id, package id and the
 * channel's own params. A missing or broken asset reads as an empty object.
 */
package com.velvonex.base.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelConfigUtil {
    private static final String CHANNEL_CONFIG = "xc_jh_sdk/xc_channel_config.json";

    public static JSONObject getConfig(Context context) {
        try {
            return new JSONObject(CommonUtils.readAsset(context, CHANNEL_CONFIG));
        } catch (JSONException e) {
            Log.d("channel config is not JSON: " + e.getMessage());
            return new JSONObject();
        }
    }

    public static JSONObject getParamsConfig(Context context) {
        JSONObject params = getConfig(context).optJSONObject("params");
        return params != null ? params : new JSONObject();
    }

    private ChannelConfigUtil() {

    }
}
