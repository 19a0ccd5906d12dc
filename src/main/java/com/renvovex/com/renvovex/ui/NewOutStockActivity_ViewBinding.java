/*
 * Binds NewOutStockActivity's annotated fields and click handlers to its views, in the form
 * ButterKnife expects for an Unbinder. The constructor looks up each view by id under a root view,
 * casts it and stores it in the activity's fields, and gives ten clickable views a debouncing
 * listener that forwards to onViewClicked. unbind undoes both steps and can run only once.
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

public class NewOutStockActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as cleared.
   */
  private NewOutStockActivity target;

  /**
   * Kept so unbind can detach listeners, including from views that have no field in the activity.
   */
  private View tvDetailView;
  private View projNameView;
  private View subProjNameView;
  private View chukuTypeView;
  private View rlBackView;
  private View borrowView;
  private View outView;
  private View ivBack2View;
  private View resetView;
  private View confirmView;

  public NewOutStockActivity_ViewBinding(NewOutStockActivity target) {
    // Uses the window's decor view as the root so any id in the activity's layout is found.
    this(target, target.getWindow().getDecorView());
  }

  public NewOutStockActivity_ViewBinding(final NewOutStockActivity target, View source) {
    this.target = target;

    // Fails with an exception carrying the quoted description if the id is absent or the view has
    // a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // The debouncing listener ignores a second click arriving before the main thread's next pass,
    // so a double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.proj_name, "field 'projName' and method 'onViewClicked'");
    target.projName = Utils.castView(view, R.id.proj_name, "field 'projName'", TextView.class);
    projNameView = view;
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
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.subProjLayout = Utils.findRequiredViewAsType(source, R.id.subProjLayout, "field 'subProjLayout'", LinearLayout.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    // The line field is a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.chuku_type, "field 'chukuType' and method 'onViewClicked'");
    target.chukuType = Utils.castView(view, R.id.chuku_type, "field 'chukuType'", TextView.class);
    chukuTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These clickable views have no activity field; only the listener is set, and the view is kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.borrow, "method 'onViewClicked'");
    borrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.out, "method 'onViewClicked'");
    outView = view;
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
    NewOutStockActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that touches them after
    // unbind throws.
    target.tvTitle = null;
    target.tvDetail = null;
    target.projName = null;
    target.subProjName = null;
    target.refreshLoadView = null;
    target.allCheck = null;
    target.bottomLayout = null;
    target.subProjLayout = null;
    target.count = null;
    target.line = null;
    target.drawerLayout = null;
    target.chukuType = null;

    // Removing the listeners drops the anonymous classes that refer to target, so the views no
    // longer keep the activity reachable.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    projNameView.setOnClickListener(null);
    projNameView = null;
    subProjNameView.setOnClickListener(null);
    subProjNameView = null;
    chukuTypeView.setOnClickListener(null);
    chukuTypeView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    borrowView.setOnClickListener(null);
    borrowView = null;
    outView.setOnClickListener(null);
    outView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
