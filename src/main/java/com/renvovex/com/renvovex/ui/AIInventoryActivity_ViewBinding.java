/*
 * Connects AIInventoryActivity to its layout. It finds the title view by id and stores it in the
 * activity's field, and it routes taps on iv_back to onViewClicked through a listener that drops
 * rapid repeat clicks. The back view is kept so that unbind can detach its listener and clear the
 * title field.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AIInventoryActivity_ViewBinding implements Unbinder {
  private AIInventoryActivity target;

  private View view2131297614;

  @UiThread
  public AIInventoryActivity_ViewBinding(AIInventoryActivity target) {
    // Given only the activity, the search starts from its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AIInventoryActivity_ViewBinding(final AIInventoryActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AIInventoryActivity target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view2131297614.setOnClickListener(null);
    view2131297614 = null;
  }
}
