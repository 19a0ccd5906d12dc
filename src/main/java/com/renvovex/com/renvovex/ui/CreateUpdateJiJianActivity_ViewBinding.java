/*
 * Connects CreateUpdateJiJianActivity's annotated fields to its layout views and routes clicks on
 * the detail text, the back area and the confirm button to onViewClicked. The back area and the
 * confirm button are bound only for clicks, so they get no activity field. Each clickable view is
 * still held here so that unbind can detach its listener. unbind clears all eight view fields and
 * three listeners, and a second call throws IllegalStateException.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class CreateUpdateJiJianActivity_ViewBinding implements Unbinder {
  private CreateUpdateJiJianActivity target;

  private View view2131299679;

  private View view2131298894;

  private View view2131296891;

  public CreateUpdateJiJianActivity_ViewBinding(CreateUpdateJiJianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateUpdateJiJianActivity_ViewBinding(final CreateUpdateJiJianActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The detail view is both stored in tvDetail and given a click listener, so its lookup
    // description names the field and the method together.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view2131299679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.workName = Utils.findRequiredViewAsType(source, R.id.workName, "field 'workName'", EditText.class);
    target.workContent = Utils.findRequiredViewAsType(source, R.id.workContent, "field 'workContent'", EditText.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", EditText.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    // Bound for the click only; the view is kept here and never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view2131296891 = view;
    // The listener forwards to onViewClicked, whose confirm case runs the validation and the save
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateUpdateJiJianActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.projectName = null;
    target.workName = null;
    target.workContent = null;
    target.unit = null;
    target.count = null;
    target.price = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    view2131299679.setOnClickListener(null);
    view2131299679 = null;
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
  }
}
