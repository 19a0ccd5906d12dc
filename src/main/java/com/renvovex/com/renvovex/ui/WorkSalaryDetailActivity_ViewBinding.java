/*
 * Connects WorkSalaryDetailActivity to its layout. The constructor looks up each view by id in a
 * source view, assigns it straight into the activity's fields, and routes clicks on the back row
 * to the activity's onClick. unbind reverses this by nulling every assigned field and detaching
 * the click listener, and it can run only once per binder. The activity's bound fields must
 * therefore stay non-private and keep the types named here, and every id listed must exist in the
 * layout.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

public class WorkSalaryDetailActivity_ViewBinding implements Unbinder {
  private WorkSalaryDetailActivity target;

  private View rlBackView;

  /**
   * The window's decor view is the search root, so the activity's content view must already be set
   * when this is constructed, or the lookups fail.
   */
  public WorkSalaryDetailActivity_ViewBinding(WorkSalaryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkSalaryDetailActivity_ViewBinding(final WorkSalaryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException when the id is absent from the
    // source or the view is not of the given class. The quoted field name only labels that error
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.workName = Utils.findRequiredViewAsType(source, R.id.workName, "field 'workName'", TextView.class);
    target.workNo = Utils.findRequiredViewAsType(source, R.id.workNo, "field 'workNo'", TextView.class);
    target.jobName = Utils.findRequiredViewAsType(source, R.id.jobName, "field 'jobName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", RoundedImageView.class);
    target.cycle = Utils.findRequiredViewAsType(source, R.id.cycle, "field 'cycle'", TextView.class);
    target.record_count = Utils.findRequiredViewAsType(source, R.id.record_count, "field 'record_count'", TextView.class);
    target.overTime_count = Utils.findRequiredViewAsType(source, R.id.overTime_count, "field 'overTime_count'", TextView.class);
    target.day_salary = Utils.findRequiredViewAsType(source, R.id.day_salary, "field 'day_salary'", TextView.class);
    target.over_time_salary = Utils.findRequiredViewAsType(source, R.id.over_time_salary, "field 'over_time_salary'", TextView.class);
    target.base_salary = Utils.findRequiredViewAsType(source, R.id.base_salary, "field 'base_salary'", TextView.class);
    target.subsidy_salary = Utils.findRequiredViewAsType(source, R.id.subsidy_salary, "field 'subsidy_salary'", TextView.class);
    target.other_cut = Utils.findRequiredViewAsType(source, R.id.other_cut, "field 'other_cut'", TextView.class);
    target.social_cut = Utils.findRequiredViewAsType(source, R.id.social_cut, "field 'social_cut'", TextView.class);
    target.tax_cut = Utils.findRequiredViewAsType(source, R.id.tax_cut, "field 'tax_cut'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.actual_salary = Utils.findRequiredViewAsType(source, R.id.actual_salary, "field 'actual_salary'", TextView.class);
    target.money_hesuan = Utils.findRequiredViewAsType(source, R.id.money_hesuan, "field 'money_hesuan'", TextView.class);
    target.money_jiezhi = Utils.findRequiredViewAsType(source, R.id.money_jiezhi, "field 'money_jiezhi'", TextView.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", LinearLayout.class);
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.historyRecyclerView, "field 'historyRecyclerView'", MyRecyclerView.class);
    // The back row is kept in rlBackView so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // DebouncingOnClickListener drops further clicks until a reset posted to the main thread has
    // run, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    WorkSalaryDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binder must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.workName = null;
    target.workNo = null;
    target.jobName = null;
    target.phone = null;
    target.headImg = null;
    target.cycle = null;
    target.record_count = null;
    target.overTime_count = null;
    target.day_salary = null;
    target.over_time_salary = null;
    target.base_salary = null;
    target.subsidy_salary = null;
    target.other_cut = null;
    target.social_cut = null;
    target.tax_cut = null;
    target.remark = null;
    target.actual_salary = null;
    target.money_hesuan = null;
    target.money_jiezhi = null;
    target.historyLayout = null;
    target.historyRecyclerView = null;

    // The anonymous listener captures the activity, so leaving it attached would keep the activity
    // reachable from the back view.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
