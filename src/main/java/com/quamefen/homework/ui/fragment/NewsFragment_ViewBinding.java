/*
 * Binds NewsFragment's five view fields from the inflated view by id and clears them in unbind. No
 * click listeners are bound, so unbind only nulls the fields. A second unbind throws
 * IllegalStateException because target is cleared first.
 */
package com.quamefen.homework.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamefen.homework.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  /**
   * Each lookup is required, so the layout NewsFragment inflates must contain tool_back,
   * tool_title, tool_layout, tab_tl_indicator and viewPager with the matching view types.
   */
  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.tool_back, "field 'mToolbarBack'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolLayout = Utils.findRequiredViewAsType(source, R.id.tool_layout, "field 'mToolLayout'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_tl_indicator, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mToolLayout = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
