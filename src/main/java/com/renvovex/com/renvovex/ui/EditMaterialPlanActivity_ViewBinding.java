/*
 * Binds the material-plan edit screen's views into the fields of an EditMaterialPlanActivity and
 * routes its clicks back to that activity. The constructor looks up each required view in the
 * source view and stores it on the target. For budget, planAppearTime, rl_back and commit, it also
 * installs a debouncing listener that calls target.onViewClicked. The same clickable views are
 * kept here so that unbind can later null the activity's fields and detach those listeners.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class EditMaterialPlanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings have already been cleared.
   */
  private EditMaterialPlanActivity target;

  /**
   * These four View fields exist only so unbind can remove the click listeners; rl_back and commit
   * have no matching field on the activity.
   */
  private View budgetView;

  private View planAppearTimeView;

  private View rlBackView;

  private View commitView;

  public EditMaterialPlanActivity_ViewBinding(EditMaterialPlanActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public EditMaterialPlanActivity_ViewBinding(final EditMaterialPlanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the source or the view is not of the
    // given class, so every listed id must be in the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", TextView.class);
    target.specBrand = Utils.findRequiredViewAsType(source, R.id.specBrand, "field 'specBrand'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.countSettle = Utils.findRequiredViewAsType(source, R.id.count_settle, "field 'countSettle'", TextView.class);
    target.countCheck = Utils.findRequiredViewAsType(source, R.id.count_check, "field 'countCheck'", TextView.class);
    target.countCntr = Utils.findRequiredViewAsType(source, R.id.count_cntr, "field 'countCntr'", TextView.class);
    target.countLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'countLayout'", LinearLayout.class);
    target.planCount = Utils.findRequiredViewAsType(source, R.id.planCount, "field 'planCount'", EditText.class);
    // Budget is fetched as a plain View and then cast, because the one view serves both as the
    // typed field and as a click source.
    view = Utils.findRequiredView(source, R.id.budget, "field 'budget' and method 'onViewClicked'");
    target.budget = Utils.castView(view, R.id.budget, "field 'budget'", TextView.class);
    budgetView = view;
    // All four listeners forward to the single onViewClicked, which has to tell the source apart
    // by view id; the debouncing base class drops repeat clicks that arrive before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.planAppearTime, "field 'planAppearTime' and method 'onViewClicked'");
    target.planAppearTime = Utils.castView(view, R.id.planAppearTime, "field 'planAppearTime'", TextView.class);
    planAppearTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    // Back and commit are bound only for clicks, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditMaterialPlanActivity target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mtrlName = null;
    target.specBrand = null;
    target.unit = null;
    target.countSettle = null;
    target.countCheck = null;
    target.countCntr = null;
    target.countLayout = null;
    target.planCount = null;
    target.budget = null;
    target.planAppearTime = null;
    target.remark = null;

    // The anonymous listeners capture the activity, so clearing them breaks the views' reference
    // back to it.
    budgetView.setOnClickListener(null);
    budgetView = null;
    planAppearTimeView.setOnClickListener(null);
    planAppearTimeView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
