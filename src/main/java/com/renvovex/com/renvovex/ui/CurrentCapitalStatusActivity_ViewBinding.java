/*
 * Binds CurrentCapitalStatusActivity's annotated fields to the views with matching ids and wires
 * the back button to its onClick; unbind later nulls those fields and removes the listener.
 * Binding must finish before the activity reads its views, and unbind may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.github.mikephil.charting.charts.LineChart;

public class CurrentCapitalStatusActivity_ViewBinding implements Unbinder {
  private CurrentCapitalStatusActivity target;

  private View rlBackView;

  @UiThread
  public CurrentCapitalStatusActivity_ViewBinding(CurrentCapitalStatusActivity target) {
    // Uses the window's decor view as root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentCapitalStatusActivity_ViewBinding(final CurrentCapitalStatusActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'myRecyclerView'", MyRecyclerView.class);
    target.sysSum = Utils.findRequiredViewAsType(source, R.id.sys_sum, "field 'sysSum'", TextView.class);
    target.bankSum = Utils.findRequiredViewAsType(source, R.id.bank_sum, "field 'bankSum'", TextView.class);
    target.noLineChart = Utils.findRequiredViewAsType(source, R.id.noLineChart, "field 'noLineChart'", RelativeLayout.class);
    // The back view is kept in rlBackView so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so finish is
    // not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentCapitalStatusActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lineChart = null;
    target.checkbox1 = null;
    target.checkbox2 = null;
    target.myRecyclerView = null;
    target.sysSum = null;
    target.bankSum = null;
    target.noLineChart = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
