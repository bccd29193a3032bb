/*
 * Base for activities that fixes the start-up order. It inflates the layout from getContentId,
 * binds ButterKnife views, then runs initData, initWidget, initClick and processLogic in turn.
 * Subclasses override only the hooks they need, and the bindings are released in onDestroy.
 */
package com.quamefen.homework.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder mUnbinder;
    private Toolbar mToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        // Binding must follow setContentView so the views exist, and must precede the hooks so
        // they can use bound fields.
        mUnbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
        initWidget();
        initClick();
        processLogic();
    }

    /**
     * Layout resource that onCreate inflates before anything else runs.
     */
    @LayoutRes
    protected abstract int getContentId();


    protected void initData(Bundle savedInstanceState) {}

    protected void initWidget() {}

    protected void initClick() {}

    protected void processLogic() {}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before binding ran.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Shortcut that starts the given activity class with a plain explicit Intent.
     */
    protected void startActivity(Class<? extends AppCompatActivity> clz) {
        startActivity(new Intent(this, clz));
    }
}
