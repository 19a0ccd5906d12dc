/*
 * Connects SalaryCheckListActivity's @BindView fields to views found under a root view. It routes
 * clicks on the back and detail controls to onViewClicked, and unbind undoes both steps.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SalaryCheckListActivity_ViewBinding implements Unbinder {
  private SalaryCheckListActivity target;

  /**
   * Kept so that unbind can remove the listeners it set.
   */
  private View viewRlBack;

  private View viewTvDetail;

  public SalaryCheckListActivity_ViewBinding(SalaryCheckListActivity target) {
    // The window's decor view is used as the root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SalaryCheckListActivity_ViewBinding(final SalaryCheckListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field when the id is missing or the
    // view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_detail is both a field and a click target, so it is found once, cast for the field and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    viewTvDetail = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.salaryName = Utils.findRequiredViewAsType(source, R.id.salary_name, "field 'salaryName'", TextView.class);
    target.salaryNo = Utils.findRequiredViewAsType(source, R.id.salary_no, "field 'salaryNo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // rl_back has no field; it is looked up only so that a click listener can be attached.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SalaryCheckListActivity target = this.target;
    // A second unbind is refused with an exception rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.salaryName = null;
    target.salaryNo = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from calling into the activity once the bindings are
    // cleared.
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
