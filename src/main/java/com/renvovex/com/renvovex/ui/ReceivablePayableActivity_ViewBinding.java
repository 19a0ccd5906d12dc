/*
 * Binds the title, list and refresh views of ReceivablePayableActivity and routes back clicks to
 * its onClick. The constructor resolves every view from the given root, and unbind reverses the
 * binding once, clearing the fields and the back listener.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ReceivablePayableActivity_ViewBinding implements Unbinder {
  private ReceivablePayableActivity target;

  private View rlBackView;

  public ReceivablePayableActivity_ViewBinding(ReceivablePayableActivity target) {
    // Uses the window's decor view as the root, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ReceivablePayableActivity_ViewBinding(final ReceivablePayableActivity target, View source) {
    this.target = target;

    View view;
    // Throws when a required id is absent or has another type, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // The debouncing wrapper ignores repeat taps on back until the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReceivablePayableActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycleView = null;
    target.swipeRefreshLayout = null;

    // Clearing the listener removes the view's reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
