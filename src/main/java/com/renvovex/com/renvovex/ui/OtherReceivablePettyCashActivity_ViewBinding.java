/*
 * Finds the petty-cash screen's title, user name and post name text views and its recycler view by
 * resource id and stores them in the activity's fields. It also routes clicks on the back row to
 * the activity's onViewClicked; unbind reverses both steps.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class OtherReceivablePettyCashActivity_ViewBinding implements Unbinder {
  private OtherReceivablePettyCashActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View rlBackView;

  public OtherReceivablePettyCashActivity_ViewBinding(OtherReceivablePettyCashActivity target) {
    // Uses the window's decor view as the root view to search for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  public OtherReceivablePettyCashActivity_ViewBinding(final OtherReceivablePettyCashActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'tvUserName'", TextView.class);
    target.tvPostName = Utils.findRequiredViewAsType(source, R.id.postName, "field 'tvPostName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OtherReceivablePettyCashActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvUserName = null;
    target.tvPostName = null;
    target.recyclerView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
