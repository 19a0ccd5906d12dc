/*
 * Connects ShareSpaceFragment's check box, divider, list view and both picker labels from the
 * inflated layout, and sends taps on the space and source labels to onViewClicked. Only those two
 * clickable views are kept so unbind can remove their listeners; unbind nulls the fields and
 * throws if it is called again.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class ShareSpaceFragment_ViewBinding implements Unbinder {
  private ShareSpaceFragment target;

  private View view2131296389;

  private View view2131299189;

  public ShareSpaceFragment_ViewBinding(final ShareSpaceFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, and an id missing from the layout throws with the quoted field
    // name.
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.space, "field 'space' and method 'onViewClicked'");
    target.space = Utils.castView(view, R.id.space, "field 'space'", TextView.class);
    view2131299189 = view;
    // The debouncing listener drops quick repeat taps, so one burst calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addUser, "field 'addUser' and method 'onViewClicked'");
    target.addUser = Utils.castView(view, R.id.addUser, "field 'addUser'", TextView.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line is bound as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
  }

  @Override
  public void unbind() {
    ShareSpaceFragment target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allCheck = null;
    target.space = null;
    target.addUser = null;
    target.line = null;
    target.refreshLoadView = null;

    view2131299189.setOnClickListener(null);
    view2131299189 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
  }
}
