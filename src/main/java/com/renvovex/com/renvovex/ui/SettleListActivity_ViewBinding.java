/*
 * Binds an activity's views and click handlers by resource id, and releases them again. The
 * constructor writes seven view fields on the target, then routes clicks from ten other views to
 * the target's onViewClicked(View), which switches on the clicked view's id. It keeps each clicked
 * view in its own field, so unbind() can detach those listeners later. unbind() may run only once,
 * after construction; a second call throws.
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

public class SettleListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets it to null to mark the bindings as cleared.
   */
  private SettleListActivity target;

  /**
   * Views that have click listeners. They are kept only so unbind() can remove their listeners.
   */
  private View rlBackView;
  private View rlDetailView;
  private View bzView;
  private View bz1View;
  private View bz2View;
  private View bz3View;
  private View fjView;
  private View fj1View;
  private View fj2View;
  private View fj3View;

  public SettleListActivity_ViewBinding(SettleListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SettleListActivity_ViewBinding(final SettleListActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing or the view has another type. A
    // layout change shows up here instead of as a later null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.moneyFinalTitle = Utils.findRequiredViewAsType(source, R.id.money_final_title, "field 'moneyFinalTitle'", TextView.class);
    target.moneyFinalStr = Utils.findRequiredViewAsType(source, R.id.money_final_str, "field 'moneyFinalStr'", TextView.class);
    target.bzt = Utils.findRequiredViewAsType(source, R.id.bzt, "field 'bzt'", ImageView.class);
    target.fjCount = Utils.findRequiredViewAsType(source, R.id.fj_count, "field 'fjCount'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    // One local is reused for every click view. It is copied into its own field before the next
    // lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener drops a second click that arrives before the first one's handling is
    // re-enabled on the main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bz, "method 'onViewClicked'");
    bzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bz1, "method 'onViewClicked'");
    bz1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bz2, "method 'onViewClicked'");
    bz2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bz3, "method 'onViewClicked'");
    bz3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fj, "method 'onViewClicked'");
    fjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fj1, "method 'onViewClicked'");
    fj1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fj2, "method 'onViewClicked'");
    fj2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fj3, "method 'onViewClicked'");
    fj3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before nulling the field. The null check then makes a second
    // call fail instead of clearing things twice.
    SettleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the target's view fields so the activity no longer holds the views.
    target.tvTitle = null;
    target.tvDetail = null;
    target.moneyFinalTitle = null;
    target.moneyFinalStr = null;
    target.bzt = null;
    target.fjCount = null;
    target.refreshLoadView = null;

    // Removes each listener before dropping the reference, because the listener's anonymous class
    // holds the target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    bzView.setOnClickListener(null);
    bzView = null;
    bz1View.setOnClickListener(null);
    bz1View = null;
    bz2View.setOnClickListener(null);
    bz2View = null;
    bz3View.setOnClickListener(null);
    bz3View = null;
    fjView.setOnClickListener(null);
    fjView = null;
    fj1View.setOnClickListener(null);
    fj1View = null;
    fj2View.setOnClickListener(null);
    fj2View = null;
    fj3View.setOnClickListener(null);
    fj3View = null;
  }
}
