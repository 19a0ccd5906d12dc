/*
 * Binds the views of ProMaterialCostActivity and routes their clicks. The constructor looks up
 * each required view in the given root, by default the window's decor view, and stores it in the
 * activity's fields. status, acctType, chargeUser and the back button get a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses all of this: it clears
 * the activity fields and the listeners, and it can run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class ProMaterialCostActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second call to unbind is
   * detected.
   */
  private ProMaterialCostActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity
   * fields have been cleared.
   */
  private View statusView;
  private View acctTypeView;
  private View chargeUserView;
  private View rlBackView;

  @UiThread
  public ProMaterialCostActivity_ViewBinding(ProMaterialCostActivity target) {
    // The decor view is the root, so every view in the window's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProMaterialCostActivity_ViewBinding(final ProMaterialCostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and the method for that error.
    view = Utils.findRequiredView(source, R.id.status, "field 'status' and method 'onViewClicked'");
    target.status = Utils.castView(view, R.id.status, "field 'status'", TextView.class);
    statusView = view;
    // DebouncingOnClickListener drops clicks that follow another one too closely, so a rapid
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acctType, "field 'acctType' and method 'onViewClicked'");
    target.acctType = Utils.castView(view, R.id.acctType, "field 'acctType'", TextView.class);
    acctTypeView = view;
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
    // tvTitle and refreshLoadView are bound without listeners, so unbind only nulls them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    // The back button has no field in the activity. Only its view is kept, so its listener can be
    // removed later.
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
    ProMaterialCostActivity target = this.target;
    // A second call fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.acctType = null;
    target.chargeUser = null;
    target.tvTitle = null;
    target.refreshLoadView = null;

    statusView.setOnClickListener(null);
    statusView = null;
    acctTypeView.setOnClickListener(null);
    acctTypeView = null;
    chargeUserView.setOnClickListener(null);
    chargeUserView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
