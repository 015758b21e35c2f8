/*
 * Asks the user to accept the user protocol in a dialog that cannot be cancelled. The dialog holds
 * a web view that loads the register URL from saved URL config and is sized by screen orientation.
 * Agreeing saves true under IS_USER_PROTOCOL_AGREED, dismisses, and calls the agreement listener's
 * agree. Disagreeing only dismisses and calls its disagree. Because back and outside taps are
 * disabled, one of these two buttons has to be pressed.
 */
package com.velvonex.core.agreement;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.velvonex.base.bean.ConfigInfo;
import com.velvonex.base.utils.CommonUtils;
import com.velvonex.base.utils.DensityUtil;
import com.velvonex.base.utils.ResourceUtils;
import com.velvonex.base.utils.SharedPreferencesHelper;
import com.velvonex.base.webview.BaseWebView;

public class UserProtocolDialog extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private Button mAgree;
    private Button mDisagree;

    public UserProtocolDialog(Context context) {
        super(context, ResourceUtils.getStyleId(context, "jh_base_dialog_style"));
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.getLayoutId(mContext, "jh_dialog_user_protocol"));
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        initEvent();
    }

    private void initView() {
        mAgree = findViewById(ResourceUtils.getId(mContext, "jh_agree"));
        mDisagree = findViewById(ResourceUtils.getId(mContext, "jh_disagree"));

        RelativeLayout rlRootView = findViewById(ResourceUtils.getId(mContext, "jh_rl_root"));
        RelativeLayout.LayoutParams params;
        // The web view gets a fixed size: 520x170dp in landscape and 320x280dp in portrait, so it
        // is wider and shorter in landscape.
        if (CommonUtils.isScreenOrientationLandscape(mContext)) {
            params = new RelativeLayout.LayoutParams(DensityUtil.dip2px(mContext, 520f), DensityUtil.dip2px(mContext, 170f));
        } else {
            params = new RelativeLayout.LayoutParams(DensityUtil.dip2px(mContext, 320f), DensityUtil.dip2px(mContext, 280f));
        }

        // The margins come on top of the fixed size. In portrait, for example, the view takes 15 +
        // 320 + 15 = 350dp of width and 55 + 280 + 80 = 415dp of height.
        params.topMargin = DensityUtil.dip2px(mContext, 55f);
        params.bottomMargin = DensityUtil.dip2px(mContext, 80f);
        params.leftMargin = DensityUtil.dip2px(mContext, 15f);
        params.rightMargin = DensityUtil.dip2px(mContext, 15f);

        // This is a plain BaseWebView, unlike the AgreementWebView used for the privacy detail.
        BaseWebView baseWebView = new BaseWebView(mContext);
        baseWebView.addJsInterface();
        baseWebView.setLayoutParams(params);

        rlRootView.addView(baseWebView);

        // The URL config must already be saved in shared preferences before this dialog is shown.
        ConfigInfo.UrlInfo urlInfo = SharedPreferencesHelper.getObject(mContext, ConfigInfo.UrlInfo.class);
        baseWebView.loadUrl(urlInfo.getRegisterUrl());
    }

    private void initEvent() {
        mAgree.setOnClickListener(this);
        mDisagree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == mAgree.getId()) {
            agree();
        } else if (id == mDisagree.getId()) {
            disagree();
        }
    }

    private void agree() {
        // The flag is saved before dismissing and notifying, so listener code that reads it
        // already sees true.
        SharedPreferencesHelper.save(mContext, "IS_USER_PROTOCOL_AGREED", true);
        dismiss();
        AgreementAction.getInstance(mContext).getAgreementListener().agree();
    }

    private void disagree() {
        // Nothing is saved on disagree, so any flag stored earlier stays as it was.
        dismiss();
        AgreementAction.getInstance(mContext).getAgreementListener().disagree();
    }

}
