/*
 * Binds sixteen of PieceworkItemLedgerDetailActivity's fields, including a DrawerLayout, to its
 * views and sends clicks on twelve views to its onViewClicked(View) method. Seven views (date,
 * date1, addUserNo, jijian_id, settle_status, sort, add_jijian) are both fields and click targets,
 * while iv_back2, reset, confirm, rl_detail and rl_back are click targets only. Every lookup
 * happens in the constructor under one root and throws if an id is missing or has the wrong type.
 * unbind undoes all of this exactly once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PieceworkItemLedgerDetailActivity_ViewBinding implements Unbinder {
  private PieceworkItemLedgerDetailActivity target;

  /**
   * Kept only so unbind can clear the listeners; for the five click-only ids these are the only
   * place this binding holds the views.
   */
  private View dateView;
  private View date1View;
  private View addUserNoView;
  private View jijianIdView;
  private View settleStatusView;
  private View sortView;
  private View addJijianView;
  private View ivBack2View;
  private View resetView;
  private View confirmView;
  private View rlDetailView;
  private View rlBackView;

  @UiThread
  public PieceworkItemLedgerDetailActivity_ViewBinding(PieceworkItemLedgerDetailActivity target) {
    // The decor view contains the layout only after setContentView, so this constructor must come
    // after it, or the date lookup fails first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PieceworkItemLedgerDetailActivity_ViewBinding(final PieceworkItemLedgerDetailActivity target, View source) {
    this.target = target;

    View view;
    // date is both a field and a click target, so the View from findRequiredView is cast for the
    // field and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.date, "field 'date' and method 'onViewClicked'");
    target.date = Utils.castView(view, R.id.date, "field 'date'", TextView.class);
    dateView = view;
    // The debounced listener forwards to onViewClicked, the handler this activity uses instead of
    // onClick, so the activity must tell all twelve sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date1, "field 'date1' and method 'onViewClicked'");
    target.date1 = Utils.castView(view, R.id.date1, "field 'date1'", TextView.class);
    date1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line, line1 and totalLayout are bound as plain View, so their widgets can be of any type;
    // only their presence is checked.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addUserNo, "field 'addUserNo' and method 'onViewClicked'");
    target.addUserNo = Utils.castView(view, R.id.addUserNo, "field 'addUserNo'", TextView.class);
    addUserNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jijian_id, "field 'jijianId' and method 'onViewClicked'");
    target.jijianId = Utils.castView(view, R.id.jijian_id, "field 'jijianId'", TextView.class);
    jijianIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settle_status, "field 'settleStatus' and method 'onViewClicked'");
    target.settleStatus = Utils.castView(view, R.id.settle_status, "field 'settleStatus'", TextView.class);
    settleStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", View.class);
    view = Utils.findRequiredView(source, R.id.sort, "field 'sort' and method 'onViewClicked'");
    target.sort = Utils.castView(view, R.id.sort, "field 'sort'", TextView.class);
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view under drawer_layout must be a DrawerLayout; any other type makes the cast throw at
    // bind time.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.totalLayout = Utils.findRequiredViewAsType(source, R.id.total_layout, "field 'totalLayout'", View.class);
    view = Utils.findRequiredView(source, R.id.add_jijian, "field 'addJijian' and method 'onViewClicked'");
    // add_jijian is cast to View and not to TextView, so any widget type under that id binds.
    target.addJijian = Utils.castView(view, R.id.add_jijian, "field 'addJijian'", View.class);
    addJijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the ids are bound for clicks only and have no activity field, so the activity
    // can reach them only through the view tree.
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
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
    PieceworkItemLedgerDetailActivity target = this.target;
    // The stored target is cleared before anything else, so a second unbind fails here with
    // IllegalStateException and never clears listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field on the activity is nulled, so code that runs after unbind must not use
    // them.
    target.date = null;
    target.date1 = null;
    target.line = null;
    target.total = null;
    target.addUserNo = null;
    target.jijianId = null;
    target.settleStatus = null;
    target.line1 = null;
    target.sort = null;
    target.drawerLayout = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvDetail = null;
    target.topLayout = null;
    target.totalLayout = null;
    target.addJijian = null;

    // Each listener captured the activity through the constructor parameter, so it is removed from
    // its view here; otherwise the views would keep the activity reachable.
    dateView.setOnClickListener(null);
    dateView = null;
    date1View.setOnClickListener(null);
    date1View = null;
    addUserNoView.setOnClickListener(null);
    addUserNoView = null;
    jijianIdView.setOnClickListener(null);
    jijianIdView = null;
    settleStatusView.setOnClickListener(null);
    settleStatusView = null;
    sortView.setOnClickListener(null);
    sortView = null;
    addJijianView.setOnClickListener(null);
    addJijianView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
