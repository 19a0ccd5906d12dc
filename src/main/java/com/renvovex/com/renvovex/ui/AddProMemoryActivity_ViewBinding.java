/*
 * Connects AddProMemoryActivity's layout to the activity: it finds each required view by id,
 * stores it in the matching activity field, and sends clicks on the type name, the happen time and
 * the upload view to target.onClick through debouncing listeners. unbind reverses this by clearing
 * the fields and listeners. Calling it a second time throws, because target is already null.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AddProMemoryActivity_ViewBinding implements Unbinder {
  private AddProMemoryActivity target;

  private View typeNameView;
  private View happenTimeView;
  private View uploadFileView;

  public AddProMemoryActivity_ViewBinding(AddProMemoryActivity target) {
    // With no source view given, the activity's window decor view is used, so all three clickable
    // ids must be present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AddProMemoryActivity_ViewBinding(final AddProMemoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, if the id is missing. That way a
    // missing view shows up when binding, not later as a null field.
    view = Utils.findRequiredView(source, R.id.type_name, "field 'typeName' and method 'onClick'");
    target.typeName = Utils.castView(view, R.id.type_name, "field 'typeName'", TextView.class);
    typeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.costMoney = Utils.findRequiredViewAsType(source, R.id.cost_money, "field 'costMoney'", EditText.class);
    target.actualMoney = Utils.findRequiredViewAsType(source, R.id.actual_money, "field 'actualMoney'", EditText.class);
    target.extendDays = Utils.findRequiredViewAsType(source, R.id.extend_days, "field 'extendDays'", EditText.class);
    view = Utils.findRequiredView(source, R.id.happen_time, "field 'happenTime' and method 'onClick'");
    target.happenTime = Utils.castView(view, R.id.happen_time, "field 'happenTime'", TextView.class);
    happenTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is wired only for clicks and is not kept in any activity field, so unbind only
    // removes its listener.
    view = Utils.findRequiredView(source, R.id.tv_uploadfile, "method 'onClick'");
    uploadFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddProMemoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeName = null;
    target.costMoney = null;
    target.actualMoney = null;
    target.extendDays = null;
    target.happenTime = null;

    typeNameView.setOnClickListener(null);
    typeNameView = null;
    happenTimeView.setOnClickListener(null);
    happenTimeView = null;
    uploadFileView.setOnClickListener(null);
    uploadFileView = null;
  }
}
