/*
 * Binds ChooseMaterialFragment's refreshLoadView from the inflated view, and unbind clears that
 * field again. findRequiredViewAsType throws if the id is missing or has the wrong type, and a
 * second unbind throws IllegalStateException because target is already null.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class ChooseMaterialFragment_ViewBinding implements Unbinder {
  private ChooseMaterialFragment target;

  public ChooseMaterialFragment_ViewBinding(ChooseMaterialFragment target, View source) {
    this.target = target;

    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
  }

  @Override
  public void unbind() {
    ChooseMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLoadView = null;
  }
}
