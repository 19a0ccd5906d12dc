/*
 * Binds IEOPActivity's views from a root view into its fields. It routes clicks on the detail
 * label, the month label and the back area to the activity's single onClick(View). unbind reverses
 * this: it clears the fields, detaches the three listeners, and throws if run a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class IEOPActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a repeated unbind is detected.
   */
  private IEOPActivity target;

  private View tvDetailView;
  private View tvMouthView;
  private View rlBackView;

  /**
   * Uses the window's decor view as the root, so every id must be present somewhere in the
   * activity's content.
   */
  @UiThread
  public IEOPActivity_ViewBinding(IEOPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IEOPActivity_ViewBinding(final IEOPActivity target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.current = Utils.findRequiredViewAsType(source, R.id.current, "field 'current'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    // tv_detail is both a typed field and a click target, so the single lookup is cast rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.lrcc = Utils.findRequiredViewAsType(source, R.id.lrcc, "field 'lrcc'", TextView.class);
    // Declared as a plain View, so any widget with this id is accepted for the field.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", View.class);
    view = Utils.findRequiredView(source, R.id.tv_mouth, "field 'tvMouth' and method 'onClick'");
    target.tvMouth = Utils.castView(view, R.id.tv_mouth, "field 'tvMouth'", TextView.class);
    tvMouthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back area is wired for clicks only and has no field. Its reference is kept just so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IEOPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvTitle = null;
    target.current = null;
    target.unit = null;
    target.total = null;
    target.tvDetail = null;
    target.radioGroup = null;
    target.lrcc = null;
    target.view = null;
    target.tvMouth = null;

    // Listeners are removed because each one captures target, which would otherwise stay reachable
    // from views that outlive the binding.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvMouthView.setOnClickListener(null);
    tvMouthView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
