/*
 * Wires ProjectCostListActivity's view fields and click handling to its layout. The constructor
 * finds each required view under the source view. If an id is missing or has the wrong type, it
 * throws with the quoted field or method text. It assigns the activity's fields and gives ten
 * clickable views a DebouncingOnClickListener that forwards to onViewClicked. unbind undoes this
 * once: it nulls the activity's fields and removes and drops each listener it attached.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class ProjectCostListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private ProjectCostListActivity target;

  /**
   * Each view field here holds a view that got a click listener, so unbind can remove it. rl_back,
   * iv_back2, reset and confirm have no activity field and are kept only here.
   */
  private View view7f090d5f;

  private View view7f090b71;

  private View view7f090322;

  private View view7f090323;

  private View view7f090860;

  private View view7f0909cf;

  private View view7f090a4e;

  private View view7f09054f;

  private View view7f090a29;

  private View view7f09027b;

  /**
   * Binds against the window's decor view, so lookups search the whole window content.
   */
  public ProjectCostListActivity_ViewBinding(ProjectCostListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectCostListActivity_ViewBinding(final ProjectCostListActivity target, View source) {
    this.target = target;

    // view is reused for each lookup. For views with both a field and a click method,
    // findRequiredView runs once, and castView checks the type before the field is assigned.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view7f090d5f = view;
    // The debouncing listener drops a repeat click that comes before the main thread re-enables
    // clicks after the last handled one, so one fast double tap cannot open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyTotal = Utils.findRequiredViewAsType(source, R.id.money_total, "field 'moneyTotal'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    view = Utils.findRequiredView(source, R.id.source_type, "field 'sourceType' and method 'onViewClicked'");
    target.sourceType = Utils.castView(view, R.id.source_type, "field 'sourceType'", TextView.class);
    view7f090b71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_begin, "field 'dataBegin' and method 'onViewClicked'");
    target.dataBegin = Utils.castView(view, R.id.data_begin, "field 'dataBegin'", TextView.class);
    view7f090322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_end, "field 'dataEnd' and method 'onViewClicked'");
    target.dataEnd = Utils.castView(view, R.id.data_end, "field 'dataEnd'", TextView.class);
    view7f090323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operatorNo, "field 'operatorNo' and method 'onViewClicked'");
    target.operatorNo = Utils.castView(view, R.id.operatorNo, "field 'operatorNo'", TextView.class);
    view7f090860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recObjName, "field 'recObjName' and method 'onViewClicked'");
    target.recObjName = Utils.castView(view, R.id.recObjName, "field 'recObjName'", TextView.class);
    view7f0909cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // onViewClicked opens and closes the filter drawer through this field.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    view7f09054f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    view7f090a29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectCostListActivity target = this.target;
    // A second unbind throws here instead of calling into views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException, so the
    // activity must not touch its views once unbound.
    target.tvTitle = null;
    target.tvDetail = null;
    target.moneyTotal = null;
    target.refreshLoadView = null;
    target.sourceType = null;
    target.dataBegin = null;
    target.dataEnd = null;
    target.operatorNo = null;
    target.recObjName = null;
    target.drawerLayout = null;

    // The listeners are removed from the views themselves, because each anonymous listener holds
    // the activity through target.
    view7f090d5f.setOnClickListener(null);
    view7f090d5f = null;
    view7f090b71.setOnClickListener(null);
    view7f090b71 = null;
    view7f090322.setOnClickListener(null);
    view7f090322 = null;
    view7f090323.setOnClickListener(null);
    view7f090323 = null;
    view7f090860.setOnClickListener(null);
    view7f090860 = null;
    view7f0909cf.setOnClickListener(null);
    view7f0909cf = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f09054f.setOnClickListener(null);
    view7f09054f = null;
    view7f090a29.setOnClickListener(null);
    view7f090a29 = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
