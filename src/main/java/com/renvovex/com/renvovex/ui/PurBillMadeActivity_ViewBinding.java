/*
 * Connects PurBillMadeActivity to its layout. It looks up the radio group, the pay type text and
 * the mode layout into the activity's fields, and sends clicks on pay type, supplier and scan to
 * onViewClicked. unbind reverses all of this and may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PurBillMadeActivity_ViewBinding implements Unbinder {
  private PurBillMadeActivity target;

  private View payTypeView;
  private View supplierView;
  private View scanView;

  @UiThread
  public PurBillMadeActivity_ViewBinding(PurBillMadeActivity target) {
    // When no root is given, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurBillMadeActivity_ViewBinding(final PurBillMadeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups stop with an error that names the field if the id is missing from the
    // layout.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.pay_type, "field 'payType' and method 'onViewClicked'");
    target.payType = Utils.castView(view, R.id.pay_type, "field 'payType'", TextView.class);
    // pay_type is both a field and a click target; the view is also kept so that unbind can detach
    // its listener.
    payTypeView = view;
    // The debouncing listener drops a tap repeated in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.modeLayout = Utils.findRequiredViewAsType(source, R.id.mode_layout, "field 'modeLayout'", LinearLayout.class);
    // supplier and scan have no field; only their views are kept, for unbind.
    view = Utils.findRequiredView(source, R.id.supplier, "method 'onViewClicked'");
    supplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan, "method 'onViewClicked'");
    scanView = view;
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
    PurBillMadeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.payType = null;
    target.modeLayout = null;

    payTypeView.setOnClickListener(null);
    payTypeView = null;
    supplierView.setOnClickListener(null);
    supplierView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
