/*
 * Binds UrgeDialog's close icon, list, divider line and acknowledgement button from the inflated
 * layout, and sends both clickable views to onViewClicked(View). unbind() releases everything once
 * and rejects a second call with IllegalStateException.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class UrgeDialog_ViewBinding implements Unbinder {
  private UrgeDialog target;

  private View closeView;

  private View iKnowView;

  @UiThread
  public UrgeDialog_ViewBinding(final UrgeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // The divider is taken as a plain View with no cast, since the dialog only changes its
    // visibility.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // iKnow is bound and wired even for urge types other than 2, where the dialog later hides it.
    view = Utils.findRequiredView(source, R.id.i_know, "field 'iKnow' and method 'onViewClicked'");
    target.iKnow = Utils.castView(view, R.id.i_know, "field 'iKnow'", TextView.class);
    iKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UrgeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.recycleView = null;
    target.line = null;
    target.iKnow = null;

    // Only close and i_know carry listeners, so only these two are detached. recycleView and line
    // needed only their fields cleared.
    closeView.setOnClickListener(null);
    closeView = null;
    iKnowView.setOnClickListener(null);
    iKnowView = null;
  }
}
