/*
 * Binds the stock-out edit screen's views into EditOutStockActivity's fields and wires its back
 * and commit buttons to the activity's onViewClicked. Each lookup in the constructor is required
 * and typed. unbind reverses this by nulling the activity's fields, dropping the two click
 * listeners and marking the binding as cleared.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class EditOutStockActivity_ViewBinding implements Unbinder {
  private EditOutStockActivity target;

  /**
   * Kept only so unbind can detach listeners; these two views have no field on the activity.
   */
  private View rlBackView;

  private View commitView;

  public EditOutStockActivity_ViewBinding(EditOutStockActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditOutStockActivity_ViewBinding(final EditOutStockActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if its id is missing or the view has another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", TextView.class);
    target.specBrand = Utils.findRequiredViewAsType(source, R.id.specBrand, "field 'specBrand'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.countTotal = Utils.findRequiredViewAsType(source, R.id.count_total, "field 'countTotal'", TextView.class);
    target.chukuCount = Utils.findRequiredViewAsType(source, R.id.chuku_count, "field 'chukuCount'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both listeners call the same onViewClicked, whose switch on view id decides between
    // finishing and committing.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditOutStockActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mtrlName = null;
    target.specBrand = null;
    target.unit = null;
    target.countTotal = null;
    target.chukuCount = null;
    target.remark = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
