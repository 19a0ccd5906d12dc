/*
 * Binds eight TextViews of StructureMaterialDialog by id and puts a debouncing click listener on
 * cancel1 that calls onClick(). unbind undoes all of it. Because unbind nulls those fields on the
 * dialog itself, the dialog must not use its TextViews after its view is destroyed.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StructureMaterialDialog_ViewBinding implements Unbinder {
  private StructureMaterialDialog target;

  private View cancelView;

  @UiThread
  public StructureMaterialDialog_ViewBinding(StructureMaterialDialog target, View source) {
    this.target = target;

    // The imported R here is butterknife.R, so this title id resolves there, matching the
    // @BindView on the title field. Every other id below is written with the app's fully qualified
    // R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subProjName = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.subProjName, "field 'subProjName'", TextView.class);
    target.specBrand = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.specBrand, "field 'specBrand'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.unit, "field 'unit'", TextView.class);
    target.budQpy = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.budQpy, "field 'budQpy'", TextView.class);
    target.budPrice = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.budPrice, "field 'budPrice'", TextView.class);
    target.budMoney = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.budMoney, "field 'budMoney'", TextView.class);
    target.alreadyMakeMoney = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.alreadyMakeMoney, "field 'alreadyMakeMoney'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.cancel1, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick() takes no arguments, so the clicked view p0 is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null; a repeated call
    // throws instead of clearing twice.
    StructureMaterialDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subProjName = null;
    target.specBrand = null;
    target.unit = null;
    target.budQpy = null;
    target.budPrice = null;
    target.budMoney = null;
    target.alreadyMakeMoney = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
