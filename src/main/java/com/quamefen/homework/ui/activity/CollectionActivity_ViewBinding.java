/*
 * Connects CollectionActivity's annotated fields and its onViewClicked handler to the views in its
 * layout. The constructor looks up each required view by id and assigns it to the matching
 * activity field. On the back button and both tab layouts it also installs a click listener that
 * forwards to onViewClicked. unbind reverses this by clearing every field and those three
 * listeners, and it may run only once per binding.
 */
package com.quamefen.homework.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamefen.homework.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null to detect a second call.
   */
  private CollectionActivity target;

  /**
   * The three clickable views are kept here only so that unbind can remove their listeners.
   */
  private View toolBackView;

  private View llZuowenLayoutView;

  private View llChengyuLayoutView;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // With no view given, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and the method when the id is missing
    // from the layout, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tool_back, "field 'toolBack' and method 'onViewClicked'");
    target.toolBack = Utils.castView(view, R.id.tool_back, "field 'toolBack'", ImageView.class);
    toolBackView = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.tool_layout, "field 'toolLayout'", RelativeLayout.class);
    target.tvZuowen = Utils.findRequiredViewAsType(source, R.id.tv_zuowen, "field 'tvZuowen'", TextView.class);
    target.tvZuowenHint = Utils.findRequiredViewAsType(source, R.id.tv_zuowen_hint, "field 'tvZuowenHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zuowen_layout, "field 'llZuowenLayout' and method 'onViewClicked'");
    target.llZuowenLayout = Utils.castView(view, R.id.ll_zuowen_layout, "field 'llZuowenLayout'", LinearLayout.class);
    llZuowenLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDictionary = Utils.findRequiredViewAsType(source, R.id.tv_dictionary, "field 'tvDictionary'", TextView.class);
    target.tvDictionaryHint = Utils.findRequiredViewAsType(source, R.id.tv_dictionary_hint, "field 'tvDictionaryHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chengyu_layout, "field 'llChengyuLayout' and method 'onViewClicked'");
    target.llChengyuLayout = Utils.castView(view, R.id.ll_chengyu_layout, "field 'llChengyuLayout'", LinearLayout.class);
    llChengyuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // A second unbind throws here instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBack = null;
    target.toolTitle = null;
    target.toolLayout = null;
    target.tvZuowen = null;
    target.tvZuowenHint = null;
    target.llZuowenLayout = null;
    target.tvDictionary = null;
    target.tvDictionaryHint = null;
    target.llChengyuLayout = null;
    target.recycler = null;
    target.tvHint = null;

    // Removing the listeners drops their references to the activity, so these views no longer keep
    // it alive.
    toolBackView.setOnClickListener(null);
    toolBackView = null;
    llZuowenLayoutView.setOnClickListener(null);
    llZuowenLayoutView = null;
    llChengyuLayoutView.setOnClickListener(null);
    llChengyuLayoutView = null;
  }
}
