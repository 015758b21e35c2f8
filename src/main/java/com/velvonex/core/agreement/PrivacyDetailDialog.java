/*
 * Shows the privacy policy in a full-screen dialog that the user cannot cancel. Its web view loads
 * the privacy template URL taken from the URL config saved in shared preferences, with bands left
 * free above and below it for the other controls. Agree and disagree each dismiss the dialog and
 * then call the privacy listener or the agreement listener. Close reports no decision: it opens
 * either the update tips dialog or the warning dialog, so the user stays in the consent flow until
 * a button in some dialog decides.
 */
package com.velvonex.core.agreement;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velvonex.base.bean.ConfigInfo;
import com.velvonex.base.utils.CommonUtils;
import com.velvonex.base.utils.DensityUtil;
import com.velvonex.base.utils.NotchScreenUtil;
import com.velvonex.base.utils.ResourceUtils;
import com.velvonex.base.utils.SharedPreferencesHelper;

public class PrivacyDetailDialog extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private ImageView mClose;
    private Button mAgree;
    private Button mDisagree;

    public PrivacyDetailDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除系统标题
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // The no-title request above must come before this call, because Window.requestFeature
        // throws once content has been added.
        setContentView(ResourceUtils.getLayoutId(mContext, "jh_dialog_privacy_agreement_detail"));
        //去除默认的Window背景
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //内容延伸到状态栏和导航栏下方
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Transparent bars together with the layout-fullscreen flags let content draw behind the
        // status and navigation bars, which is why initView pads for the notch in portrait.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);

        // Makes the window an application panel, layered over the application window it belongs
        // to.
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);

        //设置宽度为填充父布局
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        //禁止点击外部和返回键关闭dialog
        setCanceledOnTouchOutside(false);
        // With back and outside taps disabled, the three click handlers are the only way to leave
        // this dialog.
        setCancelable(false);

        initView();
        initEvent();
    }

    private void initView() {
        mClose = findViewById(ResourceUtils.getId(mContext, "jh_close"));
        mAgree = findViewById(ResourceUtils.getId(mContext, "jh_agree"));
        mDisagree = findViewById(ResourceUtils.getId(mContext, "jh_disagree"));

        RelativeLayout rlRootView = findViewById(ResourceUtils.getId(mContext, "jh_rl_root"));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // In portrait the root gets top padding equal to the notch height, so the page does not
        // sit under the cutout. In landscape the web view gets 25dp margins on each side instead.
        if (!CommonUtils.isScreenOrientationLandscape(mContext)) {
            //竖屏适配刘海屏
            rlRootView.setPadding(0, NotchScreenUtil.getNotchScreenHeight(mContext), 0, 0);
        } else {
            //横屏刘海屏适配
            params.rightMargin = DensityUtil.dip2px(mContext, 25f);
            params.leftMargin = DensityUtil.dip2px(mContext, 25f);
        }

        // These margins apply in both orientations and keep bands of 55dp at the top and 80dp at
        // the bottom of the root free for the other views in the layout.
        params.topMargin = DensityUtil.dip2px(mContext, 55f);
        params.bottomMargin = DensityUtil.dip2px(mContext, 80f);
        AgreementWebView baseWebView = new AgreementWebView(mContext);
        // The interface is added before loadUrl below, so the page loaded there can reach it.
        baseWebView.addJsInterface();
        baseWebView.setLayoutParams(params);

        rlRootView.addView(baseWebView);
        // The URL is read from saved config rather than passed in, so that config must be stored
        // before this dialog is shown.
        ConfigInfo.UrlInfo urlInfo = SharedPreferencesHelper.getObject(mContext, ConfigInfo.UrlInfo.class);
        baseWebView.loadUrl(urlInfo.getPrivacyTemplateUrl());
    }

    private void initEvent() {
        mClose.setOnClickListener(this);
        mAgree.setOnClickListener(this);
        mDisagree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == mClose.getId()) {
            close();
        } else if (id == mAgree.getId()) {
            agree();
        } else if (id == mDisagree.getId()) {
            disagree();
        }
    }

    /**
     * Shows the update tips dialog only when a privacy update is pending and the agreement flow is
     * not an active call. Otherwise it shows the warning dialog. The next dialog is shown before
     * this one is dismissed.
     */
    private void close() {
        if (PrivacyAction.getInstance(mContext).isPrivacyUpdate()
                && !(AgreementAction.getInstance(mContext).isActiveCall())) {
            PrivacyUpdateTipsDialog privacyUpdateTipsDialog = new PrivacyUpdateTipsDialog(mContext);
            privacyUpdateTipsDialog.show();
        } else {
            PrivacyWarningDialog privacyWarningDialog = new PrivacyWarningDialog(mContext);
            privacyWarningDialog.show();
        }
        dismiss();
    }

    private void agree() {
        // The dialog is dismissed before the listener runs, so listener code sees it already
        // closed.
        dismiss();
        PrivacyAction.getInstance(mContext).getPrivacyListener().agree();
    }

    private void disagree() {
        dismiss();
        // Declining privacy is reported through the agreement listener, not the privacy listener.
        AgreementAction.getInstance(mContext).getAgreementListener().disagree();
    }
}
