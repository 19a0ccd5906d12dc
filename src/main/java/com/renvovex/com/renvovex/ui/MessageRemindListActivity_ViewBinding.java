/*
 * Ties MessageRemindListActivity's fields and clicks to its layout. The constructor looks up six
 * required views and casts them into the activity's fields, then gives type, status, rl_back and
 * rl_detail a DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this,
 * clearing the fields and listeners, and throws if called a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class MessageRemindListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MessageRemindListActivity target;

  /**
   * The click views are kept so unbind can detach their listeners.
   */
  private View view7f090f5b;

  private View view7f090bb0;

  private View view7f090a4e;

  private View view7f090a74;

  public MessageRemindListActivity_ViewBinding(MessageRemindListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MessageRemindListActivity_ViewBinding(final MessageRemindListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is missing or has the wrong view type, so the layout
    // must contain each of these ids.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    // type and status are both stored in fields and given click listeners, so one lookup serves
    // both roles.
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    view7f090f5b = view;
    // The debouncing listener guards against rapid repeat clicks reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.status, "field 'status' and method 'onViewClicked'");
    target.status = Utils.castView(view, R.id.status, "field 'status'", TextView.class);
    view7f090bb0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back and rl_detail are only click targets and get no field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    view7f090a74 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageRemindListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.tvTitle = null;
    target.refreshLoadView = null;
    target.topLayout = null;
    target.type = null;
    target.status = null;

    // Removing the listeners stops these views from holding on to the activity after unbind.
    view7f090f5b.setOnClickListener(null);
    view7f090f5b = null;
    view7f090bb0.setOnClickListener(null);
    view7f090bb0 = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f090a74.setOnClickListener(null);
    view7f090a74 = null;
  }
}
