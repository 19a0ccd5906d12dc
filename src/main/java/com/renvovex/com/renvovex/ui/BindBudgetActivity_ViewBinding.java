/*
 * Binds BindBudgetActivity's views with ButterKnife. The constructor looks up each required view
 * under a source view and stores it in the activity's fields, and it sends clicks on the commit
 * and back views to the activity's onViewClicked. unbind reverses all of it. The binder keeps its
 * own references to the two clickable views so it can detach their listeners later.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class BindBudgetActivity_ViewBinding implements Unbinder {
  private BindBudgetActivity target;

  private View commitView;

  private View rlBackView;

  /**
   * Searches from the window's decor view, so the whole activity layout is covered.
   */
  public BindBudgetActivity_ViewBinding(BindBudgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindBudgetActivity_ViewBinding(final BindBudgetActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", TextView.class);
    target.specBrand = Utils.findRequiredViewAsType(source, R.id.specBrand, "field 'specBrand'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
    target.ysx = Utils.findRequiredViewAsType(source, R.id.ysx, "field 'ysx'", TextView.class);
    target.mtrlLayout = Utils.findRequiredViewAsType(source, R.id.mtrl_layout, "field 'mtrlLayout'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // One local is reused twice: first for commit, which is both a field and a click target, then
    // for rl_back, which only gets a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled, so one quick double tap does not run onViewClicked twice.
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
  public void unbind() {
    // Nulling this.target first means a second unbind throws instead of releasing the views twice.
    BindBudgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mtrlName = null;
    target.specBrand = null;
    target.unit = null;
    target.refreshLoadView = null;
    target.ysx = null;
    target.mtrlLayout = null;
    target.line = null;
    target.commit = null;

    // Removing the listeners stops the detached views from calling back into the released
    // activity.
    commitView.setOnClickListener(null);
    commitView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
