/*
 * Binds an AddEditProDocumentActivity to its layout. It fills the title, radio group, name field
 * and second radio button by id, and sends back and commit clicks to onViewClicked. The
 * one-argument constructor takes views from the window's decor view. unbind clears the fields and
 * listeners, and throws if called a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AddEditProDocumentActivity_ViewBinding implements Unbinder {
  private AddEditProDocumentActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View viewRlBack;

  private View viewCommit;

  public AddEditProDocumentActivity_ViewBinding(AddEditProDocumentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddEditProDocumentActivity_ViewBinding(final AddEditProDocumentActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.cbntName = Utils.findRequiredViewAsType(source, R.id.cbntName, "field 'cbntName'", EditText.class);
    // The second radio button gets its own field because the activity may disable it and grey it
    // out.
    target.radiobutton2 = Utils.findRequiredViewAsType(source, R.id.radiobutton2, "field 'radiobutton2'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    // The debounced listener lets one tap through and ignores extra taps that come right after it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddEditProDocumentActivity target = this.target;
    // A repeated unbind throws here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.radioGroup = null;
    target.cbntName = null;
    target.radiobutton2 = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
