/*
 * Connects SelfProcurementActivity to its layout. The title, project name and sub-project text
 * views are found by id and stored in the activity's fields. The back row, project row,
 * sub-project row and OK button each get a debounced listener that hands the clicked view to
 * onViewClicked, which dispatches on its id. Those four views are kept in fields so that unbind
 * can detach their listeners, null them and the target, and reject any later call.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SelfProcurementActivity_ViewBinding implements Unbinder {
  private SelfProcurementActivity target;

  private View view2131298894;

  private View view2131298636;

  private View view2131299271;

  private View view2131296641;

  public SelfProcurementActivity_ViewBinding(SelfProcurementActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be
    // matched by id.
    this(target, target.getWindow().getDecorView());
  }

  public SelfProcurementActivity_ViewBinding(final SelfProcurementActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.subProject = Utils.findRequiredViewAsType(source, R.id.subProject, "field 'subProject'", TextView.class);
    // Click-only views are found with findRequiredView, so a missing id throws right away rather
    // than leaving a dead button.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.projectLayout, "method 'onViewClicked'");
    view2131298636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subProjectLayout, "method 'onViewClicked'");
    view2131299271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfProcurementActivity target = this.target;
    // A null target shows unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.projectName = null;
    target.subProject = null;

    // Detaches all four listeners so that a pending debounced click cannot reach the released
    // activity.
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
    view2131298636.setOnClickListener(null);
    view2131298636 = null;
    view2131299271.setOnClickListener(null);
    view2131299271 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
  }
}
