/*
 * Wires a RemarkDialog to its view. It looks up the remark field and the title into the dialog,
 * and forwards both the cancel and the confirm clicks to onClick, which tells them apart by view
 * id. unbind clears the fields and listeners and throws if it is called twice.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class RemarkDialog_ViewBinding implements Unbinder {
  private RemarkDialog target;

  /**
   * Holds the cancel view so unbind can detach its listener.
   */
  private View view7f0901b1;

  /**
   * Holds the confirm view so unbind can detach its listener.
   */
  private View view7f09027b;

  public RemarkDialog_ViewBinding(RemarkDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the layout lacks this view or it has another type, binding fails right
    // away.
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view7f0901b1 = view;
    // Debounced, so rapid repeat taps on cancel reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RemarkDialog target = this.target;
    // Guards against a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarkEt = null;
    target.title = null;

    // Listeners are cleared before the references are dropped, so the views stop holding the
    // dialog.
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
