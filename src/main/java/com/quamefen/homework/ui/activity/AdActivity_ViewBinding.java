/*
 * Finds the RecyclerView with id recycler_view in the source view and stores it in AdActivity's
 * recyclerView field; unbind drops both references so the view can be released.
 */
package com.quamefen.homework.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamefen.homework.R;

/**
 * Binds AdActivity's list. There are no click listeners, so unbind() only clears the
 * field.
 */
public class AdActivity_ViewBinding implements Unbinder {
  private AdActivity target;

  @UiThread
  public AdActivity_ViewBinding(AdActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdActivity_ViewBinding(AdActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or if the view is not a RecyclerView; the quoted field name
    // appears in the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
