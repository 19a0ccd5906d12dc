/*
 * Binds the title, detail icon, tab bar and pager of ToProcureMaterialMoneyActivity. Clicks on the
 * detail icon and the back button both go to onViewClicked, which tells them apart by view id.
 * unbind nulls the fields and removes both listeners, and a second call throws
 * IllegalStateException.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.google.android.material.tabs.TabLayout;

public class ToProcureMaterialMoneyActivity_ViewBinding implements Unbinder {
  private ToProcureMaterialMoneyActivity target;

  private View ivDetailClickView;

  private View rlBackClickView;

  public ToProcureMaterialMoneyActivity_ViewBinding(ToProcureMaterialMoneyActivity target) {

    // With no explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());

  }



  public ToProcureMaterialMoneyActivity_ViewBinding(final ToProcureMaterialMoneyActivity target,

      View source) {

    this.target = target;



    View view;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

    // The detail icon is both a bound field and a click source, so one lookup fills the field and
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onViewClicked'");

    target.ivDetail = Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);

    ivDetailClickView = view;

    // A click that arrives before the previous one has been released is dropped, so one quick
    // double tap cannot open the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override

      public void doClick(View p0) {

        target.onViewClicked(p0);

      }

    });

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);

    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");

    rlBackClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override

      public void doClick(View p0) {

        target.onViewClicked(p0);

      }

    });

  }



  @Override

  public void unbind() {

    ToProcureMaterialMoneyActivity target = this.target;

    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;



    target.tvTitle = null;

    target.ivDetail = null;

    target.tabLayout = null;

    target.viewPager = null;



    // Listeners are removed so the views no longer call into the released activity.
    ivDetailClickView.setOnClickListener(null);

    ivDetailClickView = null;

    rlBackClickView.setOnClickListener(null);

    rlBackClickView = null;

  }

}
