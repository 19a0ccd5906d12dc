/*
 * Looks up the title and the three account text views in WorkerReceiveAccountActivity's layout,
 * assigns them to its fields, and sends debounced clicks on the back row to onViewClicked. unbind
 * nulls those four fields and removes the back listener. It may run once per binder, as a second
 * call throws IllegalStateException.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class WorkerReceiveAccountActivity_ViewBinding implements Unbinder {
  private WorkerReceiveAccountActivity target;

  private View rlBackView;

  public WorkerReceiveAccountActivity_ViewBinding(WorkerReceiveAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerReceiveAccountActivity_ViewBinding(final WorkerReceiveAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // Construction throws if any of these ids is missing from the layout or its view is not a
    // TextView, so the layout and the fields must change together.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.openName = Utils.findRequiredViewAsType(source, R.id.openName, "field 'openName'", TextView.class);
    target.openBank = Utils.findRequiredViewAsType(source, R.id.openBank, "field 'openBank'", TextView.class);
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bankCard, "field 'bankCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WorkerReceiveAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.openName = null;
    target.openBank = null;
    target.bankCard = null;

    // Removing the listener drops the captured activity reference held by the back row.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
