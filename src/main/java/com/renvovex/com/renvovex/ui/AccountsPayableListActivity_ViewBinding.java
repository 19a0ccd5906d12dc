/*
 * Binds AccountsPayableListActivity's annotated fields to views in its layout and routes clicks on
 * four views to onViewClicked. The constructor looks each view up by id, stores the five field
 * views on the target, and keeps the four clickable views so unbind can detach their listeners.
 * unbind clears the target fields and listeners and may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class AccountsPayableListActivity_ViewBinding implements Unbinder {
  private AccountsPayableListActivity target;

  private View contractPayeeClickable;
  private View menuLayoutClickable;
  private View rlBackClickable;
  private View tvCommitClickable;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public AccountsPayableListActivity_ViewBinding(AccountsPayableListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountsPayableListActivity_ViewBinding(
      final AccountsPayableListActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
    View view;
    // A required view that is missing from the layout makes binding fail, naming the field or
    // method in the message.
    view = Utils.findRequiredView(source, R.id.contract_payee, "field 'contractPayee' and method 'onViewClicked'");
    target.contractPayee = Utils.castView(view, R.id.contract_payee, "field 'contractPayee'", TextView.class);
    contractPayeeClickable = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.menu_recyclerView, "field 'menuRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onViewClicked'");
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    menuLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back and tv_commit are never stored on the target; only their click listeners are set.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null; the listener references are cleared as
   * well, so none of the four views keeps the activity reachable.
   */
  @Override
  public void unbind() {
    AccountsPayableListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.refreshLoadView = null;
    target.contractPayee = null;
    target.menuRecyclerView = null;
    target.menuLayout = null;

    contractPayeeClickable.setOnClickListener(null);
    contractPayeeClickable = null;
    menuLayoutClickable.setOnClickListener(null);
    menuLayoutClickable = null;
    rlBackClickable.setOnClickListener(null);
    rlBackClickable = null;
    tvCommitClickable.setOnClickListener(null);
    tvCommitClickable = null;
  }
}
