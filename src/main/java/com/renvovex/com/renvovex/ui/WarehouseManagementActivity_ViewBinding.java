/*
 * Connects WarehouseManagementActivity to its layout. It fills the title and list fields and sends
 * taps on the back and add views to onViewClicked. unbind undoes all of this once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class WarehouseManagementActivity_ViewBinding implements Unbinder {
  private WarehouseManagementActivity target;

  private View rlBackView;

  private View addLayoutView;

  public WarehouseManagementActivity_ViewBinding(WarehouseManagementActivity target) {
    // Uses the activity's window decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public WarehouseManagementActivity_ViewBinding(final WarehouseManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error that names the field if the id is missing or has
    // the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener drops a tap that follows too soon after another, so a double tap
    // does not open two add dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_layout, "method 'onViewClicked'");
    addLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WarehouseManagementActivity target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycleView = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    addLayoutView.setOnClickListener(null);
    addLayoutView = null;
  }
}
