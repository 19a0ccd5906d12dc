/*
 * Butter Knife binder that fills RentPlanActivity's annotated view fields from the layout and
 * sends rl_back clicks to onViewClicked through a debouncing listener. The one-argument
 * constructor binds against the window's decor view. unbind nulls the fields and removes the click
 * listener. Because it also clears target, a second unbind throws IllegalStateException.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class RentPlanActivity_ViewBinding implements Unbinder {
  private RentPlanActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View viewRlBack;

  public RentPlanActivity_ViewBinding(RentPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentPlanActivity_ViewBinding(final RentPlanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.planStatus = Utils.findRequiredViewAsType(source, R.id.plan_status, "field 'planStatus'", TextView.class);
    target.planType = Utils.findRequiredViewAsType(source, R.id.plan_type, "field 'planType'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RentPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.userName = null;
    target.planStatus = null;
    target.planType = null;
    target.recyclerView = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
