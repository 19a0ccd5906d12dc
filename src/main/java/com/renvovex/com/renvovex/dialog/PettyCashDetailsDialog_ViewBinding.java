/*
 * Binds a PettyCashDetailsDialog. The constructor finds seven required TextViews and casts each
 * one, failing with an exception that names the field if a view is missing or of another class. It
 * then routes taps on cancel1 to the dialog's no-argument onClick. unbind clears those fields and
 * the listener, and may be called only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PettyCashDetailsDialog_ViewBinding implements Unbinder {
  private PettyCashDetailsDialog target;

  private View cancel1View;

  public PettyCashDetailsDialog_ViewBinding(final PettyCashDetailsDialog target, View source) {
    this.target = target;

    View view;
    // title is looked up through the library's R class, matching the dialog's own @BindView, while
    // the other ids come from the app's R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.spareTypeName = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.spareTypeName, "field 'spareTypeName'", TextView.class);
    target.billMoney = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.billMoney, "field 'billMoney'", TextView.class);
    target.costNo = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.costNo, "field 'costNo'", TextView.class);
    target.costName = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.costName, "field 'costName'", TextView.class);
    target.addTime = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.addTime, "field 'addTime'", TextView.class);
    target.billStatus = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.billStatus, "field 'billStatus'", TextView.class);
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.cancel1, "method 'onClick'");
    cancel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is discarded because onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PettyCashDetailsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.spareTypeName = null;
    target.billMoney = null;
    target.costNo = null;
    target.costName = null;
    target.addTime = null;
    target.billStatus = null;

    cancel1View.setOnClickListener(null);
    cancel1View = null;
  }
}
