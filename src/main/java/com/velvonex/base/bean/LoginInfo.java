/*
 * What a channel's login gives back: the params that the game's server checks the login with.
 */
package com.velvonex.base.bean;

import org.json.JSONObject;

public class LoginInfo {
    private JSONObject loginParams;

    public JSONObject getLoginParams() {
        return loginParams;
    }

    public void setLoginParams(JSONObject loginParams) {
        this.loginParams = loginParams;
    }
}
