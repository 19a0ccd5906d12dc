/*
 * Binds the message TextView field of CheckMaterialExceDialog and routes its cancel and confirm
 * buttons to onViewClicked through debouncing listeners. The two button views are kept in fields
 * so unbind can remove their listeners. unbind also nulls messageTv and clears target, so a second
 * call throws.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class CheckMaterialExceDialog_ViewBinding implements Unbinder {
  private CheckMaterialExceDialog target;

  private View view7f080564;

  private View view7f08031a;

  public CheckMaterialExceDialog_ViewBinding(final CheckMaterialExceDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks message_tv or if that view is not a TextView.
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view7f080564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f08031a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first while the old target's messageTv can still be
    // nulled below.
    CheckMaterialExceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTv = null;

    view7f080564.setOnClickListener(null);
    view7f080564 = null;
    view7f08031a.setOnClickListener(null);
    view7f08031a = null;
  }
}
