/*
 * Binds a LeaseVolumeDialog to its layout. The constructor assigns the title, two editable inputs
 * and two unit labels to the dialog's fields. It attaches a debouncing listener to each of the
 * three buttons, and each listener calls onClick with the clicked view. unbind undoes every
 * assignment once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LeaseVolumeDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were already cleared.
   */
  private LeaseVolumeDialog target;

  private View cancel1View;

  private View cancelView;

  private View confirmView;

  @UiThread
  public LeaseVolumeDialog_ViewBinding(LeaseVolumeDialog target, View source) {
    this.target = target;

    // The title id is taken from the library R import, like the @BindView on the dialog, and the
    // rest use the app's R. A missing view or a wrong type, such as leaseVolume not being an
    // EditText, makes the lookup throw.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.leaseVolume = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.leaseVolume, "field 'leaseVolume'", EditText.class);
    target.volumeUnit = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.volumeUnit, "field 'volumeUnit'", TextView.class);
    target.leaseCycle = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.leaseCycle, "field 'leaseCycle'", EditText.class);
    target.cycleUnit = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.cycleUnit, "field 'cycleUnit'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.cancel1, "method 'onClick'");
    cancel1View = view;
    // Passing p0 through lets the dialog's switch on the view id tell cancel1, cancel and confirm
    // apart. Clicks that follow too quickly are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseVolumeDialog target = this.target;
    // Blocks a second unbind from running the teardown again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.leaseVolume = null;
    target.volumeUnit = null;
    target.leaseCycle = null;
    target.cycleUnit = null;

    // Every saved button loses its listener, so detached views no longer call into the dialog.
    cancel1View.setOnClickListener(null);
    cancel1View = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
