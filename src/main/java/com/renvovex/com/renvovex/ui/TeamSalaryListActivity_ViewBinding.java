/*
 * Connects TeamSalaryListActivity to its layout. It fills six view fields from a root view and
 * sends clicks on the back, the two filter rows and the confirm view to onClick. unbind clears
 * those fields and removes every listener, and it may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class TeamSalaryListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity, and null afterwards shows that unbind has already run.
   */
  private TeamSalaryListActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View rlBackView;

  private View rlChooseState1View;

  private View rlChooseState2View;

  private View confirmView;

  public TeamSalaryListActivity_ViewBinding(TeamSalaryListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TeamSalaryListActivity_ViewBinding(final TeamSalaryListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when its id is missing from the layout or has a different view
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFilterState1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state1, "field 'tvFilterState1'", TextView.class);
    target.ivFall = Utils.findRequiredViewAsType(source, R.id.iv_fall, "field 'ivFall'", ImageView.class);
    target.tvFilterState2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state2, "field 'tvFilterState2'", TextView.class);
    target.ivFall2 = Utils.findRequiredViewAsType(source, R.id.iv_fall2, "field 'ivFall2'", ImageView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
    // These four views set no field; each only forwards its clicks to onClick, which switches on
    // the view id.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // The debouncing listener drops rapid repeated clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_state1, "method 'onClick'");
    rlChooseState1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_state2, "method 'onClick'");
    rlChooseState2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamSalaryListActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFilterState1 = null;
    target.ivFall = null;
    target.tvFilterState2 = null;
    target.ivFall2 = null;
    target.refreshLoadView = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlChooseState1View.setOnClickListener(null);
    rlChooseState1View = null;
    rlChooseState2View.setOnClickListener(null);
    rlChooseState2View = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
