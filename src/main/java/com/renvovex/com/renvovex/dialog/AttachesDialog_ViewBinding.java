/*
 * Binds AttachesDialog's content container and routes clicks on the confirm view to its
 * onViewClicked. unbind clears both and may be called only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.location.R;

public class AttachesDialog_ViewBinding implements Unbinder {
  private AttachesDialog target;

  private View view7f09027b;

  @UiThread
  public AttachesDialog_ViewBinding(final AttachesDialog target, View source) {
    this.target = target;

    View view;
    // The content id comes from the R class imported here, while confirm uses the app's own R;
    // both ids must exist in the inflated layout, or the required lookup throws.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.confirm, "method 'onViewClicked'");
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the dialog's onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
