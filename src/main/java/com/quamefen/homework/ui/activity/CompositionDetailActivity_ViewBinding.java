/*
 * Connects the views of a composition detail screen to fields of CompositionDetailActivity by
 * looking each one up by id under a root view and casting it to the field's type. The back button
 * and the collection icon also get click listeners that forward to target.onViewClicked(View).
 * References to those two views are kept so unbind can detach their listeners. unbind may run only
 * once: it nulls every bound field on the target, and a second call throws.
 */
package com.quamefen.homework.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamefen.homework.R;
import com.quamefen.homework.ui.view.ChangeTextViewSpace;

public class CompositionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared and makes any later unbind call
   * fail.
   */
  private CompositionDetailActivity target;

  /**
   * The tool_back view, kept only so unbind can remove its click listener.
   */
  private View view2131231039;

  /**
   * The iv_collection view, kept only so unbind can remove its click listener.
   */
  private View view2131230868;

  @UiThread
  public CompositionDetailActivity_ViewBinding(CompositionDetailActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompositionDetailActivity_ViewBinding(final CompositionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.tool_back, "field 'toolBack' and method 'onViewClicked'");
    target.toolBack = Utils.castView(view, R.id.tool_back, "field 'toolBack'", ImageView.class);
    view2131231039 = view;
    // The debouncing listener filters rapid repeated clicks before doClick reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.tool_layout, "field 'toolLayout'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWriter = Utils.findRequiredViewAsType(source, R.id.tv_writer, "field 'tvWriter'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ChangeTextViewSpace.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", FrameLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // As with tool_back, this view is both stored in a field and given a click listener, so it is
    // looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    view2131230868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGradle = Utils.findRequiredViewAsType(source, R.id.tv_gradle, "field 'tvGradle'", TextView.class);
    target.tvWords = Utils.findRequiredViewAsType(source, R.id.tv_words, "field 'tvWords'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompositionDetailActivity target = this.target;
    // Reading target into a local and checking it first means a repeated unbind fails before
    // anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBack = null;
    target.toolTitle = null;
    target.toolLayout = null;
    target.tvName = null;
    target.tvWriter = null;
    target.tvContent = null;
    target.bannerLayout = null;
    target.tvDate = null;
    target.tvHint = null;
    target.ivCollection = null;
    target.tvGradle = null;
    target.tvWords = null;
    target.tvCategory = null;

    // The anonymous listeners capture target, so detaching them stops these views from holding on
    // to the activity after unbinding.
    view2131231039.setOnClickListener(null);
    view2131231039 = null;
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
  }
}
