/*
 * Runs the middleware's start in the main process: it makes the channel named by channel_class in
 * the channel config, saves the project's config (ConfigInfo and its UrlInfo, with the page paths
 * put on the server's address) for the dialogs, and starts the plugins.
 */
package com.velvonex.core.parse.init;

import android.content.Context;

import com.google.gson.Gson;
import com.velvonex.base.bean.ConfigInfo;
import com.velvonex.base.utils.ChannelConfigUtil;
import com.velvonex.base.utils.CommonUtils;
import com.velvonex.base.utils.EnvironmentUtil;
import com.velvonex.base.utils.Log;
import com.velvonex.base.utils.SharedPreferencesHelper;
import com.velvonex.core.parse.channel.Channel;

public class InitManager {

    private static InitManager sInstance;

    private Channel mChannel;

    public static InitManager getInstance() {
        if (sInstance == null) {
            sInstance = new InitManager();
        }
        return sInstance;
    }

    private InitManager() {

    }

    public void initChannel(Context context) {
        String channelClass = ChannelConfigUtil.getConfig(context).optString("channel_class");
        try {
            mChannel = (Channel) Class.forName(channelClass).getDeclaredConstructor().newInstance();
            Log.d("channel is " + channelClass);
        } catch (ReflectiveOperationException | ClassCastException e) {
            Log.d("channel " + channelClass + " can't be made: " + e);
        }
    }

    public void initProject(Context context) {
        ConfigInfo configInfo = new Gson().fromJson(CommonUtils.readAsset(context, EnvironmentUtil.MIDDLEWARE_INFO), ConfigInfo.class);
        configInfo.getUrlInfo().resolve(EnvironmentUtil.getServerUrl());
        SharedPreferencesHelper.saveObject(context, configInfo);
        SharedPreferencesHelper.saveObject(context, configInfo.getUrlInfo());
    }

    /**
     * No plugin is bundled with this project, so there is nothing to start.
     */
    public void initPluginInit(Context context) {
        Log.d("no plugin to init");
    }

    public Channel getChannel() {
        return mChannel;
    }
}
