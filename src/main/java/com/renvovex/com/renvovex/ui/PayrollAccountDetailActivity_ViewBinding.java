/*
 * Connects PayrollAccountDetailActivity to its layout: the constructor looks up the title, the two
 * amount labels and the list by id, stores them in the activity's fields and sends back-row clicks
 * to onClick through a debouncing listener. unbind clears those fields and the listener, and a
 * second call throws because target is already null.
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

public class PayrollAccountDetailActivity_ViewBinding implements Unbinder {
  private PayrollAccountDetailActivity target;

  private View rlBackView;

  @UiThread
  public PayrollAccountDetailActivity_ViewBinding(PayrollAccountDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayrollAccountDetailActivity_ViewBinding(final PayrollAccountDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.moneyHesuan = Utils.findRequiredViewAsType(source, R.id.money_hesuan, "field 'moneyHesuan'", TextView.class);
    target.moneyPayable = Utils.findRequiredViewAsType(source, R.id.money_payable, "field 'moneyPayable'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // The lookup throws when rl_back is missing from the layout, naming onClick in the message.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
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
    PayrollAccountDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.moneyHesuan = null;
    target.moneyPayable = null;
    target.recycleView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
