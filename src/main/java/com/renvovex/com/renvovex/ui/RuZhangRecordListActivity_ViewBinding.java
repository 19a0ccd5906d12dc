/*
 * Binds the title, total, list and back button of a RuZhangRecordListActivity and undoes that in
 * unbind. Each field lookup is required and type-checked against the given root, or against the
 * window decor view when no root is given. The back row's click goes through a debounced listener
 * to onViewClicked. unbind is single-use; it nulls the fields and detaches the listener.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class RuZhangRecordListActivity_ViewBinding implements Unbinder {
  private RuZhangRecordListActivity target;

  /**
   * Held so unbind can detach the listener that references the activity.
   */
  private View rlBackView;

  @UiThread
  public RuZhangRecordListActivity_ViewBinding(RuZhangRecordListActivity target) {
    // With no explicit root, the whole window is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuZhangRecordListActivity_ViewBinding(final RuZhangRecordListActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The activity writes the server total into this field, so the layout must contain the
    // money_total id.
    target.moneyTotal = Utils.findRequiredViewAsType(source, R.id.money_total, "field 'moneyTotal'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // Taps close together collapse into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RuZhangRecordListActivity target = this.target;
    // Prevents a double unbind from silently reapplying nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.moneyTotal = null;
    target.recycleView = null;

    // The listener is cleared before the view reference is released.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
