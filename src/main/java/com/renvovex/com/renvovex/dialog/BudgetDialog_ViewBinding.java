/*
 * Assigns BudgetDialog's eight view fields by looking up each id in the source view with a type
 * check, and nulls them again on unbind. No click listeners are involved, so unbind only clears
 * fields and the target.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BudgetDialog_ViewBinding implements Unbinder {
  private BudgetDialog target;

  public BudgetDialog_ViewBinding(BudgetDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong class, so the
    // dialog's layout must contain all eight ids with matching types.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bangdingXishu = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.bangding_xishu, "field 'bangdingXishu'", TextView.class);
    target.mtrlName = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.mtrlName, "field 'mtrlName'", TextView.class);
    target.specBrand = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.specBrand, "field 'specBrand'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.unit, "field 'unit'", TextView.class);
    target.budQpy = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.budQpy, "field 'budQpy'", TextView.class);
    target.lastQpy = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.lastQpy, "field 'lastQpy'", TextView.class);
    target.yusuanLayout = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.yusuan_layout, "field 'yusuanLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BudgetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind throws instead of nulling the fields a
    // second time.
    this.target = null;

    target.title = null;
    target.bangdingXishu = null;
    target.mtrlName = null;
    target.specBrand = null;
    target.unit = null;
    target.budQpy = null;
    target.lastQpy = null;
    target.yusuanLayout = null;
  }
}
