/*
 * Binds the views of a NewSalaryDetailActivity layout to the activity's fields and routes clicks
 * on the back button to its onViewClicked(). The constructor looks up every view by id, and
 * unbind() later clears those fields and the click listener. The two must run in that order: a
 * second unbind() throws, because the cleared target marks the bindings as gone. The
 * single-argument constructor reads from the window's decor view, so the activity's content view
 * must already be set when it runs.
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

public class NewSalaryDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind(); setting it to null is what marks the bindings as
   * cleared.
   */
  private NewSalaryDetailActivity target;

  /**
   * Kept only so that unbind() can detach the click listener it set on the back button.
   */
  private View rlBackView;

  public NewSalaryDetailActivity_ViewBinding(NewSalaryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewSalaryDetailActivity_ViewBinding(final NewSalaryDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if no view with that id exists in the source tree or the view is not of
    // the given class; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.salary_name = Utils.findRequiredViewAsType(source, R.id.salary_name, "field 'salary_name'", TextView.class);
    target.salary_no = Utils.findRequiredViewAsType(source, R.id.salary_no, "field 'salary_no'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.subProjName = Utils.findRequiredViewAsType(source, R.id.subProjName, "field 'subProjName'", TextView.class);
    target.salary_category_str = Utils.findRequiredViewAsType(source, R.id.salary_category_str, "field 'salary_category_str'", TextView.class);
    target.zijin_type_str = Utils.findRequiredViewAsType(source, R.id.zijin_type_str, "field 'zijin_type_str'", TextView.class);
    target.cntrName = Utils.findRequiredViewAsType(source, R.id.cntrName, "field 'cntrName'", TextView.class);
    target.cntrNameLayout = Utils.findRequiredViewAsType(source, R.id.cntrNameLayout, "field 'cntrNameLayout'", LinearLayout.class);
    target.salary_type_str = Utils.findRequiredViewAsType(source, R.id.salary_type_str, "field 'salary_type_str'", TextView.class);
    target.entpName = Utils.findRequiredViewAsType(source, R.id.entpName, "field 'entpName'", TextView.class);
    target.entprNameLayout = Utils.findRequiredViewAsType(source, R.id.entprName_layout, "field 'entprNameLayout'", LinearLayout.class);
    target.check_user_name = Utils.findRequiredViewAsType(source, R.id.check_user_name, "field 'check_user_name'", TextView.class);
    target.charge_user_name = Utils.findRequiredViewAsType(source, R.id.charge_user_name, "field 'charge_user_name'", TextView.class);
    target.money_hesuan = Utils.findRequiredViewAsType(source, R.id.money_hesuan, "field 'money_hesuan'", TextView.class);
    target.moneyHesuanLayout = Utils.findRequiredViewAsType(source, R.id.money_hesuan_layout, "field 'moneyHesuanLayout'", LinearLayout.class);
    target.money_jiezhi = Utils.findRequiredViewAsType(source, R.id.money_jiezhi, "field 'money_jiezhi'", TextView.class);
    target.moneyJiezhiLayout = Utils.findRequiredViewAsType(source, R.id.money_jiezhi_layout, "field 'moneyJiezhiLayout'", LinearLayout.class);
    target.chargeUserNameLayout = Utils.findRequiredViewAsType(source, R.id.charge_user_name_layout, "field 'chargeUserNameLayout'", LinearLayout.class);
    target.salary_total = Utils.findRequiredViewAsType(source, R.id.salary_total, "field 'salary_total'", TextView.class);
    target.create_time_str = Utils.findRequiredViewAsType(source, R.id.create_time_str, "field 'create_time_str'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.fileRecyclerView, "field 'fileRecyclerView'", MyRecyclerView.class);
    target.zijinTypeLayout = Utils.findRequiredViewAsType(source, R.id.zijin_type_layout, "field 'zijinTypeLayout'", LinearLayout.class);
    target.salaryTypeLayout = Utils.findRequiredViewAsType(source, R.id.salary_type_layout, "field 'salaryTypeLayout'", LinearLayout.class);
    target.subProjNameLayout = Utils.findRequiredViewAsType(source, R.id.subProjNameLayout, "field 'subProjNameLayout'", LinearLayout.class);
    // Looked up without a type because only a click listener is set on it; the activity gets no
    // field for this view.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on back calls
    // onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the clearing below can
    // still reach the activity.
    NewSalaryDetailActivity target = this.target;
    // Guards against a second call; after the first unbind() the target is null, so any later call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.salary_name = null;
    target.salary_no = null;
    target.projectName = null;
    target.subProjName = null;
    target.salary_category_str = null;
    target.zijin_type_str = null;
    target.cntrName = null;
    target.cntrNameLayout = null;
    target.salary_type_str = null;
    target.entpName = null;
    target.entprNameLayout = null;
    target.check_user_name = null;
    target.charge_user_name = null;
    target.money_hesuan = null;
    target.moneyHesuanLayout = null;
    target.money_jiezhi = null;
    target.moneyJiezhiLayout = null;
    target.chargeUserNameLayout = null;
    target.salary_total = null;
    target.create_time_str = null;
    target.remark = null;
    target.fileRecyclerView = null;
    target.zijinTypeLayout = null;
    target.salaryTypeLayout = null;
    target.subProjNameLayout = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the activity,
    // so the view no longer keeps the activity reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
