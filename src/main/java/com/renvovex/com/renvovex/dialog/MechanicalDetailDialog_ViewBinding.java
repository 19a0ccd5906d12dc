/*
 * Looks up the detail dialog's five display views by id and assigns them to its fields; there are
 * no click bindings. unbind nulls the fields and may run only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MechanicalDetailDialog_ViewBinding implements Unbinder {
  private MechanicalDetailDialog target;

  /**
   * Each lookup throws when the id is missing or the view has another type, naming the field in
   * the message.
   */
  public MechanicalDetailDialog_ViewBinding(MechanicalDetailDialog target, View source) {
    this.target = target;

    target.entpName = Utils.findRequiredViewAsType(source, R.id.entpName, "field 'entpName'", TextView.class);
    target.cntrName = Utils.findRequiredViewAsType(source, R.id.cntrName, "field 'cntrName'", TextView.class);
    target.settleNo = Utils.findRequiredViewAsType(source, R.id.settle_no, "field 'settleNo'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MechanicalDetailDialog target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.entpName = null;
    target.cntrName = null;
    target.settleNo = null;
    target.remark = null;
    target.recycleView = null;
  }
}
