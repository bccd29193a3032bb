/*
 * A dialog that shows the dialog_loading layout; tapping outside it does not close it.
 */
package com.quamefen.homework.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.quamefen.homework.R;

/**
 * A spinner shown while the photo search runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // The dialog stays cancelable, so the back key can still close it.
        setCanceledOnTouchOutside(false);
    }
}
