/*
 * onCreateView inflates the subclass's layout and binds its ButterKnife fields. Then onViewCreated
 * calls initData with the arguments, initWidget, initClick and processLogic, in that order.
 * onDestroyView unbinds, so bound views are not used after that point.
 */
package com.quamefen.homework.ui.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base for pages. The hooks run in order once the view exists, after a subclass's own
 * onCreateView has returned.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentId(), container, false);
        // The unbinder is kept so the same bindings can be cleared in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments returns null when no arguments were set, so initData must handle null.
        initData(getArguments());
        // Widgets are set up after the data is read, and click listeners after the widgets exist.
        initWidget(savedInstanceState);
        initClick();
        processLogic();
    }

    @LayoutRes
    protected abstract int getContentId();

    protected void initData(Bundle arguments) {}

    protected void initWidget(Bundle savedInstanceState) {}

    protected void initClick() {}

    protected void processLogic() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stays null if a subclass replaces onCreateView without calling this one.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
