/*
 * Connects a NewOtherReceivableActivity to its layout: the constructor stores the title, tab
 * layout and pager in the activity's fields and sends clicks on the back area to the no-argument
 * onViewClicked(). unbind clears those fields and the back listener and may run only once.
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

public class NewOtherReceivableActivity_ViewBinding implements Unbinder {
  private NewOtherReceivableActivity target;

  /**
   * Holds the back view only so unbind can remove its listener; the activity has no field for it.
   */
  private View rlBackClickView;

  /**
   * Binds against the window's decor view, so the layout must already be set, or the required
   * lookups throw.
   */
  public NewOtherReceivableActivity_ViewBinding(NewOtherReceivableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewOtherReceivableActivity_ViewBinding(final NewOtherReceivableActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewOtherReceivableActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
  }
}
