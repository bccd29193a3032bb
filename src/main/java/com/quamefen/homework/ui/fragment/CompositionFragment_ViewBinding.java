/*
 * Connects CompositionFragment to its inflated layout: the constructor looks up each view by id,
 * assigns it to the matching field, and sends clicks on the grade name, word-count tab and type
 * tab to onViewClicked. unbind undoes both and may run only once per binding. The three view
 * fields keep the clickable views so their listeners can be detached later.
 */
package com.quamefen.homework.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quamefen.homework.R;

public class CompositionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null afterwards marks the binding as released.
   */
  private CompositionFragment target;

  /**
   * Holds the grade-name view so unbind can remove its click listener; the two fields below do the
   * same for the word-count and type tabs.
   */
  private View view2131231271;

  private View view2131230913;

  private View view2131230911;

  @UiThread
  public CompositionFragment_ViewBinding(final CompositionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent from
    // the layout, so a renamed view fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_gradle_name, "field 'tvGradleName' and method 'onViewClicked'");
    target.tvGradleName = Utils.castView(view, R.id.tv_gradle_name, "field 'tvGradleName'", TextView.class);
    view2131231271 = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread gets back
    // to it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvWords = Utils.findRequiredViewAsType(source, R.id.tv_words, "field 'tvWords'", TextView.class);
    target.ivWordsTriangle = Utils.findRequiredViewAsType(source, R.id.iv_words_triangle, "field 'ivWordsTriangle'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivTypeTriangle = Utils.findRequiredViewAsType(source, R.id.iv_type_triangle, "field 'ivTypeTriangle'", ImageView.class);
    target.llPupopwindow = Utils.findRequiredViewAsType(source, R.id.ll_pupopwindow, "field 'llPupopwindow'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.recyclerCategory = Utils.findRequiredViewAsType(source, R.id.recycler_category, "field 'recyclerCategory'", RecyclerView.class);
    target.recyclerComposition = Utils.findRequiredViewAsType(source, R.id.recycler_composition, "field 'recyclerComposition'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The two tabs are bound for clicks only; the fragment has no fields for their layouts.
    view = Utils.findRequiredView(source, R.id.ll_words_layout, "method 'onViewClicked'");
    view2131230913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_types_layout, "method 'onViewClicked'");
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompositionFragment target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views after they are gone.
    target.tvGradleName = null;
    target.tvWords = null;
    target.ivWordsTriangle = null;
    target.tvType = null;
    target.ivTypeTriangle = null;
    target.llPupopwindow = null;
    target.ivSearch = null;
    target.tvHint = null;
    target.recyclerCategory = null;
    target.recyclerComposition = null;
    target.refreshLayout = null;

    // Listeners are removed because each one refers to the fragment.
    view2131231271.setOnClickListener(null);
    view2131231271 = null;
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
  }
}
