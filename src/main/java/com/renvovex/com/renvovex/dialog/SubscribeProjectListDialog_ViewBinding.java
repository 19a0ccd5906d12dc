/*
 * Finds the tilte TextView and the recycle_view RecyclerView in SubscribeProjectListDialog's
 * layout and assigns them to its fields. unbind nulls those fields again.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SubscribeProjectListDialog_ViewBinding implements Unbinder {
  private SubscribeProjectListDialog target;

  @UiThread
  public SubscribeProjectListDialog_ViewBinding(SubscribeProjectListDialog target, View source) {
    this.target = target;

    target.tilte = Utils.findRequiredViewAsType(source, R.id.tilte, "field 'tilte'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Both fields are cleared on the dialog itself; a second unbind throws because this.target is
    // already null.
    SubscribeProjectListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilte = null;
    target.recycleView = null;
  }
}
