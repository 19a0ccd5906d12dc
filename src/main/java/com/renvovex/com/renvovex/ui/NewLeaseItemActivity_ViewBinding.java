/*
 * Binds NewLeaseItemActivity's layout to the activity. The constructor fills its twelve bound view
 * fields from the source tree and sends clicks on cntr, entp, input_cntr_item, rl_back and confirm
 * to the one onViewClicked method, which tells them apart by view id. Those five clicked views are
 * also kept in this object's fields, so that unbind can remove their listeners after nulling the
 * activity's references. unbind works once; a second call throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class NewLeaseItemActivity_ViewBinding implements Unbinder {
  private NewLeaseItemActivity target;

  private View view7f090239;

  private View view7f0903a7;

  private View view7f090529;

  private View view7f090a4e;

  private View view7f09027b;

  public NewLeaseItemActivity_ViewBinding(NewLeaseItemActivity target) {
    // Without an explicit source, the activity's entire window view tree is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public NewLeaseItemActivity_ViewBinding(final NewLeaseItemActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // cntr, entp and input_cntr_item are both fields and click targets: each is looked up once,
    // cast for the field, and that same instance gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.cntr, "field 'cntr' and method 'onViewClicked'");
    target.cntr = Utils.castView(view, R.id.cntr, "field 'cntr'", TextView.class);
    view7f090239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nextImage1 = Utils.findRequiredViewAsType(source, R.id.next_image1, "field 'nextImage1'", ImageView.class);
    // line is only a divider whose visibility changes, so it is kept as a plain View and not cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.entp, "field 'entp' and method 'onViewClicked'");
    target.entp = Utils.castView(view, R.id.entp, "field 'entp'", TextView.class);
    view7f0903a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nextImage = Utils.findRequiredViewAsType(source, R.id.next_image, "field 'nextImage'", ImageView.class);
    target.entpLayout = Utils.findRequiredViewAsType(source, R.id.entp_layout, "field 'entpLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.input_cntr_item, "field 'inputCntrItem' and method 'onViewClicked'");
    target.inputCntrItem = Utils.castView(view, R.id.input_cntr_item, "field 'inputCntrItem'", TextView.class);
    view7f090529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rentName = Utils.findRequiredViewAsType(source, R.id.rentName, "field 'rentName'", EditText.class);
    target.specBrand = Utils.findRequiredViewAsType(source, R.id.specBrand, "field 'specBrand'", EditText.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    // rl_back and confirm have no activity field; the references kept here are the only way to
    // reach them in unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewLeaseItemActivity target = this.target;
    // Clearing target first makes a second unbind stop here rather than touching the nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.cntr = null;
    target.nextImage1 = null;
    target.line = null;
    target.entp = null;
    target.nextImage = null;
    target.entpLayout = null;
    target.inputCntrItem = null;
    target.rentName = null;
    target.specBrand = null;
    target.unit = null;
    target.remark = null;

    // The anonymous listeners each capture target, so detaching them releases the views' hold on
    // the activity.
    view7f090239.setOnClickListener(null);
    view7f090239 = null;
    view7f0903a7.setOnClickListener(null);
    view7f0903a7 = null;
    view7f090529.setOnClickListener(null);
    view7f090529 = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
