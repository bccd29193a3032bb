/*
 * A TextView that turns a dp value into extra line spacing in pixels for the current screen
 * density.
 */
package com.quamefen.homework.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * A TextView whose line spacing can be set in dp.
 */
public class ChangeTextViewSpace extends AppCompatTextView {

    public ChangeTextViewSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpacing(float spacing) {
        // For example, 4 dp on a screen of density 2.0 gives 8 px. The multiplier of 1.0 below
        // keeps the normal line height, so only this extra is added.
        float extra = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, getResources().getDisplayMetrics());
        setLineSpacing(extra, 1.0f);
    }
}
