/*
 * Finds the ViewPager with id viewPager in the source view and stores it in GuidePagerActivity's
 * viewPager field; unbind drops both references so the pager can be released.
 */
package com.quamefen.homework.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamefen.homework.R;

/**
 * Binds GuidePagerActivity's pager. There are no click listeners, so unbind() only clears the
 * field.
 */
public class GuidePagerActivity_ViewBinding implements Unbinder {
  private GuidePagerActivity target;

  @UiThread
  public GuidePagerActivity_ViewBinding(GuidePagerActivity target) {
    // Searches the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidePagerActivity_ViewBinding(GuidePagerActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or if that view is not a ViewPager; the quoted field name
    // appears in the error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePagerActivity target = this.target;
    // Unbinding twice throws, since the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
