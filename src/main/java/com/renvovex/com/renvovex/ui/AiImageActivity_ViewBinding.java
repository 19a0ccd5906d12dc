/*
 * Connects AiImageActivity's title field and four click targets (back, space file, gallery,
 * camera) to views in a given root. All four click targets call the same onViewClicked(View),
 * which branches on the view id. The single-argument constructor uses the activity's decor view as
 * the root. Lookups throw when an id is missing or of the wrong type. unbind() clears the field
 * and the listeners, and throws if called twice.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AiImageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); the null value is how a second unbind() is detected.
   */
  private AiImageActivity target;

  /**
   * Each clickable view is kept so unbind() can remove the listener installed on it.
   */
  private View rlBackView;

  private View kjView;

  private View xcView;

  private View pzView;

  public AiImageActivity_ViewBinding(AiImageActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AiImageActivity_ViewBinding(final AiImageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // Debouncing drops a click that comes too soon after another, so a double tap cannot start the
    // same picker or recognition twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the single handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kj, "method 'onViewClicked'");
    kjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xc, "method 'onViewClicked'");
    xcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pz, "method 'onViewClicked'");
    pzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AiImageActivity target = this.target;
    // Fails fast on a repeated unbind instead of treating it as a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Detaching each listener releases the references the anonymous listeners hold to the
    // activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    kjView.setOnClickListener(null);
    kjView = null;
    xcView.setOnClickListener(null);
    xcView = null;
    pzView.setOnClickListener(null);
    pzView = null;
  }
}
