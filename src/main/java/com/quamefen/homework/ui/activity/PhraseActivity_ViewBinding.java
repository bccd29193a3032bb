/*
 * Connects PhraseActivity's annotated fields to the views in its layout and wires the back icon's
 * click to onViewClicked. The constructor looks up each view by id under a root view and casts it
 * to the field's type. It keeps the back view so that unbind can later detach its listener. unbind
 * reverses this: it nulls every bound field on the activity and removes the listener, and it works
 * only once per binding because it clears target first.
 */
package com.quamefen.homework.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamefen.homework.R;

public class PhraseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private PhraseActivity target;

  /**
   * Kept only so unbind can remove the click listener set below.
   */
  private View toolBackView;

  @UiThread
  public PhraseActivity_ViewBinding(PhraseActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhraseActivity_ViewBinding(final PhraseActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports what depended
    // on it; ButterKnife's Utils throws here rather than returning null.
    view = Utils.findRequiredView(source, R.id.tool_back, "field 'toolBack' and method 'onViewClicked'");
    target.toolBack = Utils.castView(view, R.id.tool_back, "field 'toolBack'", ImageView.class);
    toolBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.tool_layout, "field 'toolLayout'", RelativeLayout.class);
    target.tvPhrase = Utils.findRequiredViewAsType(source, R.id.tv_phrase, "field 'tvPhrase'", TextView.class);
    target.tvPinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'tvPinyin'", TextView.class);
    target.tvJieshi = Utils.findRequiredViewAsType(source, R.id.tv_jieshi, "field 'tvJieshi'", TextView.class);
    target.tvBushou = Utils.findRequiredViewAsType(source, R.id.tv_bushou, "field 'tvBushou'", TextView.class);
    target.tvKaitou = Utils.findRequiredViewAsType(source, R.id.tv_kaitou, "field 'tvKaitou'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    target.tvChuchu = Utils.findRequiredViewAsType(source, R.id.tv_chuchu, "field 'tvChuchu'", TextView.class);
    target.tvYinzheng = Utils.findRequiredViewAsType(source, R.id.tv_yinzheng, "field 'tvYinzheng'", TextView.class);
    target.tvTongyi = Utils.findRequiredViewAsType(source, R.id.tv_tongyi, "field 'tvTongyi'", TextView.class);
    target.tvFanyi = Utils.findRequiredViewAsType(source, R.id.tv_fanyi, "field 'tvFanyi'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvYufa = Utils.findRequiredViewAsType(source, R.id.tv_yufa, "field 'tvYufa'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhraseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the null check above rejects any later call.
    this.target = null;

    target.toolBack = null;
    target.toolTitle = null;
    target.toolLayout = null;
    target.tvPhrase = null;
    target.tvPinyin = null;
    target.tvJieshi = null;
    target.tvBushou = null;
    target.tvKaitou = null;
    target.tvJuli = null;
    target.tvChuchu = null;
    target.tvYinzheng = null;
    target.tvTongyi = null;
    target.tvFanyi = null;
    target.llContainer = null;
    target.tvHint = null;
    target.tvYufa = null;

    toolBackView.setOnClickListener(null);
    toolBackView = null;
  }
}
