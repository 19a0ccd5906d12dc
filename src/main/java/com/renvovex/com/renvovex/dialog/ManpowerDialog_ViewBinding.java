/*
 * Binds ManpowerDialog's twelve TextView fields and its cancel button to the inflated layout, and
 * undoes that in unbind. Each field is found with findRequiredViewAsType, which throws when the id
 * is missing or the view is not a TextView. Cancel only gets a debouncing listener that calls
 * onViewClicked. unbind nulls all twelve fields, detaches the listener and refuses to run twice.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ManpowerDialog_ViewBinding implements Unbinder {
  private ManpowerDialog target;

  /**
   * The cancel view, kept only so unbind can remove its listener.
   */
  private View view2131296689;

  @UiThread
  public ManpowerDialog_ViewBinding(final ManpowerDialog target, View source) {
    this.target = target;

    // Only the cancel lookup below uses this local; the TextView lookups assign the dialog's
    // fields directly.
    View view;
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.totalWorkerCount = Utils.findRequiredViewAsType(source, R.id.totalWorkerCount, "field 'totalWorkerCount'", TextView.class);
    target.attendTime = Utils.findRequiredViewAsType(source, R.id.attendTime, "field 'attendTime'", TextView.class);
    target.dayCount = Utils.findRequiredViewAsType(source, R.id.dayCount, "field 'dayCount'", TextView.class);
    target.dayAverage = Utils.findRequiredViewAsType(source, R.id.dayAverage, "field 'dayAverage'", TextView.class);
    target.dayMaxCount = Utils.findRequiredViewAsType(source, R.id.dayMaxCount, "field 'dayMaxCount'", TextView.class);
    target.weekMaxCount = Utils.findRequiredViewAsType(source, R.id.weekMaxCount, "field 'weekMaxCount'", TextView.class);
    target.monthMaxCount = Utils.findRequiredViewAsType(source, R.id.monthMaxCount, "field 'monthMaxCount'", TextView.class);
    target.projState = Utils.findRequiredViewAsType(source, R.id.projState, "field 'projState'", TextView.class);
    target.dayMaxTime = Utils.findRequiredViewAsType(source, R.id.dayMaxTime, "field 'dayMaxTime'", TextView.class);
    // The layout ids valid_count and statistics_time are spelled differently from the fields
    // validCount and statisticsTime that they fill.
    target.validCount = Utils.findRequiredViewAsType(source, R.id.valid_count, "field 'validCount'", TextView.class);
    target.statisticsTime = Utils.findRequiredViewAsType(source, R.id.statistics_time, "field 'statisticsTime'", TextView.class);
    // Cancel has no field on the dialog, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view2131296689 = view;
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
    ManpowerDialog target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, initView would fail on these fields until a new binding exists, which
    // onCreateView creates on each call.
    target.projectName = null;
    target.totalWorkerCount = null;
    target.attendTime = null;
    target.dayCount = null;
    target.dayAverage = null;
    target.dayMaxCount = null;
    target.weekMaxCount = null;
    target.monthMaxCount = null;
    target.projState = null;
    target.dayMaxTime = null;
    target.validCount = null;
    target.statisticsTime = null;

    view2131296689.setOnClickListener(null);
    view2131296689 = null;
  }
}
