/*
 * Binds CreateMaterialActivity's title and its four input fields from a root view and sends clicks
 * on the back and confirm views to the activity's onViewClicked. unbind clears those fields,
 * detaches both listeners and throws if it is called a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class CreateMaterialActivity_ViewBinding implements Unbinder {
  private CreateMaterialActivity target;

  private View rlBackView;
  private View btnOkView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set. Any missing id
   * makes the lookup throw.
   */
  public CreateMaterialActivity_ViewBinding(CreateMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateMaterialActivity_ViewBinding(final CreateMaterialActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", EditText.class);
    target.specBrand = Utils.findRequiredViewAsType(source, R.id.specBrand, "field 'specBrand'", EditText.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", EditText.class);
    target.planCount = Utils.findRequiredViewAsType(source, R.id.planCount, "field 'planCount'", EditText.class);
    // The back and confirm views have no activity field. They are kept here only so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateMaterialActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mtrlName = null;
    target.specBrand = null;
    target.unit = null;
    target.planCount = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
