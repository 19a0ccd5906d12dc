/*
 * Connects RelaNameRecordListActivity to its layout: the constructor looks up each required view
 * by id, stores it in the activity's fields, and attaches click listeners that call the activity's
 * onClick. Each clickable view is also kept in a field here so that unbind can detach its
 * listener, clear the activity's view fields, and drop the activity reference.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;

public class RelaNameRecordListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RelaNameRecordListActivity target;

  private View view7f090c52;

  private View view7f090a4e;

  private View view7f090a5c;

  private View view7f090a5d;

  public RelaNameRecordListActivity_ViewBinding(RelaNameRecordListActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RelaNameRecordListActivity_ViewBinding(final RelaNameRecordListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFilterState1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state1, "field 'tvFilterState1'", TextView.class);
    target.tvFilterState2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state2, "field 'tvFilterState2'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RefreshRecyclerView.class);
    // The time view is both a bound field and a click target, so it is looked up once, then cast
    // and stored.
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    view7f090c52 = view;
    // A debouncing listener ignores rapid repeat taps and forwards the rest to the activity's
    // single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_state1, "method 'onClick'");
    view7f090a5c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_state2, "method 'onClick'");
    view7f090a5d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RelaNameRecordListActivity target = this.target;
    // Calling unbind a second time fails at once instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFilterState1 = null;
    target.tvFilterState2 = null;
    target.recycleView = null;
    target.time = null;

    // Removing the listeners stops the views from holding on to the activity after unbinding.
    view7f090c52.setOnClickListener(null);
    view7f090c52 = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f090a5c.setOnClickListener(null);
    view7f090a5c = null;
    view7f090a5d.setOnClickListener(null);
    view7f090a5d = null;
  }
}
