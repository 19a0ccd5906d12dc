/*
 * Connects WorkLogActivity's annotated fields and click handler to the views of a layout. The
 * constructor looks each view up by id, stops with an error naming the field or method if the view
 * is missing or of the wrong type, stores it on the activity and, for clickable views, attaches a
 * listener that forwards to onViewClicked. It keeps its own reference to every clickable view so
 * unbind can detach those listeners; unbind clears every bound field and may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class WorkLogActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
   */
  private WorkLogActivity target;

  /**
   * The view fields from here down hold clickable views only so unbind can remove their listeners,
   * including views the activity has no field for.
   */
  private View view7f090d5f;

  private View view7f090c1f;

  private View view7f090322;

  private View view7f090323;

  private View view7f090089;

  private View view7f090355;

  private View view7f090a4e;

  private View view7f09038f;

  private View view7f09054f;

  private View view7f090a29;

  private View view7f09027b;

  public WorkLogActivity_ViewBinding(WorkLogActivity target) {
    // Uses the activity window's decor view as the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public WorkLogActivity_ViewBinding(final WorkLogActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description text appears in the error if the view is missing, naming both the field and
    // the handler that needed it.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view7f090d5f = view;
    // Butter Knife's debouncing listener drops a rapid repeat click; the clicked view goes to
    // onViewClicked, which picks the action from its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkboxes get no click listener here; their change listeners are set in initView.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    view = Utils.findRequiredView(source, R.id.temp, "field 'temp' and method 'onViewClicked'");
    target.temp = Utils.castView(view, R.id.temp, "field 'temp'", TextView.class);
    view7f090c1f = view;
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
    view = Utils.findRequiredView(source, R.id.addUserNo, "field 'addUserNo' and method 'onViewClicked'");
    target.addUserNo = Utils.castView(view, R.id.addUserNo, "field 'addUserNo'", TextView.class);
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.department, "field 'department' and method 'onViewClicked'");
    target.department = Utils.castView(view, R.id.department, "field 'department'", TextView.class);
    view7f090355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    // Back, edit, drawer-close, reset and confirm have no field on the activity; only their
    // listener is wired, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eidt_log, "method 'onViewClicked'");
    view7f09038f = view;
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
    WorkLogActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the object counts as unbound before the fields are released.
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.checkbox = null;
    target.checkbox2 = null;
    target.refreshLoadView = null;
    target.temp = null;
    target.dataBegin = null;
    target.dataEnd = null;
    target.addUserNo = null;
    target.department = null;
    target.drawerLayout = null;
    target.topLayout = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped;
    // afterwards the views no longer reach the activity through them.
    view7f090d5f.setOnClickListener(null);
    view7f090d5f = null;
    view7f090c1f.setOnClickListener(null);
    view7f090c1f = null;
    view7f090322.setOnClickListener(null);
    view7f090322 = null;
    view7f090323.setOnClickListener(null);
    view7f090323 = null;
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
    view7f090355.setOnClickListener(null);
    view7f090355 = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f09038f.setOnClickListener(null);
    view7f09038f = null;
    view7f09054f.setOnClickListener(null);
    view7f09054f = null;
    view7f090a29.setOnClickListener(null);
    view7f090a29 = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
