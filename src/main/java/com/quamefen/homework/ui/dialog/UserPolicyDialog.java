/*
 * Consent dialog with agree and disagree actions and two link labels. Agreeing closes the dialog,
 * stores true under AD.IS_FIRST_START through SharedPreUtils and asks the listener to display an
 * ad. Disagreeing ends the process. Each link label opens WebActivity with a title extra and a flg
 * extra.
 */
package com.quamefen.homework.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.quamefen.homework.R;
import com.quamefen.homework.ad.util.AD;
import com.quamefen.homework.ad.util.SharedPreUtils;
import com.quamefen.homework.ui.activity.WebActivity;

public class UserPolicyDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    private String TAG = "UserPolicyDialog";
    private OnDialogDismissListener listener;

    public UserPolicyDialog(@NonNull Context context, OnDialogDismissListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_policy);
        setCanceledOnTouchOutside(true);
        // Not cancelable, so the back key cannot close the dialog without a choice.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        // Full width, but only as tall as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
    }

    private void initView() {

        findViewById(R.id.tv_dialog_disagree).setOnClickListener(this);
        findViewById(R.id.tv_dialog_agree).setOnClickListener(this);
        findViewById(R.id.tv_yonghu).setOnClickListener(this);
        findViewById(R.id.tv_yinsi).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_dialog_agree:
                // The flag is stored after dismiss and before the listener is called, so it is
                // already saved when displayAd runs.
                dismiss();
                SharedPreUtils.getInstance().putBoolean(AD.IS_FIRST_START, true);
                if (listener != null) {
                    listener.displayAd();
                }
                break;
            case R.id.tv_dialog_disagree:
                // Ends the whole process at once, not just the dialog.
                System.exit(0);
                break;
            case R.id.tv_yonghu:
                // The two labels differ only in their title text and their flg extra, 2 here and 1
                // below.
                Intent YonghuIntent = new Intent(context, WebActivity.class);
                YonghuIntent.putExtra("title", "用户协议");
                YonghuIntent.putExtra("flg", 2);
                // Started from the dialog's context, which must be able to start activities.
                context.startActivity(YonghuIntent);
                break;
            case R.id.tv_yinsi:
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("title", "隐私声明");
                intent.putExtra("flg", 1);

                context.startActivity(intent);
                break;
        }
    }

    /**
     * Called once the user agrees, after the dialog has been dismissed and the flag stored.
     */
    public interface OnDialogDismissListener {
        void displayAd();
    }
}
