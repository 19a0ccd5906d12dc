/*
 * Binds an LMSDialog to its layout. The constructor assigns eight text views to the dialog's
 * fields and wires the cancel1 view to the dialog's no-argument onClick. unbind releases all of
 * these once and throws on any later call.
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

public class LMSDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; null marks the binding as released.
   */
  private LMSDialog target;

  private View cancel1View;

  @UiThread
  public LMSDialog_ViewBinding(LMSDialog target, View source) {
    this.target = target;

    // The title id comes from the library R imported here, matching the @BindView on
    // LMSDialog.title, while the other ids are qualified with the app's R. Any lookup throws if
    // the view is absent or is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subProjName = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.subProjName, "field 'subProjName'", TextView.class);
    target.workContent = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.workContent, "field 'workContent'", TextView.class);
    target.budQpy = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.budQpy, "field 'budQpy'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.unit, "field 'unit'", TextView.class);
    target.budMoney = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.budMoney, "field 'budMoney'", TextView.class);
    target.alreadyMakeMoney = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.alreadyMakeMoney, "field 'alreadyMakeMoney'", TextView.class);
    target.budPrice = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.budPrice, "field 'budPrice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.cancel1, "method 'onClick'");
    cancel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because LMSDialog.onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LMSDialog target = this.target;
    // Guards the teardown so it runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subProjName = null;
    target.workContent = null;
    target.budQpy = null;
    target.unit = null;
    target.budMoney = null;
    target.alreadyMakeMoney = null;
    target.budPrice = null;

    // cancel1View is kept in a field only so that its listener can be removed here.
    cancel1View.setOnClickListener(null);
    cancel1View = null;
  }
}
