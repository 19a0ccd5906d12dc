/*
 * Binds the fragment's refreshLoadView to refresh_load_view in the inflated layout and clears it
 * on unbind. findRequiredViewAsType fails if the view is missing, and a second unbind throws
 * because target is nulled by the first.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class JiJianRecordFragment_ViewBinding implements Unbinder {
  private JiJianRecordFragment target;

  public JiJianRecordFragment_ViewBinding(JiJianRecordFragment target, View source) {
    this.target = target;

    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
  }

  @Override
  public void unbind() {
    JiJianRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLoadView = null;
  }
}
