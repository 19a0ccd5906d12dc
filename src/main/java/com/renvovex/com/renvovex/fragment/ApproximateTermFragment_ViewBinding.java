/*
 * Binds the ApproximateTermFragment's refreshLoadView to the RefreshLoadView in its layout. unbind
 * clears that field, and a second unbind call throws IllegalStateException.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class ApproximateTermFragment_ViewBinding implements Unbinder {
  public ApproximateTermFragment_ViewBinding(ApproximateTermFragment target, View source) {
    this.target = target;

    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
  }

  @Override
  public void unbind() {
    ApproximateTermFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLoadView = null;
  }

  private ApproximateTermFragment target;
}
