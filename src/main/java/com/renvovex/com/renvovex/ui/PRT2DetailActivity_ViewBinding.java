/*
 * Wires PRT2DetailActivity's annotated fields to views in its layout and sends clicks on the add
 * button, the back container and the header-action container to target.onClick. All lookups happen
 * once in the constructor, which throws if any required view is missing or has the wrong type.
 * unbind clears the fields and listeners and may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PRT2DetailActivity_ViewBinding implements Unbinder {
  private PRT2DetailActivity target;

  /**
   * These view references are kept so unbind can remove each listener from the same view instance
   * it was set on.
   */
  private View commitView;

  private View rlBackView;

  private View rlDetailView;

  public PRT2DetailActivity_ViewBinding(PRT2DetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PRT2DetailActivity_ViewBinding(final PRT2DetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.costName = Utils.findRequiredViewAsType(source, R.id.cost_name, "field 'costName'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.planTime = Utils.findRequiredViewAsType(source, R.id.plan_time, "field 'planTime'", TextView.class);
    target.addUserName = Utils.findRequiredViewAsType(source, R.id.addUserName, "field 'addUserName'", TextView.class);
    target.addTime = Utils.findRequiredViewAsType(source, R.id.addTime, "field 'addTime'", TextView.class);
    target.listTitleLayout = Utils.findRequiredViewAsType(source, R.id.list_title_layout, "field 'listTitleLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // line is bound as a plain View, so any view type with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    View view;
    // commit is both a field and a click target, so it is found once and then cast, and that same
    // instance gets the listener.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    // Each debounced listener ignores a click that arrives before the previous one was dispatched,
    // which keeps a fast double tap from opening the add dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onClick'");
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PRT2DetailActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from referring to its views after unbinding.
    target.tvTitle = null;
    target.tvDetail = null;
    target.costName = null;
    target.payMoney = null;
    target.planTime = null;
    target.addUserName = null;
    target.addTime = null;
    target.listTitleLayout = null;
    target.recyclerView = null;
    target.line = null;
    target.commit = null;

    // Listeners are removed through the stored view references, not through target.commit, which
    // was just cleared.
    commitView.setOnClickListener(null);
    commitView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
  }
}
