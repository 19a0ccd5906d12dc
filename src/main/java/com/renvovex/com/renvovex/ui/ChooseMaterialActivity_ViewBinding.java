/*
 * Connects ChooseMaterialActivity's annotated fields to views found by id, and routes clicks on
 * the attribute label, back button and commit button to its onViewClicked. The views are looked up
 * under a root view, which is the activity's decor view by default, and each click passes through
 * a DebouncingOnClickListener. unbind reverses this by nulling the fields and removing the three
 * click listeners.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.google.android.material.tabs.TabLayout;

public class ChooseMaterialActivity_ViewBinding implements Unbinder {
  private ChooseMaterialActivity target;

  private View mtrlAttrView;
  private View rlBackView;
  private View commitView;

  @UiThread
  public ChooseMaterialActivity_ViewBinding(ChooseMaterialActivity target) {
    // Uses the whole window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseMaterialActivity_ViewBinding(final ChooseMaterialActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, with the quoted description, if the id is absent or the view has the
    // wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The same view serves as both the mtrlAttr field and a click target, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.mtrl_attr, "field 'mtrlAttr' and method 'onViewClicked'");
    target.mtrlAttr = Utils.castView(view, R.id.mtrl_attr, "field 'mtrlAttr'", TextView.class);
    mtrlAttrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMaterialActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mtrlAttr = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.count = null;

    // The click listeners are removed so the views no longer reference the activity through their
    // handlers.
    mtrlAttrView.setOnClickListener(null);
    mtrlAttrView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
