/*
 * Binds AllAttendanceEquipmentActivity's title and refresh views by id and routes clicks on
 * rl_back to onViewClicked. unbind reverses all of it. The required lookups throw if a view is
 * missing from the layout, so the layout must contain tv_title, rlView and rl_back.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class AllAttendanceEquipmentActivity_ViewBinding implements Unbinder {
  private AllAttendanceEquipmentActivity target;

  private View rlBackView;

  public AllAttendanceEquipmentActivity_ViewBinding(AllAttendanceEquipmentActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AllAttendanceEquipmentActivity_ViewBinding(final AllAttendanceEquipmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RefreshLoadView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls onViewClicked
    // just once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AllAttendanceEquipmentActivity target = this.target;
    // Calling unbind a second time throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlView = null;

    // Removing the listener and dropping the view reference stops the back view from keeping the
    // activity alive after unbinding.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
