/*
 * Shows the announcement page in a web view inside a dialog that cannot be cancelled, sized from
 * the screen. One instance is kept in a static field. getInstance returns it while it shows on the
 * same context, and otherwise builds a new one with the given context, so each showing loads the
 * page again and belongs to a live screen. The web view is
 * handed this dialog and a load type, and the page gets its title and content through
 * AnnouncementJsImpl.
 */
package com.velvonex.core.announcement;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.velvonex.base.bean.ConfigInfo;
import com.velvonex.base.utils.DensityUtil;
import com.velvonex.base.utils.ResourceUtils;
import com.velvonex.base.utils.SharedPreferencesHelper;

public class AnnouncementDialog extends Dialog {

    private final Context mContext;

    /**
     * This field is only assigned in getInstance and is never cleared here.
     */
    private static AnnouncementDialog announcementDialog = null;

    public static AnnouncementDialog getInstance(Context context) {
        if (announcementDialog == null || announcementDialog.mContext != context || !announcementDialog.isShowing()) {
            announcementDialog = new AnnouncementDialog(context);
        }
        return announcementDialog;
    }

    private AnnouncementDialog(Context context) {
        super(context, ResourceUtils.getStyleId(context, "jh_core_dialog_announcement"));
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.getLayoutId(mContext, "jh_dialog_announcement"));
        // With cancel disabled, the back key does not close the dialog. Dismissal has to come from
        // code holding a reference to it, and the web view receives one below.
        setCancelable(false);
        initView();
    }

    private void initView() {
        LinearLayout llRootView = findViewById(ResourceUtils.getId(mContext, "ll_root"));
        // The size is 90% of the screen width and 40% of its height, multiplied before dividing. A
        // 1080x2340 screen gives 972x936 pixels.
        int width = (DensityUtil.getScreenWidth(mContext) * 9) / 10;
        int height = (DensityUtil.getScreenHeight(mContext) * 2) / 5;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        AnnouncementWebView announcementWebView = new AnnouncementWebView(mContext, this, 0);
        announcementWebView.addJsInterface();
        announcementWebView.setLayoutParams(params);

        llRootView.addView(announcementWebView);

        ConfigInfo.UrlInfo urlInfo = SharedPreferencesHelper.getObject(mContext, ConfigInfo.UrlInfo.class);
        // The notice URL comes from the same saved URL config used by the agreement dialogs.
        announcementWebView.loadUrl(urlInfo.getNoticeUrl());
    }

}
