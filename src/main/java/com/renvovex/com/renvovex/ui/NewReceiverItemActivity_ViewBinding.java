/*
 * Connects NewReceiverItemActivity's annotated fields to the views inside a root view and routes
 * clicks on five of those views to onViewClicked. The constructor finds each view by id and casts
 * it to the field's type. It keeps the five clickable views so that unbind can later detach their
 * listeners. unbind nulls every field and listener and may run only once. The one-argument
 * constructor searches the window's decor view, so it must run after the activity's layout has
 * been set.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class NewReceiverItemActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private NewReceiverItemActivity target;

  /**
   * These five references are kept only so that unbind can remove the click listeners.
   */
  private View cntrView;
  private View entpView;
  private View inputCntrItemView;
  private View rlBackView;
  private View confirmView;

  public NewReceiverItemActivity_ViewBinding(NewReceiverItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewReceiverItemActivity_ViewBinding(final NewReceiverItemActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A required lookup throws when the id is missing from source, and the message names the field
    // or method that needed it.
    view = Utils.findRequiredView(source, R.id.cntr, "field 'cntr' and method 'onViewClicked'");
    target.cntr = Utils.castView(view, R.id.cntr, "field 'cntr'", TextView.class);
    cntrView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.entp, "field 'entp' and method 'onViewClicked'");
    target.entp = Utils.castView(view, R.id.entp, "field 'entp'", TextView.class);
    entpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nextImage = Utils.findRequiredViewAsType(source, R.id.next_image, "field 'nextImage'", ImageView.class);
    target.nextImage1 = Utils.findRequiredViewAsType(source, R.id.next_image1, "field 'nextImage1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.input_cntr_item, "field 'inputCntrItem' and method 'onViewClicked'");
    target.inputCntrItem = Utils.castView(view, R.id.input_cntr_item, "field 'inputCntrItem'", TextView.class);
    inputCntrItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.workName = Utils.findRequiredViewAsType(source, R.id.workName, "field 'workName'", EditText.class);
    target.workContent = Utils.findRequiredViewAsType(source, R.id.workContent, "field 'workContent'", EditText.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.entpLayout = Utils.findRequiredViewAsType(source, R.id.entp_layout, "field 'entpLayout'", LinearLayout.class);
    // rl_back and confirm have no field, so only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewReceiverItemActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.cntr = null;
    target.line = null;
    target.entp = null;
    target.nextImage = null;
    target.nextImage1 = null;
    target.inputCntrItem = null;
    target.workName = null;
    target.workContent = null;
    target.unit = null;
    target.remark = null;
    target.entpLayout = null;

    // The listeners are removed before the references are dropped, so the views no longer hold the
    // activity.
    cntrView.setOnClickListener(null);
    cntrView = null;
    entpView.setOnClickListener(null);
    entpView = null;
    inputCntrItemView.setOnClickListener(null);
    inputCntrItemView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
