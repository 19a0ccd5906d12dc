/*
 * Connects CheckWarehouseActivity's fields to views under a root view and sends clicks from ten
 * views to target.onViewClicked(p0), which tells them apart by the view passed in. object,
 * subProjName, shaixuan, status and source are both stored in activity fields and clickable.
 * rl_detail, rl_back, reset, confirm and iv_back2 are click sources only and are held here just so
 * their listeners can be removed. ivDetail, drawerLayout, refreshLoadView and allCheck are plain
 * fields with no click handling. unbind nulls every field and listener and throws if called a
 * second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class CheckWarehouseActivity_ViewBinding implements Unbinder {
  private CheckWarehouseActivity target;

  /**
   * Private references to each clickable view; unbind needs them to detach listeners, including
   * from views the activity keeps no field for.
   */
  private View objectView;
  private View subProjNameView;
  private View shaixuanView;
  private View statusView;
  private View sourceView;
  private View rlDetailView;
  private View rlBackView;
  private View resetView;
  private View confirmView;
  private View ivBack2View;

  /**
   * The root defaults to the activity window's decor view, so the content view must be set before
   * binding.
   */
  @UiThread
  public CheckWarehouseActivity_ViewBinding(CheckWarehouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckWarehouseActivity_ViewBinding(final CheckWarehouseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView fails if the id is absent, and castView fails if the widget is not a
    // TextView. The description string names the field and method in that error, so a layout
    // mismatch shows up at bind time instead of on a click.
    view = Utils.findRequiredView(source, R.id.object, "field 'object' and method 'onViewClicked'");
    target.object = Utils.castView(view, R.id.object, "field 'object'", TextView.class);
    objectView = view;
    // The debouncing listener ignores further clicks until the current one has been handled. Each
    // handler passes the clicked view on so one activity method can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subProjName, "field 'subProjName' and method 'onViewClicked'");
    target.subProjName = Utils.castView(view, R.id.subProjName, "field 'subProjName'", TextView.class);
    subProjNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound by type with no listener. A layout with the wrong widget class for any of these fails
    // here.
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    view = Utils.findRequiredView(source, R.id.shaixuan, "field 'shaixuan' and method 'onViewClicked'");
    target.shaixuan = Utils.castView(view, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    shaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.status, "field 'status' and method 'onViewClicked'");
    target.status = Utils.castView(view, R.id.status, "field 'status'", TextView.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.source, "field 'source' and method 'onViewClicked'");
    target.source = Utils.castView(view, R.id.source, "field 'source'", TextView.class);
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    // The description names only the method, since no activity field receives this view.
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
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    ivBack2View = view;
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
    CheckWarehouseActivity target = this.target;
    // After the first unbind target is null, so a repeated call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to these views.
    target.tvTitle = null;
    target.object = null;
    target.subProjName = null;
    target.ivDetail = null;
    target.drawerLayout = null;
    target.refreshLoadView = null;
    target.shaixuan = null;
    target.status = null;
    target.source = null;
    target.allCheck = null;

    // Setting a null listener releases each anonymous handler, which holds the activity. Then the
    // view reference is dropped.
    objectView.setOnClickListener(null);
    objectView = null;
    subProjNameView.setOnClickListener(null);
    subProjNameView = null;
    shaixuanView.setOnClickListener(null);
    shaixuanView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    sourceView.setOnClickListener(null);
    sourceView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
  }
}
