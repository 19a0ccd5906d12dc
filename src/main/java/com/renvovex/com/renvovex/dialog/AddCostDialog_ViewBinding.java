/*
 * Connects an AddCostDialog to its inflated layout. The constructor looks up each required view by
 * id, stores it in the dialog's fields, and routes taps on the category, lease, both cancel and
 * confirm views to onViewClicked. unbind undoes this by nulling the dialog's fields and removing
 * the five click listeners, and it may run only once per instance.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AddCostDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private AddCostDialog target;

  /**
   * Each clickable view is kept here so unbind can detach its listener; the five fields are named
   * as they stand.
   */
  private View view7f090f63;

  private View view7f09065a;

  private View view7f0901b2;

  private View view7f0901b1;

  private View view7f09027b;

  @UiThread
  public AddCostDialog_ViewBinding(final AddCostDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of another type, naming the field from
    // the description string in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // type_tv is both a field and a click target, so it is found once and then cast, and the same
    // view gets the listener.
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.type_tv, "field 'typeTv'", TextView.class);
    view7f090f63 = view;
    // The debouncing listener ignores a second tap that arrives before the first one's handling is
    // re-enabled, so one quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.workContent = Utils.findRequiredViewAsType(source, R.id.workContent, "field 'workContent'", EditText.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", EditText.class);
    target.workContentTitle = Utils.findRequiredViewAsType(source, R.id.workContentTitle, "field 'workContentTitle'", TextView.class);
    target.leaseCheckBox = Utils.findRequiredViewAsType(source, R.id.lease_check_box, "field 'leaseCheckBox'", CheckBox.class);
    target.leaseLayout = Utils.findRequiredViewAsType(source, R.id.lease_layout, "field 'leaseLayout'", LinearLayout.class);
    target.leaseCycleLayout = Utils.findRequiredViewAsType(source, R.id.lease_cycle_layout, "field 'leaseCycleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lease, "field 'lease' and method 'onViewClicked'");
    target.lease = Utils.castView(view, R.id.lease, "field 'lease'", TextView.class);
    view7f09065a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tvMark, "field 'tvMark'", TextView.class);
    // The cancel views have no field in the dialog; only the listener and the reference kept for
    // unbind are set.
    view = Utils.findRequiredView(source, R.id.cancel1, "method 'onViewClicked'");
    view7f0901b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view7f0901b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f09027b = view;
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
    AddCostDialog target = this.target;
    // A second call throws instead of failing on the already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.typeTv = null;
    target.icon = null;
    target.name = null;
    target.workContent = null;
    target.unit = null;
    target.workContentTitle = null;
    target.leaseCheckBox = null;
    target.leaseLayout = null;
    target.leaseCycleLayout = null;
    target.lease = null;
    target.tvMark = null;

    // Removing the listeners drops the anonymous classes that hold the dialog, so the views no
    // longer reference it.
    view7f090f63.setOnClickListener(null);
    view7f090f63 = null;
    view7f09065a.setOnClickListener(null);
    view7f09065a = null;
    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
