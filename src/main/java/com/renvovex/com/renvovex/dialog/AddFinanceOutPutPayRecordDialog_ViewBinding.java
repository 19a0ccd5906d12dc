/*
 * Connects an AddFinanceOutPutPayRecordDialog to its inflated layout. It stores the amount, date
 * and remark views in the dialog's fields and routes taps on the date, both cancel and confirm
 * views to onClick. unbind nulls those fields and detaches the four listeners, and it throws if
 * run a second time.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AddFinanceOutPutPayRecordDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private AddFinanceOutPutPayRecordDialog target;

  private View view7f0902bf;

  private View view7f0901b2;

  private View view7f0901b1;

  private View view7f09027b;

  @UiThread
  public AddFinanceOutPutPayRecordDialog_ViewBinding(final AddFinanceOutPutPayRecordDialog target,
      View source) {
    this.target = target;

    View view;
    target.costMoney = Utils.findRequiredViewAsType(source, R.id.cost_money, "field 'costMoney'", EditText.class);
    // cost_time is both a field and a click target, so it is found once, cast, and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.cost_time, "field 'costTime' and method 'onClick'");
    target.costTime = Utils.castView(view, R.id.cost_time, "field 'costTime'", TextView.class);
    view7f0902bf = view;
    // The debouncing listener ignores a tap that arrives before the previous one is re-enabled, so
    // a quick double tap on confirm sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel1, "method 'onClick'");
    view7f0901b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view7f0901b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view7f09027b = view;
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
    AddFinanceOutPutPayRecordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above.
    this.target = null;

    target.costMoney = null;
    target.costTime = null;
    target.remark = null;

    // Detaching the listeners drops the anonymous classes that hold the dialog.
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
