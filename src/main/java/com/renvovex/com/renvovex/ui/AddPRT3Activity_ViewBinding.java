/*
 * Attaches AddPRT3Activity's seven bound views to its fields and routes clicks on the cost date,
 * the back button and the commit button to its onClick; unbind clears the fields and listeners
 * once. Lookups run against the decor view unless a root view is passed, and any required id
 * missing from the layout makes binding throw with the field's description.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AddPRT3Activity_ViewBinding implements Unbinder {
  private AddPRT3Activity target;

  /**
   * The cost-date view is kept here, as well as in target.costTime, so that unbind can remove its
   * listener.
   */
  private View costTimeClickView;

  private View rlBackClickView;

  private View commitClickView;

  @UiThread
  public AddPRT3Activity_ViewBinding(AddPRT3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPRT3Activity_ViewBinding(final AddPRT3Activity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cost_time, "field 'costTime' and method 'onClick'");
    target.costTime = Utils.castView(view, R.id.cost_time, "field 'costTime'", TextView.class);
    costTimeClickView = view;
    // Clicks go through a debouncing listener, so a rapid second tap on the date field does not
    // reach onClick again before the first click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.costMoney = Utils.findRequiredViewAsType(source, R.id.cost_money, "field 'costMoney'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listTitleLayout = Utils.findRequiredViewAsType(source, R.id.list_title_layout, "field 'listTitleLayout'", LinearLayout.class);
    // line is bound as a plain View, so no cast or type check is made for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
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
    AddPRT3Activity target = this.target;
    // target is cleared first, so any later unbind call fails on this check instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.costTime = null;
    target.costMoney = null;
    target.remark = null;
    target.recyclerView = null;
    target.listTitleLayout = null;
    target.line = null;

    // Only the three click views need their listeners removed; the other bound views get no
    // listeners here.
    costTimeClickView.setOnClickListener(null);
    costTimeClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
