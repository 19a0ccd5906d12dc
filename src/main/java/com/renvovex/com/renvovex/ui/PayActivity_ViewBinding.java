/*
 * Wires PayActivity's annotated fields and click handler to views in its layout, and undoes that
 * wiring on unbind. The constructor finds each view by id and assigns it to the matching activity
 * field. It also routes clicks on the back and pay views to onViewClicked. The two click views are
 * kept in fields only so unbind can detach their listeners.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View rlBackView;

  private View payMoneyView;

  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the search root, so every id must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: ButterKnife throws if an id is missing or the view has another type,
    // naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.manDay = Utils.findRequiredViewAsType(source, R.id.man_day, "field 'manDay'", EditText.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.totalMoney, "field 'totalMoney'", TextView.class);
    target.deadlineTime = Utils.findRequiredViewAsType(source, R.id.deadlineTime, "field 'deadlineTime'", TextView.class);
    target.deadlineTimeLayout = Utils.findRequiredViewAsType(source, R.id.deadlineTimeLayout, "field 'deadlineTimeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debounced listener suppresses a rapid repeat click, so one tap on pay reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_money, "method 'onViewClicked'");
    payMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.projectName = null;
    target.count = null;
    target.state = null;
    target.manDay = null;
    target.totalMoney = null;
    target.deadlineTime = null;
    target.deadlineTimeLayout = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    payMoneyView.setOnClickListener(null);
    payMoneyView = null;
  }
}
