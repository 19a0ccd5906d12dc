/*
 * Binds OrdersManagerActivity's title, detail text and list fields, and sends clicks on the back,
 * detail and add views to its onViewClicked method. All lookups happen in the constructor, and any
 * missing id or wrong view type fails there with an exception. unbind clears the fields and
 * detaches the three listeners, and may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class OrdersManagerActivity_ViewBinding implements Unbinder {
  private OrdersManagerActivity target;

  private View viewRlBack;

  private View viewRlDetail;

  private View viewAdd;

  public OrdersManagerActivity_ViewBinding(OrdersManagerActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrdersManagerActivity_ViewBinding(final OrdersManagerActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    // Each clickable view gets its own debouncing listener, so a rapid second click on the same
    // view is ignored until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    viewRlDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add view is found with an id from a different R class, matching the id used in the
    // activity's click switch.
    view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.add, "method 'onViewClicked'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrdersManagerActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.recycleView = null;

    // Listeners are detached before the view fields are dropped, since these fields are the only
    // references to the views held here.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlDetail.setOnClickListener(null);
    viewRlDetail = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
