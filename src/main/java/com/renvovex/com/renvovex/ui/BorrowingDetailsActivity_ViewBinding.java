/*
 * Connects BorrowingDetailsActivity's title and list fields to views under a root view and routes
 * back-button clicks to target.onViewClicked(); unbind undoes all of it. The one-argument
 * constructor takes the window's decor view as root, so the content view must already be set. Each
 * instance binds once: unbind clears target, and calling it again throws.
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

public class BorrowingDetailsActivity_ViewBinding implements Unbinder {
  private BorrowingDetailsActivity target;

  private View rlBackView;

  @UiThread
  public BorrowingDetailsActivity_ViewBinding(BorrowingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowingDetailsActivity_ViewBinding(final BorrowingDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Kept in rlBackView only so unbind can remove the listener; the activity has no field for
    // this view.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowingDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind hits the check above.
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    // Removing the listener releases the anonymous class, which holds a reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
