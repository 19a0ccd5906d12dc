/*
 * Binds OutSourcingKnowActivity to its layout: it fills tvTitle from the view tree and sends
 * debounced back-button clicks to onViewClicked. The one-argument constructor uses the decor view
 * as root. unbind clears both and throws if called a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class OutSourcingKnowActivity_ViewBinding implements Unbinder {
  private OutSourcingKnowActivity target;

  private View rlBackView;

  public OutSourcingKnowActivity_ViewBinding(OutSourcingKnowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutSourcingKnowActivity_ViewBinding(final OutSourcingKnowActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_title is missing or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OutSourcingKnowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // The listener is removed so the back view no longer holds a reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
