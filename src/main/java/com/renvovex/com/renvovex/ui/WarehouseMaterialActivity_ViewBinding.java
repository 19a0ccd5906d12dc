/*
 * Connects WarehouseMaterialActivity to its layout by filling the title and refresh-list fields
 * and sending back taps to onViewClicked. unbind clears those links and may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class WarehouseMaterialActivity_ViewBinding implements Unbinder {
  private WarehouseMaterialActivity target;

  private View rlBackView;

  public WarehouseMaterialActivity_ViewBinding(WarehouseMaterialActivity target) {
    // Looks up views under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WarehouseMaterialActivity_ViewBinding(final WarehouseMaterialActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener drops a tap that comes too soon after another; the clicked view is
    // ignored because onViewClicked takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WarehouseMaterialActivity target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.refreshLoadView = null;

    // Clearing the listener lets the back view stop holding the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
