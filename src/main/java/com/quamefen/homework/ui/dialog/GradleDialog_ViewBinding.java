/*
 * Binding class that ButterKnife.bind finds for GradleDialog. Its constructors look up the four
 * annotated views by id and assign them to the dialog's fields, and unbind clears those fields
 * again.
 */
package com.quamefen.homework.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamefen.homework.R;

public class GradleDialog_ViewBinding implements Unbinder {
  private GradleDialog target;

  @UiThread
  public GradleDialog_ViewBinding(GradleDialog target) {
    // The one-argument form searches the dialog window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradleDialog_ViewBinding(GradleDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name appears in the message.
    target.recyclerXiaoxue = Utils.findRequiredViewAsType(source, R.id.recycler_xiaoxue, "field 'recyclerXiaoxue'", RecyclerView.class);
    target.recyclerChuzhong = Utils.findRequiredViewAsType(source, R.id.recycler_chuzhong, "field 'recyclerChuzhong'", RecyclerView.class);
    target.recyclerGaozhong = Utils.findRequiredViewAsType(source, R.id.recycler_gaozhong, "field 'recyclerGaozhong'", RecyclerView.class);
    target.exitDialog = Utils.findRequiredViewAsType(source, R.id.exit_dialog, "field 'exitDialog'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradleDialog target = this.target;
    // A second unbind throws instead of passing silently, because clearing target marks the
    // binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerXiaoxue = null;
    target.recyclerChuzhong = null;
    target.recyclerGaozhong = null;
    target.exitDialog = null;
  }
}
