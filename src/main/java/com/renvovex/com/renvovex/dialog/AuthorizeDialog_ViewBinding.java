/*
 * Assigns the dialog's name and recycleView fields from the inflated layout and nulls them again
 * on unbind. The dialog's initView uses both, so binding must come before it.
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

public class AuthorizeDialog_ViewBinding implements Unbinder {
  private AuthorizeDialog target;

  @UiThread
  public AuthorizeDialog_ViewBinding(AuthorizeDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.recycleView = null;
  }
}
