/*
 * Butter Knife binding for the activity. The constructor finds each required view in the source
 * view (the window's decor view by default) and assigns it to the activity's fields. It sends
 * clicks on four views to onViewClicked through debouncing listeners. unbind clears those fields
 * and listeners, and may be called only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class LeaseLedgerDetailActivity_ViewBinding implements Unbinder {
  private LeaseLedgerDetailActivity target;

  /**
   * These click views are kept so unbind can remove their listeners.
   */
  private View viewIvDetail;
  private View viewRlBack;
  private View viewApproach;
  private View viewExit;

  @UiThread
  public LeaseLedgerDetailActivity_ViewBinding(LeaseLedgerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseLedgerDetailActivity_ViewBinding(final LeaseLedgerDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given description if the view is missing or has the
    // wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_detail is both a field and a click target, so it is looked up once, then cast and wired.
    view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onViewClicked'");
    target.ivDetail = Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    viewIvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, com.classic.common.R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.approach, "method 'onViewClicked'");
    viewApproach = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit, "method 'onViewClicked'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseLedgerDetailActivity target = this.target;
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivDetail = null;
    target.recycleView = null;
    target.emptyView = null;
    target.line = null;
    target.bottomLayout = null;

    viewIvDetail.setOnClickListener(null);
    viewIvDetail = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewApproach.setOnClickListener(null);
    viewApproach = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
  }
}
