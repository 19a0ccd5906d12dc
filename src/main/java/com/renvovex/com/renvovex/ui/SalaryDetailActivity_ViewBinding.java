/*
 * Connects SalaryDetailActivity's @BindView fields to views found under a root view. It routes
 * clicks on the contract row, the accounts row and the back control to onClick. unbind later
 * clears those fields and listeners.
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

public class SalaryDetailActivity_ViewBinding implements Unbinder {
  private SalaryDetailActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View viewCntrLayout;

  private View viewAccountsLayout;

  private View viewRlBack;

  public SalaryDetailActivity_ViewBinding(SalaryDetailActivity target) {
    // The window's decor view serves as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SalaryDetailActivity_ViewBinding(final SalaryDetailActivity target, View source) {
    // Stored so unbind can reach the activity, and nulled there to mark the bindings as cleared.
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field when the id is missing or the
    // view is not of the expected type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.salary_name = Utils.findRequiredViewAsType(source, R.id.salary_name, "field 'salary_name'", TextView.class);
    target.salary_no = Utils.findRequiredViewAsType(source, R.id.salary_no, "field 'salary_no'", TextView.class);
    target.subProjName = Utils.findRequiredViewAsType(source, R.id.subProjName, "field 'subProjName'", TextView.class);
    target.cntrName = Utils.findRequiredViewAsType(source, R.id.cntrName, "field 'cntrName'", TextView.class);
    target.salary_total = Utils.findRequiredViewAsType(source, R.id.salary_total, "field 'salary_total'", TextView.class);
    target.check_user_name = Utils.findRequiredViewAsType(source, R.id.check_user_name, "field 'check_user_name'", TextView.class);
    target.charge_user_name = Utils.findRequiredViewAsType(source, R.id.charge_user_name, "field 'charge_user_name'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.fileRecyclerView, "field 'fileRecyclerView'", MyRecyclerView.class);
    // cntrLayout is both a field and a click target: it is found once, cast for the field, kept
    // for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.cntrLayout, "field 'cntrLayout' and method 'onClick'");
    target.cntrLayout = Utils.castView(view, R.id.cntrLayout, "field 'cntrLayout'", LinearLayout.class);
    viewCntrLayout = view;
    // The debouncing listener drops rapid repeat clicks; all three listeners call the same
    // onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // accounts_layout is handled the same way as cntrLayout: field, kept view and listener.
    view = Utils.findRequiredView(source, R.id.accounts_layout, "field 'accountsLayout' and method 'onClick'");
    target.accountsLayout = Utils.castView(view, R.id.accounts_layout, "field 'accountsLayout'", LinearLayout.class);
    viewAccountsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views take no clicks, so they are only assigned to their fields.
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", LinearLayout.class);
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.historyRecyclerView, "field 'historyRecyclerView'", MyRecyclerView.class);
    target.cntrNameLayout = Utils.findRequiredViewAsType(source, R.id.cntrNameLayout, "field 'cntrNameLayout'", LinearLayout.class);
    target.subProjNameLayout = Utils.findRequiredViewAsType(source, R.id.subProjNameLayout, "field 'subProjNameLayout'", LinearLayout.class);
    target.noFiles = Utils.findRequiredViewAsType(source, R.id.no_files, "field 'noFiles'", TextView.class);
    target.confirmTime = Utils.findRequiredViewAsType(source, R.id.confirm_time, "field 'confirmTime'", TextView.class);
    // rl_back has no field in the activity; it is looked up only to attach the back click
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SalaryDetailActivity target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The bound fields are nulled so the activity no longer holds these views.
    target.tvTitle = null;
    target.salary_name = null;
    target.salary_no = null;
    target.subProjName = null;
    target.cntrName = null;
    target.salary_total = null;
    target.check_user_name = null;
    target.charge_user_name = null;
    target.remark = null;
    target.fileRecyclerView = null;
    target.cntrLayout = null;
    target.accountsLayout = null;
    target.historyLayout = null;
    target.historyRecyclerView = null;
    target.cntrNameLayout = null;
    target.subProjNameLayout = null;
    target.noFiles = null;
    target.confirmTime = null;

    // The click listeners are removed, so these views stop calling into the activity once unbound.
    viewCntrLayout.setOnClickListener(null);
    viewCntrLayout = null;
    viewAccountsLayout.setOnClickListener(null);
    viewAccountsLayout = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
