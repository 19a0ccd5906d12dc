/*
 * ButterKnife binding for ShareExternalPlatformActivity. It fills the title and the two EditText
 * fields from a root view. It sends clicks on both the back button and the confirm button to the
 * single onViewClicked(View), which must tell them apart by the clicked view's id. unbind clears
 * those fields and listeners, and throws if it is called a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ShareExternalPlatformActivity_ViewBinding implements Unbinder {
  private ShareExternalPlatformActivity target;

  private View rlBackView;
  private View confirmView;

  @UiThread
  public ShareExternalPlatformActivity_ViewBinding(ShareExternalPlatformActivity target) {
    // Binding starts from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareExternalPlatformActivity_ViewBinding(final ShareExternalPlatformActivity target, View source) {
    this.target = target;

    View view;
    // The fully qualified R and the imported R are the same class, so both spellings resolve the
    // same ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.projectName, "field 'projectName'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    // Back and confirm have no activity fields. Their views are held here only so unbind can
    // detach the listeners.
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    // This uses the same debounced wrapper as back, and passes the clicked view p0 through so the
    // activity can branch on it.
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
    ShareExternalPlatformActivity target = this.target;
    // target is cleared on the first call, which makes repeat unbinding fail instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.projectName = null;
    target.content = null;

    // Detaching the listeners releases the anonymous classes' captured reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
