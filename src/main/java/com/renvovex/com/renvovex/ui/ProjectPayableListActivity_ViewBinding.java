/*
 * Wires ProjectPayableListActivity's view fields and click handlers to views in a given root view,
 * and undoes that wiring later. The constructor looks up each required view by id, stores it in
 * the matching activity field, and attaches a debounced click listener to the clickable ones.
 * Every listener forwards to the same onViewClicked(View), so the activity must tell the sources
 * apart by view id. Each clickable view is also kept in a private field here, so that unbind() can
 * detach its listener and then let the view go.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

/**
 * Bindings live from construction until a single call to unbind(); target is null only after that
 * call.
 */
public class ProjectPayableListActivity_ViewBinding implements Unbinder {
  private ProjectPayableListActivity target;

  /**
   * The clickable views are held here, not only in the activity, because rl_back, iv_back2, reset
   * and confirm have no activity field and could not otherwise be reached in unbind().
   */
  private View tvDetailView;

  private View sourceTypeView;

  private View dataBeginView;

  private View dataEndView;

  private View chargeUserView;

  private View cntrView;

  private View entpView;

  private View rlBackView;

  private View ivBack2View;

  private View resetView;

  private View confirmView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs, or the required lookups fail.
   */
  public ProjectPayableListActivity_ViewBinding(ProjectPayableListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectPayableListActivity_ViewBinding(final ProjectPayableListActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired* helpers throw instead of returning null when an id is missing or has the
    // wrong type, so every field set here is non-null until unbind().
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has been
    // handled, so one quick double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyLast = Utils.findRequiredViewAsType(source, R.id.money_last, "field 'moneyLast'", TextView.class);
    // The checkbox id comes from a different R class than every other id here, so that resource
    // must exist in the inflated layout under that library's id.
    target.checkbox = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    view = Utils.findRequiredView(source, R.id.source_type, "field 'sourceType' and method 'onViewClicked'");
    target.sourceType = Utils.castView(view, R.id.source_type, "field 'sourceType'", TextView.class);
    sourceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_begin, "field 'dataBegin' and method 'onViewClicked'");
    target.dataBegin = Utils.castView(view, R.id.data_begin, "field 'dataBegin'", TextView.class);
    dataBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_end, "field 'dataEnd' and method 'onViewClicked'");
    target.dataEnd = Utils.castView(view, R.id.data_end, "field 'dataEnd'", TextView.class);
    dataEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chargeUser, "field 'chargeUser' and method 'onViewClicked'");
    target.chargeUser = Utils.castView(view, R.id.chargeUser, "field 'chargeUser'", TextView.class);
    chargeUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cntr, "field 'cntr' and method 'onViewClicked'");
    target.cntr = Utils.castView(view, R.id.cntr, "field 'cntr'", TextView.class);
    cntrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entp, "field 'entp' and method 'onViewClicked'");
    target.entp = Utils.castView(view, R.id.entp, "field 'entp'", TextView.class);
    entpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // rl_back, iv_back2, reset and confirm are looked up only to attach listeners; the activity
    // has no field for them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  }

  @Override
  public void unbind() {
    ProjectPayableListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twelve activity fields so the activity no longer refers to the views after
    // unbinding.
    target.tvTitle = null;
    target.tvDetail = null;
    target.moneyLast = null;
    target.checkbox = null;
    target.refreshLoadView = null;
    target.sourceType = null;
    target.dataBegin = null;
    target.dataEnd = null;
    target.chargeUser = null;
    target.cntr = null;
    target.entp = null;
    target.drawerLayout = null;

    // Detaches each listener before dropping the view, so a click after unbind() cannot reach
    // onViewClicked on the released activity.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    sourceTypeView.setOnClickListener(null);
    sourceTypeView = null;
    dataBeginView.setOnClickListener(null);
    dataBeginView = null;
    dataEndView.setOnClickListener(null);
    dataEndView = null;
    chargeUserView.setOnClickListener(null);
    chargeUserView = null;
    cntrView.setOnClickListener(null);
    cntrView = null;
    entpView.setOnClickListener(null);
    entpView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
