/*
 * Looks up MainActivity's pager and tab layout by id and assigns them to its fields, with no click
 * handlers. unbind nulls both fields and throws if the binding was already cleared.
 */
package com.quamefen.homework.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamefen.homework.R;
import com.quamefen.homework.ui.view.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the decor view, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // tab_vp must be declared as NoScrollViewPager in the layout, or the type check throws.
    target.mTabVp = Utils.findRequiredViewAsType(source, R.id.tab_vp, "field 'mTabVp'", NoScrollViewPager.class);
    target.mTabTlIndicator = Utils.findRequiredViewAsType(source, R.id.tab_tl_indicator, "field 'mTabTlIndicator'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabVp = null;
    target.mTabTlIndicator = null;
  }
}
