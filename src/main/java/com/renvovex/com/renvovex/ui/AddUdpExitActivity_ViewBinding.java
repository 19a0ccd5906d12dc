/*
 * Connects AddUdpExitActivity to its layout. The constructor looks up each bound view in a root
 * view and assigns it to the matching activity field. It also attaches debounced click listeners
 * that forward to onViewClicked for the date, date title, back and confirm views. The view
 * references kept here let unbind detach those listeners and clear the activity fields, and unbind
 * may be called only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AddUdpExitActivity_ViewBinding implements Unbinder {
  private AddUdpExitActivity target;

  private View dengjiDateView;
  private View rlBackView;
  private View dengjiDateTitleView;
  private View confirmView;

  public AddUdpExitActivity_ViewBinding(AddUdpExitActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddUdpExitActivity_ViewBinding(final AddUdpExitActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.dateSettledStr = Utils.findRequiredViewAsType(source, R.id.date_settled_str, "field 'dateSettledStr'", TextView.class);
    // The date view is both a bound field and a click target, so it is looked up once and then
    // cast separately.
    view = Utils.findRequiredView(source, R.id.dengji_date, "field 'dengjiDate' and method 'onViewClicked'");
    target.dengjiDate = Utils.castView(view, R.id.dengji_date, "field 'dengjiDate'", TextView.class);
    dengjiDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.countRent = Utils.findRequiredViewAsType(source, R.id.count_rent, "field 'countRent'", TextView.class);
    target.dengjiCount = Utils.findRequiredViewAsType(source, R.id.dengji_count, "field 'dengjiCount'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dengji_date_title, "method 'onViewClicked'");
    dengjiDateTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddUdpExitActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.dateSettledStr = null;
    target.dengjiDate = null;
    target.countRent = null;
    target.dengjiCount = null;
    target.remark = null;

    // Listeners are removed as well as fields cleared, so the views stop forwarding clicks to the
    // activity.
    dengjiDateView.setOnClickListener(null);
    dengjiDateView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    dengjiDateTitleView.setOnClickListener(null);
    dengjiDateTitleView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
