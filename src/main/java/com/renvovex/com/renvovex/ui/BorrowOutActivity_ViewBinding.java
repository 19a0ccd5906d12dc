/*
 * Binds BorrowOutActivity's title, select-all checkbox, detail icon and list to its fields. It
 * sends clicks on the detail icon, back, save and out views to onViewClicked, whose switch uses
 * these same ids. The binder holds the four clickable views itself so unbind can remove their
 * listeners after clearing the activity's fields. unbind may run only once.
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

public class BorrowOutActivity_ViewBinding implements Unbinder {
  private BorrowOutActivity target;

  private View ivDetailView;

  private View rlBackView;

  private View saveView;

  private View outView;

  /**
   * Searches from the window decor view, so every id must exist somewhere in the activity layout.
   */
  public BorrowOutActivity_ViewBinding(BorrowOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BorrowOutActivity_ViewBinding(final BorrowOutActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    View view;
    // iv_detail is both a field and a click target, so it is looked up once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onViewClicked'");
    target.ivDetail = Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    ivDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // rl_back, save and out have no fields in the activity. Only the binder keeps them, so unbind
    // can reach them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.out, "method 'onViewClicked'");
    outView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BorrowOutActivity target = this.target;
    // A null target means unbind already ran, so the exception stops the views from being released
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.allCheck = null;
    target.ivDetail = null;
    target.recycleView = null;

    // Detaching the listeners keeps later clicks from reaching the released activity.
    ivDetailView.setOnClickListener(null);
    ivDetailView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    outView.setOnClickListener(null);
    outView = null;
  }
}
