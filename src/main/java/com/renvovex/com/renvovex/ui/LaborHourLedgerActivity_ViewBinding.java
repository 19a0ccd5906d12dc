/*
 * Wires the ledger activity's title, team label, list and pull-to-refresh views into its fields,
 * and routes clicks on the team label and the back area to its onViewClicked through ButterKnife's
 * debounced listener. The constructor must run before the activity reads any of those fields.
 * unbind undoes the work: it nulls each bound field and detaches both click listeners, and it can
 * run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class LaborHourLedgerActivity_ViewBinding implements Unbinder {
  private LaborHourLedgerActivity target;

  private View view7f090a4e;

  private View view7f090f0b;

  public LaborHourLedgerActivity_ViewBinding(LaborHourLedgerActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LaborHourLedgerActivity_ViewBinding(final LaborHourLedgerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a TextView, and the quoted text names
    // the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_team, "field 'tvTeam' and method 'onViewClicked'");
    target.tvTeam = Utils.castView(view, R.id.tv_team, "field 'tvTeam'", TextView.class);
    // Kept so that unbind can detach this listener later.
    view7f090f0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LaborHourLedgerActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTeam = null;
    target.recycleView = null;
    target.swipeRefreshLayout = null;

    view7f090f0b.setOnClickListener(null);
    view7f090f0b = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
  }
}
