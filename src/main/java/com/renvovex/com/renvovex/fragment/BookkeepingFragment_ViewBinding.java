/*
 * Binds the BookkeepingFragment's two filter labels, two arrow icons, its list, the menu list and
 * the menu container to views in its layout. Three views route clicks to the fragment's single
 * onViewClicked, which tells them apart by view id: the menu container and the two filter headers.
 * The debouncing listeners filter out rapid repeated clicks. unbind clears the fragment's fields,
 * detaches all three listeners and may run only once.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class BookkeepingFragment_ViewBinding implements Unbinder {
  public BookkeepingFragment_ViewBinding(final BookkeepingFragment target, View source) {
    this.target = target;

    target.tvFilterState1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state1, "field 'tvFilterState1'", TextView.class);
    target.ivFall = Utils.findRequiredViewAsType(source, R.id.iv_fall, "field 'ivFall'", ImageView.class);
    target.tvFilterState2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state2, "field 'tvFilterState2'", TextView.class);
    target.ivFall2 = Utils.findRequiredViewAsType(source, R.id.iv_fall2, "field 'ivFall2'", ImageView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.menu_recyclerView, "field 'menuRecyclerView'", RecyclerView.class);
    // menu_layout is both a field and a click target, which is what lets a tap on the open menu's
    // backdrop hide it.
    view2131297853 = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onViewClicked'");
    target.menuLayout = Utils.castView(view2131297853, R.id.menu_layout, "field 'menuLayout'", LinearLayout.class);
    view2131297853.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_choose_state1 and rl_choose_state2 have no field on the fragment. Only the views held
    // here keep their listeners reachable for unbind.
    view2131298476 = Utils.findRequiredView(source, R.id.rl_choose_state1, "method 'onViewClicked'");
    view2131298476.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2131298479 = Utils.findRequiredView(source, R.id.rl_choose_state2, "method 'onViewClicked'");
    view2131298479.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookkeepingFragment target = this.target;
    // target is nulled right after this check, so calling unbind twice throws instead of clearing
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterState1 = null;
    target.ivFall = null;
    target.tvFilterState2 = null;
    target.ivFall2 = null;
    target.refreshLoadView = null;
    target.menuRecyclerView = null;
    target.menuLayout = null;

    view2131297853.setOnClickListener(null);
    view2131297853 = null;
    view2131298476.setOnClickListener(null);
    view2131298476 = null;
    view2131298479.setOnClickListener(null);
    view2131298479 = null;
  }

  private BookkeepingFragment target;

  private View view2131297853;

  private View view2131298476;

  private View view2131298479;
}
