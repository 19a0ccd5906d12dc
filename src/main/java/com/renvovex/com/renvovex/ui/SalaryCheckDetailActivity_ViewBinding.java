/*
 * Butter Knife binding for SalaryCheckDetailActivity. The constructor looks up the title and
 * eighteen detail TextViews by id and stores them in the activity's fields. It also attaches a
 * debounced click listener on the back view that calls onViewClicked. unbind reverses every
 * assignment and detaches the listener, and it can succeed only once per binding.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SalaryCheckDetailActivity_ViewBinding implements Unbinder {
  private SalaryCheckDetailActivity target;

  private View rlBackView;

  @UiThread
  public SalaryCheckDetailActivity_ViewBinding(SalaryCheckDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryCheckDetailActivity_ViewBinding(final SalaryCheckDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is absent from the layout
    // or the view is not a TextView. A layout change that drops any of these ids therefore fails
    // at bind time instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.workerName = Utils.findRequiredViewAsType(source, R.id.workerName, "field 'workerName'", TextView.class);
    target.salary_no = Utils.findRequiredViewAsType(source, R.id.salary_no, "field 'salary_no'", TextView.class);
    target.check_begin_time = Utils.findRequiredViewAsType(source, R.id.check_begin_time, "field 'check_begin_time'", TextView.class);
    target.check_end_time = Utils.findRequiredViewAsType(source, R.id.check_end_time, "field 'check_end_time'", TextView.class);
    target.record_count = Utils.findRequiredViewAsType(source, R.id.record_count, "field 'record_count'", TextView.class);
    target.overTime_count = Utils.findRequiredViewAsType(source, R.id.overTime_count, "field 'overTime_count'", TextView.class);
    target.day_salary = Utils.findRequiredViewAsType(source, R.id.day_salary, "field 'day_salary'", TextView.class);
    target.hour_salary = Utils.findRequiredViewAsType(source, R.id.hour_salary, "field 'hour_salary'", TextView.class);
    target.base_salary = Utils.findRequiredViewAsType(source, R.id.base_salary, "field 'base_salary'", TextView.class);
    target.money_jijian = Utils.findRequiredViewAsType(source, R.id.money_jijian, "field 'money_jijian'", TextView.class);
    target.subsidy_salary = Utils.findRequiredViewAsType(source, R.id.subsidy_salary, "field 'subsidy_salary'", TextView.class);
    target.other_cut = Utils.findRequiredViewAsType(source, R.id.other_cut, "field 'other_cut'", TextView.class);
    target.social_cut = Utils.findRequiredViewAsType(source, R.id.social_cut, "field 'social_cut'", TextView.class);
    target.tax_cut = Utils.findRequiredViewAsType(source, R.id.tax_cut, "field 'tax_cut'", TextView.class);
    target.money_hesuan = Utils.findRequiredViewAsType(source, R.id.money_hesuan, "field 'money_hesuan'", TextView.class);
    target.money_jiezhi = Utils.findRequiredViewAsType(source, R.id.money_jiezhi, "field 'money_jiezhi'", TextView.class);
    target.salary_total = Utils.findRequiredViewAsType(source, R.id.salary_total, "field 'salary_total'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    // The back view is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // Rapid repeat taps are dropped by the debouncing listener before they reach the activity.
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
    SalaryCheckDetailActivity target = this.target;
    // A second call throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen view fields are nulled so the activity no longer holds the views after
    // unbinding.
    target.tvTitle = null;
    target.workerName = null;
    target.salary_no = null;
    target.check_begin_time = null;
    target.check_end_time = null;
    target.record_count = null;
    target.overTime_count = null;
    target.day_salary = null;
    target.hour_salary = null;
    target.base_salary = null;
    target.money_jijian = null;
    target.subsidy_salary = null;
    target.other_cut = null;
    target.social_cut = null;
    target.tax_cut = null;
    target.money_hesuan = null;
    target.money_jiezhi = null;
    target.salary_total = null;
    target.remark = null;

    // Clearing the listener removes the view's reference to the activity through the anonymous
    // class.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
