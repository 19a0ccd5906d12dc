/*
 * Butter Knife binding for EnterprisePositionActivity: it finds recycler_view and tv_title into
 * the activity's fields and routes rl_back clicks to onViewClicked, and unbind clears both the
 * fields and the listener.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class EnterprisePositionActivity_ViewBinding implements Unbinder {
  private EnterprisePositionActivity target;

  private View rlBackView;

  public EnterprisePositionActivity_ViewBinding(EnterprisePositionActivity target) {
    // Uses the window's decor view as the root in which the views are searched.
    this(target, target.getWindow().getDecorView());
  }

  public EnterprisePositionActivity_ViewBinding(final EnterprisePositionActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap
    // calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EnterprisePositionActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;

    // Removing the listener drops the view's link to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
