/*
 * Binds AddUpdateShouFangActivity's text fields and inputs to views under a root, and routes
 * clicks on confirm, back and the header action to the target's single onViewClicked. Each lookup
 * throws, naming the field or method, if the id is missing or the type does not match. The three
 * clickable views are kept only so unbind can remove their listeners. unbind clears the target's
 * fields and may be called once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AddUpdateShouFangActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; a null here makes unbind throw.
   */
  private AddUpdateShouFangActivity target;

  private View confirmView;
  private View rlBackView;
  private View rlDetailView;

  /**
   * Uses the window's decor view as the root, so it must be called after the content view is set.
   */
  @UiThread
  public AddUpdateShouFangActivity_ViewBinding(AddUpdateShouFangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUpdateShouFangActivity_ViewBinding(final AddUpdateShouFangActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // location, content, count_shoufang and remark are EditTexts the user types into; unit is a
    // TextView.
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.countShoufang = Utils.findRequiredViewAsType(source, R.id.count_shoufang, "field 'countShoufang'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    // confirm, rl_back and rl_detail have no target field and are only routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    // Debounced, so a quick double tap on confirm is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    rlDetailView = view;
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
    AddUpdateShouFangActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.location = null;
    target.content = null;
    target.countShoufang = null;
    target.remark = null;
    target.unit = null;

    // Removing the listeners drops the views' references to the target held by the anonymous
    // listeners.
    confirmView.setOnClickListener(null);
    confirmView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
  }
}
