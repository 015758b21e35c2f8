/*
 * Warns the user after the privacy detail dialog is closed when its update-tips condition does not
 * hold. It offers the same three choices as the update tips dialog but uses its own layout.
 * Opening the full policy shows PrivacyDetailDialog and then dismisses this one. Agree and
 * disagree dismiss first, then notify the privacy listener or the agreement listener.
 */
package com.velvonex.core.agreement;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvonex.base.utils.ResourceUtils;

public class PrivacyWarningDialog extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private TextView mPrivacyAgreementDetail;
    private Button mAgree;
    private Button mDisagree;

    public PrivacyWarningDialog(Context context) {
        super(context, ResourceUtils.getStyleId(context, "jh_base_dialog_style"));
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout name differs from the update tips dialog. The layout must still define
        // views named jh_agree, jh_privacy_agreement_detail and jh_disagree, because initView
        // looks them up by those names.
        setContentView(ResourceUtils.getLayoutId(mContext, "jh_dialog_privacy_agreement_warning"));
        initView();
        initEvent();
    }

    private void initView() {
        mAgree = findViewById(ResourceUtils.getId(mContext, "jh_agree"));
        mPrivacyAgreementDetail = findViewById(ResourceUtils.getId(mContext, "jh_privacy_agreement_detail"));
        mDisagree = findViewById(ResourceUtils.getId(mContext, "jh_disagree"));
    }

    private void initEvent() {
        mPrivacyAgreementDetail.setOnClickListener(this);
        mAgree.setOnClickListener(this);
        mDisagree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatch matches the clicked view's id against each stored control.
        if (id == mPrivacyAgreementDetail.getId()) {
            privacyAgreementDetail();
        } else if (id == mAgree.getId()) {
            agree();
        } else if (id == mDisagree.getId()) {
            disagree();
        }
    }

    /**
     * The detail dialog opens before this one is dismissed, so the screen is never left without a
     * dialog.
     */
    private void privacyAgreementDetail() {
        PrivacyDetailDialog dialog = new PrivacyDetailDialog(mContext);
        dialog.show();
        dismiss();
    }

    private void agree() {
        dismiss();
        // Agreement to privacy is reported only here and not stored by this class.
        PrivacyAction.getInstance(mContext).getPrivacyListener().agree();
    }

    private void disagree() {
        dismiss();
        AgreementAction.getInstance(mContext).getAgreementListener().disagree();
    }
}
