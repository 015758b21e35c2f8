/*
 * Offers three choices once the privacy policy has been updated: agree, disagree, or open the full
 * policy. Opening the policy shows PrivacyDetailDialog and dismisses this one. Closing that dialog
 * can bring this one back, so the two can alternate until a button decides. Agree reaches the
 * privacy listener and disagree the agreement listener, each after this dialog is dismissed.
 */
package com.velvonex.core.agreement;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvonex.base.utils.ResourceUtils;

public class PrivacyUpdateTipsDialog extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private TextView mPrivacyAgreementDetail;
    private Button mAgree;
    private Button mDisagree;

    public PrivacyUpdateTipsDialog(Context context) {
        // The shared base dialog style is looked up by name at runtime.
        super(context, ResourceUtils.getStyleId(context, "jh_base_dialog_style"));
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.getLayoutId(mContext, "jh_dialog_privacy_agreement_update_tips"));
        initView();
        initEvent();
    }

    private void initView() {
        mAgree = findViewById(ResourceUtils.getId(mContext, "jh_agree"));
        // The detail link is a TextView used as a clickable control.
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
        if (id == mPrivacyAgreementDetail.getId()) {
            privacyAgreementDetail();
        } else if (id == mAgree.getId()) {
            agree();
        } else if (id == mDisagree.getId()) {
            disagree();
        }
    }

    /**
     * The detail dialog is shown before this one is dismissed, so one dialog stays on screen the
     * whole time.
     */
    private void privacyAgreementDetail() {
        PrivacyDetailDialog dialog = new PrivacyDetailDialog(mContext);
        dialog.show();
        dismiss();
    }

    private void agree() {
        dismiss();
        PrivacyAction.getInstance(mContext).getPrivacyListener().agree();
    }

    /**
     * Declining goes to the agreement listener, as in the other privacy dialogs.
     */
    private void disagree() {
        dismiss();
        AgreementAction.getInstance(mContext).getAgreementListener().disagree();
    }
}
