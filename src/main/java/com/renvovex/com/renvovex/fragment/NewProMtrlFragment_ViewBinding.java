/*
 * Finds recycle_view in the given root view, checks its type and stores it in the fragment's
 * field. unbind clears both the field and the target, so a second unbind throws.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class NewProMtrlFragment_ViewBinding implements Unbinder {
  private NewProMtrlFragment target;

  public NewProMtrlFragment_ViewBinding(NewProMtrlFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewProMtrlFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
