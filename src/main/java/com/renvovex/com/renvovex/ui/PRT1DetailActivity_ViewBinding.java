/*
 * Connects PRT1DetailActivity's annotated fields and click handler to the views of its layout, and
 * later disconnects them. The constructor looks up each required view by id and assigns it to the
 * matching activity field, then routes clicks on the back and header-action containers to
 * target.onClick. unbind reverses this and may be called only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PRT1DetailActivity_ViewBinding implements Unbinder {
  private PRT1DetailActivity target;

  private View rlBackView;

  private View rlDetailView;

  public PRT1DetailActivity_ViewBinding(PRT1DetailActivity target) {
    // With no explicit root, views are searched under the activity window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PRT1DetailActivity_ViewBinding(final PRT1DetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.outPutMoney = Utils.findRequiredViewAsType(source, R.id.out_put_money, "field 'outPutMoney'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.addUserName = Utils.findRequiredViewAsType(source, R.id.addUserName, "field 'addUserName'", TextView.class);
    target.addTime = Utils.findRequiredViewAsType(source, R.id.addTime, "field 'addTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one was
    // dispatched, so a double tap does not open two dialogs or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onClick'");
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PRT1DetailActivity target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.time = null;
    target.outPutMoney = null;
    target.remark = null;
    target.addUserName = null;
    target.addTime = null;

    // Removing the listeners drops the references to the activity that the views would otherwise
    // keep.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
  }
}
