/*
 * Asks the player whether to leave the game, for channels that have no exit screen of their own.
 * Confirm finishes the activity and ends the process; cancel only closes the dialog.
 */
package com.velvonex.base.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.Button;

import com.velvonex.base.utils.Log;
import com.velvonex.base.utils.ResourceUtils;

public class ExitDialog extends Dialog implements View.OnClickListener {

    private static ExitDialog sExitDialog;

    private final Context mContext;
    private Button mConfirm;
    private Button mCancel;

    /**
     * One dialog is kept for the latest context; a new activity gets a new dialog.
     */
    public static ExitDialog getInstance(Context context) {
        if (sExitDialog == null || sExitDialog.mContext != context) {
            sExitDialog = new ExitDialog(context);
        }
        return sExitDialog;
    }

    private ExitDialog(Context context) {
        super(context, ResourceUtils.getStyleId(context, "jh_base_dialog_style"));
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.getLayoutId(mContext, "jh_common_exit_dialog"));
        setCanceledOnTouchOutside(false);
        mConfirm = findViewById(ResourceUtils.getId(mContext, "jh_confirm"));
        mCancel = findViewById(ResourceUtils.getId(mContext, "jh_cancel"));
        mConfirm.setOnClickListener(this);
        mCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == mConfirm.getId()) {
            Log.d("exit confirmed");
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
            Process.killProcess(Process.myPid());
        }
    }
}
