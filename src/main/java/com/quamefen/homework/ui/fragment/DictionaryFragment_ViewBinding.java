/*
 * Binds DictionaryFragment's view fields from the inflated view, wires clicks on tv_search and cv
 * to onViewClicked, and undoes both in unbind. Each id is looked up through Utils.findRequired*,
 * which fails on a missing or wrongly typed view. The two clicked views are kept so their
 * listeners can be removed later. unbind nulls target first, so a second call throws instead of
 * clearing twice.
 */
package com.quamefen.homework.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamefen.homework.R;
import com.quamefen.homework.ui.view.ChangeTextViewSpace;

public class DictionaryFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the bindings as cleared.
   */
  private DictionaryFragment target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View tvSearchView;

  private View cvView;

  @UiThread
  public DictionaryFragment_ViewBinding(final DictionaryFragment target, View source) {
    this.target = target;

    View view;
    target.etBookName = Utils.findRequiredViewAsType(source, R.id.et_book_name, "field 'etBookName'", EditText.class);
    // tv_search is both a field and a click source, so it is looked up once, then cast and wired.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so rapid taps do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerHint = Utils.findRequiredViewAsType(source, R.id.recycler_hint, "field 'recyclerHint'", RecyclerView.class);
    target.tvPhrase = Utils.findRequiredViewAsType(source, R.id.tv_phrase, "field 'tvPhrase'", TextView.class);
    target.tvPinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'tvPinyin'", TextView.class);
    target.tvYinzheng = Utils.findRequiredViewAsType(source, R.id.tv_yinzheng, "field 'tvYinzheng'", ChangeTextViewSpace.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.flInfo = Utils.findRequiredViewAsType(source, R.id.fl_info, "field 'flInfo'", FrameLayout.class);
    target.flInfo1 = Utils.findRequiredViewAsType(source, R.id.fl_info1, "field 'flInfo1'", FrameLayout.class);
    target.llDictionaryLayout = Utils.findRequiredViewAsType(source, R.id.ll_dictionary_layout, "field 'llDictionaryLayout'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // cv has only a click handler and no field in the fragment, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.cv, "method 'onViewClicked'");
    cvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DictionaryFragment target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBookName = null;
    target.tvSearch = null;
    target.recyclerHint = null;
    target.tvPhrase = null;
    target.tvPinyin = null;
    target.tvYinzheng = null;
    target.llContainer = null;
    target.flInfo = null;
    target.flInfo1 = null;
    target.llDictionaryLayout = null;
    target.tvHint = null;

    // Detaching the listeners stops these views from reaching the fragment through the anonymous
    // listener classes.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    cvView.setOnClickListener(null);
    cvView = null;
  }
}
