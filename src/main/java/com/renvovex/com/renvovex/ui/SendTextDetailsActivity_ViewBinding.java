/*
 * Connects a SendTextDetailsActivity's view fields to views found by resource id under a root
 * view, and routes clicks on the back and detail views to the activity's onClick. The one-argument
 * constructor searches the activity's window decor view, so the activity's layout must already be
 * set. unbind releases everything the constructor set up, and it may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class SendTextDetailsActivity_ViewBinding implements Unbinder {
  private SendTextDetailsActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener. The other field does the same for
   * the detail view.
   */
  private View view2131297429;

  private View view2131296917;

  public SendTextDetailsActivity_ViewBinding(SendTextDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired lookup throws if the id is absent under source or the view has another type,
   * so the layout must contain every id listed here.
   */
  public SendTextDetailsActivity_ViewBinding(final SendTextDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'myRecyclerView'", MyRecyclerView.class);
    target.receivers = Utils.findRequiredViewAsType(source, R.id.receivers, "field 'receivers'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131297429 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not reach onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onClick'");
    view2131296917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendTextDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.title = null;
    target.companyName = null;
    target.userName = null;
    target.time = null;
    target.myRecyclerView = null;
    target.receivers = null;

    // Removing the listeners first matters because each anonymous listener holds the activity, and
    // the views would otherwise keep it reachable.
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
  }
}
