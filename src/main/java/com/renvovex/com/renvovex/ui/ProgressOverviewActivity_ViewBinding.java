/*
 * Connects ProgressOverviewActivity's title, detail button and list fields to views found in a
 * root view. It routes clicks on the detail button and the back button to the same
 * onViewClicked(View), which branches on the clicked view's id. Both clickable views are kept in
 * private fields so unbind can detach their listeners after it clears the activity's fields.
 * unbind works once and throws on a second call.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class ProgressOverviewActivity_ViewBinding implements Unbinder {

  private ProgressOverviewActivity target;

  /**
   * Kept for unbind, because the activity's own field for this view is cleared first.
   */
  private View view2131299679;

  /**
   * Only reference to the back button, which the activity does not store.
   */
  private View view2131298894;

  public ProgressOverviewActivity_ViewBinding(ProgressOverviewActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProgressOverviewActivity_ViewBinding(final ProgressOverviewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found and cast in separate steps because the same view is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view2131299679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This layout uses the id refresh_load_view, which differs from the refreshLoadView id used by
    // the procurement screens.
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProgressOverviewActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.refreshLoadView = null;

    // Removing the listeners stops the views from calling into the released activity.
    view2131299679.setOnClickListener(null);
    view2131299679 = null;
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
  }
}
