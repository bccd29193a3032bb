/*
 * Binds the six widget fields of IssueHelpActivity by id and sends clicks on tool_back and
 * btn_commit to onViewClicked(View), whose switch on the view id tells the two apart. The
 * constructor must run after the layout is set, since each lookup throws when an id is absent or
 * has the wrong type. unbind clears the fields and detaches both listeners, and it throws if
 * called a second time.
 */
package com.quamefen.homework.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamefen.homework.R;

public class IssueHelpActivity_ViewBinding implements Unbinder {
  private IssueHelpActivity target;

  private View view2131231039;

  private View view2131230779;

  @UiThread
  public IssueHelpActivity_ViewBinding(IssueHelpActivity target) {
    // Searches from the activity's decor view, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueHelpActivity_ViewBinding(final IssueHelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tool_back, "field 'mOnBack' and method 'onViewClicked'");
    // tool_back is both the mOnBack field and a click source, so it is found once and then cast,
    // not looked up twice.
    target.mOnBack = Utils.castView(view, R.id.tool_back, "field 'mOnBack'", ImageView.class);
    view2131231039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'mTitle'", TextView.class);
    target.mEtInputSuggestion = Utils.findRequiredViewAsType(source, R.id.et_input_suggestion, "field 'mEtInputSuggestion'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mEtInputContact = Utils.findRequiredViewAsType(source, R.id.et_input_contact, "field 'mEtInputContact'", EditText.class);
    target.mToolLayout = Utils.findRequiredViewAsType(source, R.id.tool_layout, "field 'mToolLayout'", RelativeLayout.class);
    // btn_commit has no field in the activity. Its view is kept only so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view2131230779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can branch on view.getId().
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueHelpActivity target = this.target;
    // The binding is single-use: after the first unbind, target is null and this line throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOnBack = null;
    target.mTitle = null;
    target.mEtInputSuggestion = null;
    target.mTvCount = null;
    target.mEtInputContact = null;
    target.mToolLayout = null;

    // Both stored views stay non-null until this point, so they can safely have their listeners
    // removed here before being dropped.
    view2131231039.setOnClickListener(null);
    view2131231039 = null;
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
  }
}
