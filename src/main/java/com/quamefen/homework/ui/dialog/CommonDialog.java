/*
 * Full-screen, transparent-backed confirmation dialog that shows a title, a yes button, a no
 * button and an ad placed into its fl_ad frame through ADHelper. Yes calls the caller's
 * OnClickListener and then closes the dialog; no only closes it.
 */
package com.quamefen.homework.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.by.zhangying.adhelper.ADHelper;
import com.quamefen.homework.R;

public class CommonDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    private String title;
    private final OnClickListener listener;
    private Activity activity;
    private String TAG = "AddCityDialog";
    /**
     * On any message, calls the listener and then removes every pending message and callback
     * queued on this handler.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (listener != null) {
                listener.onClick();
            }
            mHander.removeCallbacksAndMessages(null);
        }
    };

    public interface OnClickListener {
        void onClick();
    }

    /**
     * The context must be an Activity, because initView casts it for the ad call; the separate
     * activity argument is only stored.
     */
    public CommonDialog(@NonNull Context context, Activity activity, String title, OnClickListener listener) {
        super(context);
        this.title = title;
        this.listener = listener;
        this.activity = activity;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        // A transparent window background lets the layout draw its own shape, and the MATCH_PARENT
        // size makes the window fill the screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }

    private void initView() {

        FrameLayout frameLayout = findViewById(R.id.fl_ad);
        TextView mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText(title);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
        // The ad is requested every time the dialog is created, using the cast context as host.
        ADHelper.getInstance().showInfoAD((Activity) context, frameLayout, 20);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_no:
                dismiss();
                break;
            // The listener runs before dismiss, so it runs while the dialog is still showing.
            case R.id.btn_yes:
                if (listener != null) {
                    listener.onClick();
                }
                dismiss();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
