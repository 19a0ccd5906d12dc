/*
 * Binds the title, tab layout and pager views of ReceivableAgingActivity and routes back clicks to
 * its onClick. The back view is kept in a field so unbind can detach its listener, and unbind may
 * run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.google.android.material.tabs.TabLayout;

public class ReceivableAgingActivity_ViewBinding implements Unbinder {
  private ReceivableAgingActivity target;

  private View rlBackView;

  public ReceivableAgingActivity_ViewBinding(ReceivableAgingActivity target) {
    // The root is the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReceivableAgingActivity_ViewBinding(final ReceivableAgingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has another type, and the message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // Rapid repeat taps on back are dropped until the first one has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReceivableAgingActivity target = this.target;
    // target is cleared right after this check, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Detaching the listener releases the view's reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
