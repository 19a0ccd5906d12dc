/*
 * ButterKnife view binding for SettleCntrPrepareListActivity. The constructor finds four required
 * views under a root, writes them into the activity's fields, and wires the back button to the
 * activity's no-argument onClick. unbind reverses all of this and may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SettleCntrPrepareListActivity_ViewBinding implements Unbinder {
  private SettleCntrPrepareListActivity target;

  private View rlBackView;

  @UiThread
  public SettleCntrPrepareListActivity_ViewBinding(SettleCntrPrepareListActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettleCntrPrepareListActivity_ViewBinding(final SettleCntrPrepareListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.preparePrice = Utils.findRequiredViewAsType(source, R.id.preparePrice, "field 'preparePrice'", TextView.class);
    // The back button has no field on the activity. It is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // The debouncing wrapper ignores a click that arrives before the previous debounced click has
    // been processed.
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
    SettleCntrPrepareListActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.topLayout = null;
    target.preparePrice = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
