/*
 * Binds NewDocumentFragment's refreshLoadView field and the add_manger button's click to
 * onViewClicked, and undoes both in unbind.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class NewDocumentFragment_ViewBinding implements Unbinder {
  private NewDocumentFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view2131296407;

  public NewDocumentFragment_ViewBinding(final NewDocumentFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    view = Utils.findRequiredView(source, R.id.add_manger, "method 'onViewClicked'");
    view2131296407 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // processed, in addition to the fragment's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewDocumentFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLoadView = null;

    view2131296407.setOnClickListener(null);
    view2131296407 = null;
  }
}
