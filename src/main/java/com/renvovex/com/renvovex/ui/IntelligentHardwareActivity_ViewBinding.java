/*
 * Binds IntelligentHardwareActivity to its layout with Butter Knife. It finds the title and
 * RefreshLoadView views, assigns them to the activity's fields, and routes iv_back and add clicks
 * to onViewClicked through debouncing listeners. unbind clears those fields and listeners and can
 * run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class IntelligentHardwareActivity_ViewBinding implements Unbinder {
  private IntelligentHardwareActivity target;

  private View ivBackView;
  private View addView;

  public IntelligentHardwareActivity_ViewBinding(IntelligentHardwareActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IntelligentHardwareActivity_ViewBinding(final IntelligentHardwareActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type; the text names the
    // field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RefreshLoadView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current click
    // finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    IntelligentHardwareActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
