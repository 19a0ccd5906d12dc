/*
 * Attaches AIMaterialListActivity to its layout: it finds the five required views by id into the
 * activity's fields and wires the back, confirm and detail views to onViewClicked through
 * debouncing click listeners. The clickable views are kept in fields so unbind can later remove
 * their listeners. unbind nulls the activity's fields and throws if called a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AIMaterialListActivity_ViewBinding implements Unbinder {
  private AIMaterialListActivity target;

  private View view7f090a4e;

  private View view7f09027b;

  private View view7f090a74;

  @UiThread
  public AIMaterialListActivity_ViewBinding(AIMaterialListActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AIMaterialListActivity_ViewBinding(final AIMaterialListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before
    // forwarding the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    view7f090a74 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AIMaterialListActivity target = this.target;
    // target doubles as the bound flag: it is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivDetail = null;
    target.total = null;
    target.recycleView = null;
    target.bottomLayout = null;

    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
    view7f090a74.setOnClickListener(null);
    view7f090a74 = null;
  }
}
