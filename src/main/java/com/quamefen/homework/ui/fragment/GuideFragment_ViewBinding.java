/*
 * Binds GuideFragment's ivStart, ivNext and guideBg from the inflated view and routes clicks on
 * both images to onViewClicked. unbind reverses this and throws if it is called again.
 */
package com.quamefen.homework.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamefen.homework.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  /**
   * Both click sources are kept so unbind can remove their listeners.
   */
  private View ivStartView;

  private View ivNextView;

  @UiThread
  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
    ivStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // guideBg has no click handler, so it is only looked up and cast.
    target.guideBg = Utils.findRequiredViewAsType(source, R.id.guide_bg, "field 'guideBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStart = null;
    target.ivNext = null;
    target.guideBg = null;

    ivStartView.setOnClickListener(null);
    ivStartView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
  }
}
