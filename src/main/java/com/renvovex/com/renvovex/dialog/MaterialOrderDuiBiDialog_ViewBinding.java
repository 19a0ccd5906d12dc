/*
 * Binds MaterialOrderDuiBiDialog's recycleView from the source view and clears it on unbind; a
 * missing or wrongly typed recycle_view makes the lookup fail.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MaterialOrderDuiBiDialog_ViewBinding implements Unbinder {
  private MaterialOrderDuiBiDialog target;

  public MaterialOrderDuiBiDialog_ViewBinding(MaterialOrderDuiBiDialog target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MaterialOrderDuiBiDialog target = this.target;
    // Throws on a second unbind, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
