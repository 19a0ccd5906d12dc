/*
 * Connects a RetrievalDialog to its inflated layout. The constructor fills the list, input,
 * category label, four radio buttons, radio group and divider fields. It sends clicks on the
 * category label, close icon and background root to onClick. unbind clears every field and
 * listener it set and may run only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class RetrievalDialog_ViewBinding implements Unbinder {
  private RetrievalDialog target;

  private View viewIvClose;

  private View viewRootView;

  private View viewType;

  public RetrievalDialog_ViewBinding(RetrievalDialog target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout without one of these ids, or with a view of the wrong
    // class, fails here while the dialog is binding.
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // The category label is both a field and a click target, so it is found once, cast for the
    // field and kept in viewType for unbinding.
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onClick'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    viewType = view;
    // Debouncing drops a second tap that arrives before the first is handled, so one fast double
    // tap cannot show and then hide the category group.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onClick(v);
      }
    });
    target.radiobutton1 = Utils.findRequiredViewAsType(source, R.id.radiobutton1, "field 'radiobutton1'", RadioButton.class);
    target.radiobutton2 = Utils.findRequiredViewAsType(source, R.id.radiobutton2, "field 'radiobutton2'", RadioButton.class);
    target.radiobutton3 = Utils.findRequiredViewAsType(source, R.id.radiobutton3, "field 'radiobutton3'", RadioButton.class);
    target.radiobutton4 = Utils.findRequiredViewAsType(source, R.id.radiobutton4, "field 'radiobutton4'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The divider is stored as a plain View because the dialog only changes its visibility.
    target.yLine = Utils.findRequiredView(source, R.id.y_line, "field 'yLine'");
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onClick(v);
      }
    });
    // The root view's listener gives the dialog the background tap that clears the search.
    view = Utils.findRequiredView(source, R.id.root_view, "method 'onClick'");
    viewRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RetrievalDialog target = this.target;
    // target is cleared before anything else, so a second unbind call throws at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLoadView = null;
    target.editText = null;
    target.type = null;
    target.radiobutton1 = null;
    target.radiobutton2 = null;
    target.radiobutton3 = null;
    target.radiobutton4 = null;
    target.radioGroup = null;
    target.yLine = null;

    // Each listener is removed before its reference is dropped, so the views no longer refer to
    // the dialog through the anonymous click listeners.
    viewType.setOnClickListener(null);
    viewType = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewRootView.setOnClickListener(null);
    viewRootView = null;
  }
}
