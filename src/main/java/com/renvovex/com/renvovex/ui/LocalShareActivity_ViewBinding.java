/*
 * Connects LocalShareActivity's annotated fields and its onViewClicked handler to views found
 * under a root view, and undoes that in unbind. The title, the list and the right-hand text are
 * stored in the activity's fields. The back button and the right-hand text both send clicks to
 * onViewClicked through debounced listeners. Those two views are kept here only so that unbind can
 * detach their listeners.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class LocalShareActivity_ViewBinding implements Unbinder {
  private LocalShareActivity target;

  private View rightTextView;

  private View ivBackView;

  @UiThread
  public LocalShareActivity_ViewBinding(LocalShareActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalShareActivity_ViewBinding(final LocalShareActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    LocalShareActivity target = this.target;
    // A second unbind throws, because target has already been cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields and listeners are set to null so that nothing here still refers to the activity
    // or its views.
    target.tvTitle = null;
    target.recyclerView = null;
    target.rightText = null;

    rightTextView.setOnClickListener(null);
    rightTextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
