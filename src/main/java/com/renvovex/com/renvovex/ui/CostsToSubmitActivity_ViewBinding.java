/*
 * Binds CostsToSubmitActivity's title and list views and its back-button click to the activity,
 * and undoes that on unbind. The clickable view is kept in a field so unbind can remove its
 * listener.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class CostsToSubmitActivity_ViewBinding implements Unbinder {
  private CostsToSubmitActivity target;

  private View view2131298894;

  public CostsToSubmitActivity_ViewBinding(CostsToSubmitActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CostsToSubmitActivity_ViewBinding(final CostsToSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298894 = view;
    // The debouncing listener ignores repeat taps in quick succession, then calls onViewClicked,
    // which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CostsToSubmitActivity target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.refreshLoadView = null;

    view2131298894.setOnClickListener(null);
    view2131298894 = null;
  }
}
