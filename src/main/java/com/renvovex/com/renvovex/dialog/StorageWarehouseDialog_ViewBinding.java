/*
 * Looks up the RecyclerView with id recycle_view in the inflated layout and assigns it to
 * StorageWarehouseDialog.recycleView, then nulls that field on unbind.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class StorageWarehouseDialog_ViewBinding implements Unbinder {
  private StorageWarehouseDialog target;

  @UiThread
  public StorageWarehouseDialog_ViewBinding(StorageWarehouseDialog target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable so the dialog's field can still be cleared after this.target is
    // nulled; a second call finds null and throws.
    StorageWarehouseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
