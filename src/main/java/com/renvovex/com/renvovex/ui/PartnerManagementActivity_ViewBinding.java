/*
 * Connects PartnerManagementActivity's tvTitle and recyclerView fields to views found under a root
 * view. Clicks on the back and add views go to the activity's onClick through
 * DebouncingOnClickListener. unbind clears these fields and listeners and can run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PartnerManagementActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private PartnerManagementActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131298894;

  /**
   * Holds the add view so unbind can remove its click listener.
   */
  private View view2131296380;

  public PartnerManagementActivity_ViewBinding(PartnerManagementActivity target) {
    // The one-argument form searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PartnerManagementActivity_ViewBinding(final PartnerManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is absent. The message names the field that
    // could not be bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131298894 = view;
    // The debouncing listener drops clicks that come too quickly after one already handled, so a
    // double tap on add cannot open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PartnerManagementActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity.
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
  }
}
