/*
 * Binds MeasurementLaseActivity's views and clicks. The constructor looks up each required view in
 * the given root and stores the typed ones in the activity's fields. Clicks on nine of them go to
 * the activity's single onViewClicked, which must tell them apart by view id. Each clickable view
 * is also kept in a private field so unbind can detach its listener. A missing or wrongly typed
 * view fails construction instead of leaving a null field, and unbind may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class MeasurementLaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private MeasurementLaseActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners. rl_back, reset,
   * confirm and iv_back2 have no matching activity field at all.
   */
  private View settleTypeView;
  private View cntrView;
  private View entpView;
  private View addView;
  private View projectNameView;
  private View rlBackView;
  private View resetView;
  private View confirmView;
  private View ivBack2View;

  @UiThread
  public MeasurementLaseActivity_ViewBinding(MeasurementLaseActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeasurementLaseActivity_ViewBinding(final MeasurementLaseActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the error raised when this id is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.settle_type, "field 'settleType' and method 'onViewClicked'");
    target.settleType = Utils.castView(view, R.id.settle_type, "field 'settleType'", TextView.class);
    settleTypeView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // drawerLayout is bound for field access only and gets no click handling here.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This id comes from another package's R class rather than the app's own, so the layout must
    // use that resource id for the add button.
    view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, com.baidu.ocr.ui.R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line, refreshLoadView and hitImage are looked up only to fill the activity's fields.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
    target.hitImage = Utils.findRequiredViewAsType(source, R.id.hit_image, "field 'hitImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.projectName, "field 'projectName' and method 'onViewClicked'");
    target.projectName = Utils.castView(view, R.id.projectName, "field 'projectName'", TextView.class);
    projectNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noProjectLayout = Utils.findRequiredViewAsType(source, R.id.no_project_layout, "field 'noProjectLayout'", LinearLayout.class);
    // From here on the views are bound for clicks only, without any field in the activity.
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
    MeasurementLaseActivity target = this.target;
    // A second unbind throws here instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any later unbind fail fast.
    this.target = null;

    // After this the activity's view fields are null, so no code may read them once unbind has
    // run.
    target.settleType = null;
    target.drawerLayout = null;
    target.cntr = null;
    target.entp = null;
    target.tvTitle = null;
    target.add = null;
    target.line = null;
    target.refreshLoadView = null;
    target.hitImage = null;
    target.projectName = null;
    target.noProjectLayout = null;

    // Each listener holds the activity, and removing them stops a late click from calling
    // onViewClicked after unbind.
    settleTypeView.setOnClickListener(null);
    settleTypeView = null;
    cntrView.setOnClickListener(null);
    cntrView = null;
    entpView.setOnClickListener(null);
    entpView = null;
    addView.setOnClickListener(null);
    addView = null;
    projectNameView.setOnClickListener(null);
    projectNameView = null;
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
