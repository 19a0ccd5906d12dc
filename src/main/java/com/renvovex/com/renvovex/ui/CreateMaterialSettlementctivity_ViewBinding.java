/*
 * Connects the material-settlement creation screen's views to fields of
 * CreateMaterialSettlementctivity and sends clicks to its onViewClicked. The constructor looks up
 * each required view by id and fails at once if one is missing or has the wrong type. It keeps the
 * clickable views in private fields and gives jsx, back and confirm debounced click listeners.
 * unbind undoes this exactly once: it nulls the target's fields, removes the listeners and drops
 * its own references, and a second call throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class CreateMaterialSettlementctivity_ViewBinding implements Unbinder {
  private CreateMaterialSettlementctivity target;

  /**
   * These fields exist only so unbind can remove each listener. Back and confirm have no field on
   * the target.
   */
  private View jsxView;
  private View rlBackView;
  private View comfirmView;

  @UiThread
  public CreateMaterialSettlementctivity_ViewBinding(CreateMaterialSettlementctivity target) {
    // This form binds against the window's decor view, so the content view must already be set
    // when it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateMaterialSettlementctivity_ViewBinding(final CreateMaterialSettlementctivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent or the view is not a TextView. The quoted text names
    // the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jsx, "field 'jsx' and method 'onViewClicked'");
    target.jsx = Utils.castView(view, R.id.jsx, "field 'jsx'", TextView.class);
    jsxView = view;
    // The debouncing listener ignores a click that follows closely on another, so a double tap
    // does not call onViewClicked twice. All three views call the same onViewClicked, which must
    // tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", EditText.class);
    target.specBrand = Utils.findRequiredViewAsType(source, R.id.specBrand, "field 'specBrand'", EditText.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", EditText.class);
    // The back view gets only a click handler and no target field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comfirm, "method 'onViewClicked'");
    comfirmView = view;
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
    CreateMaterialSettlementctivity target = this.target;
    // This guard makes a second unbind fail loudly instead of silently nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes the guard above catch any later call.
    this.target = null;

    target.tvTitle = null;
    target.jsx = null;
    target.mtrlName = null;
    target.specBrand = null;
    target.unit = null;

    // Removing the listeners stops the views from holding the target through the click closures
    // once unbinding is done.
    jsxView.setOnClickListener(null);
    jsxView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    comfirmView.setOnClickListener(null);
    comfirmView = null;
  }
}
