/*
 * Binds BorrowReturnRecordListActivity's title, header text views and RecyclerView by id.
 * Debounced clicks on the back view go to its no-argument onViewClicked(). unbind() clears these
 * fields and the back view's listener so the activity is no longer referenced, and it may run only
 * once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class BorrowReturnRecordListActivity_ViewBinding implements Unbinder {
  private BorrowReturnRecordListActivity target;

  /**
   * Kept only so unbind() can detach the back listener.
   */
  private View view2131298894;

  @UiThread
  public BorrowReturnRecordListActivity_ViewBinding(BorrowReturnRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowReturnRecordListActivity_ViewBinding(final BorrowReturnRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing from the
    // layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", TextView.class);
    target.specBrand = Utils.findRequiredViewAsType(source, R.id.specBrand, "field 'specBrand'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowReturnRecordListActivity target = this.target;
    // A second unbind() throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mtrlName = null;
    target.specBrand = null;
    target.unit = null;
    target.teamName = null;
    target.recycleView = null;

    view2131298894.setOnClickListener(null);
    view2131298894 = null;
  }
}
