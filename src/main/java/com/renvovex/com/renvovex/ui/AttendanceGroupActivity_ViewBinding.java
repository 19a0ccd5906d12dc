/*
 * Connects AttendanceGroupActivity's annotated fields and click method to the views in its layout,
 * and undoes that in unbind. The constructor looks up each id under the source view and stores it
 * in the matching field. It routes clicks on iv_back and confirm to onViewClicked through
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind nulls those fields and
 * listeners, and a second unbind throws IllegalStateException.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AttendanceGroupActivity_ViewBinding implements Unbinder {
  private AttendanceGroupActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View view7f09054e;

  private View view7f09027b;

  public AttendanceGroupActivity_ViewBinding(AttendanceGroupActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceGroupActivity_ViewBinding(final AttendanceGroupActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the lookup reports if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09054e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.allCheck = null;

    view7f09054e.setOnClickListener(null);
    view7f09054e = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
