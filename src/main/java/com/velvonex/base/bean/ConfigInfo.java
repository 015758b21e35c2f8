/*
 * The project's config from the middleware info asset: the privacy policy's version and the
 * addresses of the register, privacy and notice pages. InitManager.initProject saves it, and the
 * UrlInfo on its own, for the dialogs to read.
 */
package com.velvonex.base.bean;

import com.google.gson.annotations.SerializedName;

public class ConfigInfo {
    @SerializedName("privacy_version")
    private String privacyVersion;
    @SerializedName("url_info")
    private UrlInfo urlInfo;

    public String getPrivacyVersion() {
        return privacyVersion;
    }

    public UrlInfo getUrlInfo() {
        return urlInfo;
    }

    public static class UrlInfo {
        @SerializedName("register_url")
        private String registerUrl;
        @SerializedName("privacy_template_url")
        private String privacyTemplateUrl;
        @SerializedName("notice_url")
        private String noticeUrl;

        /**
         * The asset gives the pages as paths; this puts the server's address in front of each.
         */
        public void resolve(String serverUrl) {
            registerUrl = serverUrl + registerUrl;
            privacyTemplateUrl = serverUrl + privacyTemplateUrl;
            noticeUrl = serverUrl + noticeUrl;
        }

        public String getRegisterUrl() {
            return registerUrl;
        }

        public String getPrivacyTemplateUrl() {
            return privacyTemplateUrl;
        }

        public String getNoticeUrl() {
            return noticeUrl;
        }
    }
}
