/*
 * Connects the share dialog's layout to its field and click handler, and removes those links on
 * unbind. The constructor resolves all five option rows by id. It also stores the first row in the
 * llShare1 field, cast to LinearLayout. Each row gets a debouncing listener that passes the tapped
 * view to onClick, where the id decides which number is posted. Each row's view is kept in its own
 * field so unbind can detach the listener and drop the reference.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class BottomShareDialog_ViewBinding implements Unbinder {
  private BottomShareDialog target;

  private View view7f08037c;

  private View view7f08037d;

  private View view7f08037e;

  private View view7f08037f;

  private View view7f080380;

  public BottomShareDialog_ViewBinding(final BottomShareDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_share1, "field 'llShare1' and method 'onClick'");
    // castView throws if the view with this id is not a LinearLayout, so the layout and the field
    // type must agree.
    target.llShare1 = Utils.castView(view, R.id.ll_share1, "field 'llShare1'", LinearLayout.class);
    view7f08037c = view;
    // The debouncing base ignores a second tap that arrives before the next main-thread frame, so
    // a quick double tap posts only one choice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share2, "method 'onClick'");
    view7f08037d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share3, "method 'onClick'");
    view7f08037e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share4, "method 'onClick'");
    view7f08037f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share5, "method 'onClick'");
    view7f080380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first; any later unbind then sees null and
    // throws, while this call can still null llShare1.
    BottomShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShare1 = null;

    view7f08037c.setOnClickListener(null);
    view7f08037c = null;
    view7f08037d.setOnClickListener(null);
    view7f08037d = null;
    view7f08037e.setOnClickListener(null);
    view7f08037e = null;
    view7f08037f.setOnClickListener(null);
    view7f08037f = null;
    view7f080380.setOnClickListener(null);
    view7f080380 = null;
  }
}
