/*
 * Connects ProcurementSummaryActivity's fields to views found in a root view, routes clicks from
 * four of them to the activity, and later undoes all of it. The two-argument constructor looks up
 * each view by id, casts it where a field needs a specific type, and assigns it to the activity.
 * The category, type, subProjName and rl_back views all call the same onViewClicked(View), which
 * receives the clicked view. Each clickable view is also kept in a private field so that unbind
 * can detach its listener. Only one unbind call is allowed, because a second call throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class ProcurementSummaryActivity_ViewBinding implements Unbinder {

  /**
   * Holds the bound activity until unbind, which sets it to null; a null value means the binding
   * has been cleared.
   */
  private ProcurementSummaryActivity target;

  /**
   * The clickable views are kept here as well as on the activity, so unbind can still reach them
   * after the activity's fields are cleared.
   */
  private View view2131296706;

  private View view2131300187;

  private View view2131299266;

  /**
   * Only reference to the back button, which has no matching field on the activity.
   */
  private View view2131298894;

  public ProcurementSummaryActivity_ViewBinding(ProcurementSummaryActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProcurementSummaryActivity_ViewBinding(final ProcurementSummaryActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is missing from the layout or the view is
    // not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Finding and casting are separate steps because the same view serves as both a field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.category, "field 'category' and method 'onViewClicked'");
    target.category = Utils.castView(view, R.id.category, "field 'category'", TextView.class);
    view2131296706 = view;
    // The debouncing listener filters out repeated rapid clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    view2131300187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subProjName, "field 'subProjName' and method 'onViewClicked'");
    target.subProjName = Utils.castView(view, R.id.subProjName, "field 'subProjName'", TextView.class);
    view2131299266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    // The back button is bound only for its click, so it is found but never cast or assigned to
    // the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProcurementSummaryActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.category = null;
    target.type = null;
    target.subProjName = null;
    target.refreshLoadView = null;

    // Removing the listeners stops the views from holding callbacks into the released activity.
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131300187.setOnClickListener(null);
    view2131300187 = null;
    view2131299266.setOnClickListener(null);
    view2131299266 = null;
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
  }
}
