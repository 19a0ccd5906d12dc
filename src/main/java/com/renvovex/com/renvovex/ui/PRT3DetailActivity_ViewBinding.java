/*
 * Wires PRT3DetailActivity's view fields and its two click handlers to views found under a root
 * view, and clears them again in unbind. The one-argument constructor searches the whole window.
 * Both rl_back and rl_detail send clicks to target.onClick through debouncing listeners. unbind
 * may be called only once.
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

public class PRT3DetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set to null by unbind, which marks the bindings as cleared.
   */
  private PRT3DetailActivity target;

  /**
   * Kept so that unbind can detach its click listener.
   */
  private View viewRlBack;

  private View viewRlDetail;

  public PRT3DetailActivity_ViewBinding(PRT3DetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public PRT3DetailActivity_ViewBinding(final PRT3DetailActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field if the id is missing or the view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.costMoney = Utils.findRequiredViewAsType(source, R.id.cost_money, "field 'costMoney'", TextView.class);
    target.costTime = Utils.findRequiredViewAsType(source, R.id.cost_time, "field 'costTime'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.addUserName = Utils.findRequiredViewAsType(source, R.id.addUserName, "field 'addUserName'", TextView.class);
    target.addTime = Utils.findRequiredViewAsType(source, R.id.addTime, "field 'addTime'", TextView.class);
    target.listTitleLayout = Utils.findRequiredViewAsType(source, R.id.list_title_layout, "field 'listTitleLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // No field is bound to rl_back; it is only a click source.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onClick'");
    viewRlDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PRT3DetailActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.costMoney = null;
    target.costTime = null;
    target.remark = null;
    target.addUserName = null;
    target.addTime = null;
    target.listTitleLayout = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlDetail.setOnClickListener(null);
    viewRlDetail = null;
  }
}
