/*
 * Binds the views of AddPRT2Activity's layout to its fields and sends clicks on the back button,
 * the plan date and the commit button to its onClick, which switches on the view id; unbind
 * reverses this exactly once. Every lookup must find its id or binding throws, so the layout and
 * the activity's fields have to stay in step.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AddPRT2Activity_ViewBinding implements Unbinder {
  private AddPRT2Activity target;

  /**
   * Same view as target.planTime, kept so unbind can remove its click listener.
   */
  private View planTimeClickView;

  private View rlBackClickView;

  private View commitClickView;

  @UiThread
  public AddPRT2Activity_ViewBinding(AddPRT2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPRT2Activity_ViewBinding(final AddPRT2Activity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.costName = Utils.findRequiredViewAsType(source, R.id.cost_name, "field 'costName'", EditText.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", EditText.class);
    // The plan-date view is both a bound field and a click source, so it is looked up once and
    // then cast; the cast reports the field name if the type does not match.
    view = Utils.findRequiredView(source, R.id.plan_time, "field 'planTime' and method 'onClick'");
    target.planTime = Utils.castView(view, R.id.plan_time, "field 'planTime'", TextView.class);
    planTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPRT2Activity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.costName = null;
    target.payMoney = null;
    target.planTime = null;

    planTimeClickView.setOnClickListener(null);
    planTimeClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
