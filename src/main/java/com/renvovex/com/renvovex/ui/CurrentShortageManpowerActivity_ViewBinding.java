/*
 * Binds CurrentShortageManpowerActivity's title and list fields and its back-button click, then
 * clears them in unbind. Binding has to happen before initView reads those fields, and unbind can
 * run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class CurrentShortageManpowerActivity_ViewBinding implements Unbinder {
  private CurrentShortageManpowerActivity target;

  private View rlBackView;

  @UiThread
  public CurrentShortageManpowerActivity_ViewBinding(CurrentShortageManpowerActivity target) {
    // Uses the decor view as root, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentShortageManpowerActivity_ViewBinding(final CurrentShortageManpowerActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // Clicks are debounced, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentShortageManpowerActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycleView = null;

    // Detaching the listener releases the activity reference it holds.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
