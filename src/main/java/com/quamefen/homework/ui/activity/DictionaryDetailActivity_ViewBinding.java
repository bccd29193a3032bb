/*
 * Looks up each widget of a DictionaryDetailActivity's layout by id, stores it in the activity's
 * fields and attaches click handlers, and unbind undoes all of that. The two-argument constructor
 * does the work, and the one-argument form passes it the activity's window decor view as the
 * search root. Five clickable views pass the clicked view to target.onViewClicked(View), while
 * tool_back calls the parameterless onViewClicked(). Each clickable view is also kept in a private
 * field so unbind can detach its listener. unbind works once, and a second call throws.
 */
package com.quamefen.homework.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamefen.homework.R;
import com.quamefen.homework.ui.view.ChangeTextViewSpace;

public class DictionaryDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this to null, and a null value is how a repeated unbind is detected.
   */
  private DictionaryDetailActivity target;

  /**
   * Holds the clickable view found under R.id.iv_collection so unbind can remove its listener. The
   * other view fields below do the same for their ids.
   */
  private View view2131230868;

  private View view2131230896;

  private View view2131230894;

  private View view2131230898;

  private View view2131230901;

  private View view2131231039;

  @UiThread
  public DictionaryDetailActivity_ViewBinding(DictionaryDetailActivity target) {
    // Searches from the decor view, so every id must be in the activity's window content, which
    // means setContentView has to run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DictionaryDetailActivity_ViewBinding(final DictionaryDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The text names both the field and the method so
    // the failure message points at the binding that broke.
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, and the message reports the same
    // field name.
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    view2131230868 = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the current click
    // has been dispatched on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler use findRequiredViewAsType, which does the lookup and the
    // type check in one call.
    target.tvDictionaryJieshi = Utils.findRequiredViewAsType(source, R.id.tv_dictionary_jieshi, "field 'tvDictionaryJieshi'", TextView.class);
    target.tvDictionaryJieshiHint = Utils.findRequiredViewAsType(source, R.id.tv_dictionary_jieshi_hint, "field 'tvDictionaryJieshiHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dictionary_jieshi, "field 'llDictionaryJieshi' and method 'onViewClicked'");
    target.llDictionaryJieshi = Utils.castView(view, R.id.ll_dictionary_jieshi, "field 'llDictionaryJieshi'", LinearLayout.class);
    view2131230896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDictionaryChuchu = Utils.findRequiredViewAsType(source, R.id.tv_dictionary_chuchu, "field 'tvDictionaryChuchu'", TextView.class);
    target.tvDictionaryChuchuHint = Utils.findRequiredViewAsType(source, R.id.tv_dictionary_chuchu_hint, "field 'tvDictionaryChuchuHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dictionary_chuchu, "field 'llDictionaryChuchu' and method 'onViewClicked'");
    target.llDictionaryChuchu = Utils.castView(view, R.id.ll_dictionary_chuchu, "field 'llDictionaryChuchu'", LinearLayout.class);
    view2131230894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDictionaryJuli = Utils.findRequiredViewAsType(source, R.id.tv_dictionary_juli, "field 'tvDictionaryJuli'", TextView.class);
    target.tvDictionaryJuliHint = Utils.findRequiredViewAsType(source, R.id.tv_dictionary_juli_hint, "field 'tvDictionaryJuliHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dictionary_juli, "field 'llDictionaryJuli' and method 'onViewClicked'");
    target.llDictionaryJuli = Utils.castView(view, R.id.ll_dictionary_juli, "field 'llDictionaryJuli'", LinearLayout.class);
    view2131230898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDictionarySimilar = Utils.findRequiredViewAsType(source, R.id.tv_dictionary_similar, "field 'tvDictionarySimilar'", TextView.class);
    target.tvDictionarySimilarHint = Utils.findRequiredViewAsType(source, R.id.tv_dictionary_similar_hint, "field 'tvDictionarySimilarHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dictionary_similar, "field 'llDictionarySimilar' and method 'onViewClicked'");
    target.llDictionarySimilar = Utils.castView(view, R.id.ll_dictionary_similar, "field 'llDictionarySimilar'", LinearLayout.class);
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDictionary = Utils.findRequiredViewAsType(source, R.id.tv_dictionary, "field 'tvDictionary'", TextView.class);
    target.tvDictionaryPinyin = Utils.findRequiredViewAsType(source, R.id.tv_dictionary_pinyin, "field 'tvDictionaryPinyin'", TextView.class);
    target.tvJieshi = Utils.findRequiredViewAsType(source, R.id.tv_jieshi, "field 'tvJieshi'", TextView.class);
    target.tvBushou = Utils.findRequiredViewAsType(source, R.id.tv_bushou, "field 'tvBushou'", TextView.class);
    target.tvKaitou = Utils.findRequiredViewAsType(source, R.id.tv_kaitou, "field 'tvKaitou'", TextView.class);
    target.llDictionaryJieshiLayout = Utils.findRequiredViewAsType(source, R.id.ll_dictionary_jieshi_layout, "field 'llDictionaryJieshiLayout'", LinearLayout.class);
    // These ids must be declared as the project's ChangeTextViewSpace class in the layout. A plain
    // TextView there makes the type check throw.
    target.tvDiangu = Utils.findRequiredViewAsType(source, R.id.tv_diangu, "field 'tvDiangu'", ChangeTextViewSpace.class);
    target.tvChuchu = Utils.findRequiredViewAsType(source, R.id.tv_chuchu, "field 'tvChuchu'", ChangeTextViewSpace.class);
    target.llDictionaryChuchuLayout = Utils.findRequiredViewAsType(source, R.id.ll_dictionary_chuchu_layout, "field 'llDictionaryChuchuLayout'", LinearLayout.class);
    target.tvYufa = Utils.findRequiredViewAsType(source, R.id.tv_yufa, "field 'tvYufa'", ChangeTextViewSpace.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", ChangeTextViewSpace.class);
    target.llDictionaryJuliLayout = Utils.findRequiredViewAsType(source, R.id.ll_dictionary_juli_layout, "field 'llDictionaryJuliLayout'", LinearLayout.class);
    target.tvJinyi = Utils.findRequiredViewAsType(source, R.id.tv_jinyi, "field 'tvJinyi'", ChangeTextViewSpace.class);
    target.tvFanyi = Utils.findRequiredViewAsType(source, R.id.tv_fanyi, "field 'tvFanyi'", ChangeTextViewSpace.class);
    target.llDictionarySimilarLayout = Utils.findRequiredViewAsType(source, R.id.ll_dictionary_similar_layout, "field 'llDictionarySimilarLayout'", LinearLayout.class);
    target.frameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'frameAd'", FrameLayout.class);
    // tool_back has no field in the activity. Only its view is kept, so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.tool_back, "method 'onViewClicked'");
    view2131231039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the parameterless onViewClicked overload, unlike the five handlers above, which
        // pass the clicked view.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DictionaryDetailActivity target = this.target;
    // Copying target to a local lets the method check it and clear the field before nulling the
    // views. A second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views after teardown.
    target.ivCollection = null;
    target.tvDictionaryJieshi = null;
    target.tvDictionaryJieshiHint = null;
    target.llDictionaryJieshi = null;
    target.tvDictionaryChuchu = null;
    target.tvDictionaryChuchuHint = null;
    target.llDictionaryChuchu = null;
    target.tvDictionaryJuli = null;
    target.tvDictionaryJuliHint = null;
    target.llDictionaryJuli = null;
    target.tvDictionarySimilar = null;
    target.tvDictionarySimilarHint = null;
    target.llDictionarySimilar = null;
    target.tvDictionary = null;
    target.tvDictionaryPinyin = null;
    target.tvJieshi = null;
    target.tvBushou = null;
    target.tvKaitou = null;
    target.llDictionaryJieshiLayout = null;
    target.tvDiangu = null;
    target.tvChuchu = null;
    target.llDictionaryChuchuLayout = null;
    target.tvYufa = null;
    target.tvJuli = null;
    target.llDictionaryJuliLayout = null;
    target.tvJinyi = null;
    target.tvFanyi = null;
    target.llDictionarySimilarLayout = null;
    target.frameAd = null;

    // Listeners are removed before the view references are dropped, because each listener holds
    // the target and would otherwise keep calling it.
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131231039.setOnClickListener(null);
    view2131231039 = null;
  }
}
