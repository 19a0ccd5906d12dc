/*
 * Butter Knife binding for DataEmptyLMSActivity. The constructor looks up each required view by id
 * inside the source view and casts it into the activity's field. It routes clicks on menu_layout,
 * rl_back and rl_choose_state to target.onClick through debouncing listeners. The three clickable
 * views are kept so that unbind can detach their listeners. unbind then nulls every bound field
 * and the target, and a second call throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class DataEmptyLMSActivity_ViewBinding implements Unbinder {
  private DataEmptyLMSActivity target;

  private View viewMenuLayout;

  private View viewBack;

  private View viewChooseState;

  public DataEmptyLMSActivity_ViewBinding(DataEmptyLMSActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DataEmptyLMSActivity_ViewBinding(final DataEmptyLMSActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent; the quoted text names the field or method in
    // that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFilterState = Utils.findRequiredViewAsType(source, R.id.tv_filter_state, "field 'tvFilterState'", TextView.class);
    target.ivFall = Utils.findRequiredViewAsType(source, R.id.iv_fall, "field 'ivFall'", ImageView.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.menu_recyclerView, "field 'menuRecyclerView'", RecyclerView.class);
    // menu_layout is both a bound field and a click target, so it is found once, cast into the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onClick'");
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    viewMenuLayout = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    // rl_back and rl_choose_state have no field in the activity; only their listener is bound, and
    // the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_state, "method 'onClick'");
    viewChooseState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DataEmptyLMSActivity target = this.target;
    // target doubles as the bound flag: clearing it first makes a repeated unbind fail at once
    // instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFilterState = null;
    target.ivFall = null;
    target.menuRecyclerView = null;
    target.menuLayout = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.titleLayout = null;

    viewMenuLayout.setOnClickListener(null);
    viewMenuLayout = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewChooseState.setOnClickListener(null);
    viewChooseState = null;
  }
}
