/*
 * Connects OutputValueCompletedActivity to its layout by assigning the title, tab and pager views
 * to the activity's fields and sending taps on the back area to onClick. unbind undoes this and
 * may run only once.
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

public class OutputValueCompletedActivity_ViewBinding implements Unbinder {
  private OutputValueCompletedActivity target;

  private View viewBack;

  public OutputValueCompletedActivity_ViewBinding(OutputValueCompletedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutputValueCompletedActivity_ViewBinding(final OutputValueCompletedActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Throws if the layout has no view with this id; the quoted text names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OutputValueCompletedActivity target = this.target;
    // Unbinding twice fails here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Clearing the listener stops the back view from referring to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
