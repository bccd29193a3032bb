/*
 * Binds SearchResultActivity's annotated fields to views found under a root view and attaches
 * three click listeners. The back icon and the lock icon both call onViewClicked(View) with the
 * clicked view, and the root view itself calls the empty onViewClicked(). Each clicked view is
 * kept in its own field so that unbind can detach its listener. unbind nulls every bound field and
 * listener reference, and it throws if called a second time.
 */
package com.quamefen.homework.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quamefen.homework.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target means the bindings were already cleared.
   */
  private SearchResultActivity target;

  private View toolBackView;
  private View ivLockView;
  private View viewSource;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tool_back, "field 'toolBack' and method 'onViewClicked'");
    target.toolBack = Utils.castView(view, R.id.tool_back, "field 'toolBack'", ImageView.class);
    toolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity can switch on its id; the same method also
        // serves the lock icon below.
        target.onViewClicked(p0);
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.tool_layout, "field 'toolLayout'", RelativeLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.scanLine = Utils.findRequiredViewAsType(source, R.id.scan_line, "field 'scanLine'", ImageView.class);
    target.rlScan = Utils.findRequiredViewAsType(source, R.id.rl_scan, "field 'rlScan'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BridgeWebView.class);
    target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
    // ivLock is bound to id iv, the id the activity switches on to start the reward video.
    view = Utils.findRequiredView(source, R.id.iv, "field 'ivLock' and method 'onViewClicked'");
    target.ivLock = Utils.castView(view, R.id.iv, "field 'ivLock'", ImageView.class);
    ivLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", LinearLayout.class);
    target.frameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'frameAd'", FrameLayout.class);
    // The root view itself gets a listener, so a click on any part of the root that no child
    // consumes reaches the empty no-argument handler.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBack = null;
    target.toolTitle = null;
    target.toolLayout = null;
    target.ivPhoto = null;
    target.tvHint = null;
    target.scanLine = null;
    target.rlScan = null;
    target.webView = null;
    target.skip = null;
    target.ivLock = null;
    target.rl = null;
    target.frameAd = null;

    // Each of the three stored views has its listener removed, so none keeps a reference back to
    // the activity.
    toolBackView.setOnClickListener(null);
    toolBackView = null;
    ivLockView.setOnClickListener(null);
    ivLockView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
