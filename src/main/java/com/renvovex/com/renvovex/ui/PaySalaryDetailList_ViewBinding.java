/*
 * Connects PaySalaryDetailList to its layout: it finds the title and list views by id and stores
 * them in the activity. A click on rl_back then calls the activity's no-argument onClick. unbind
 * clears those fields and detaches the back listener, and it throws if called a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PaySalaryDetailList_ViewBinding implements Unbinder {
  private PaySalaryDetailList target;

  private View rlBackView;

  public PaySalaryDetailList_ViewBinding(PaySalaryDetailList target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySalaryDetailList_ViewBinding(final PaySalaryDetailList target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on, because the target's onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaySalaryDetailList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycleView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
