/*
 * Wires a SchedulDeatilActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and routes clicks on the commit and rl_back views to the
 * activity's onViewClicked through debouncing listeners. unbind reverses this: it nulls each
 * activity field and detaches both click listeners, and it can run only once per binding.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class SchedulDeatilActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private SchedulDeatilActivity target;

  /**
   * Kept so that unbind can detach the commit listener.
   */
  private View view2131230987;

  /**
   * Kept so that unbind can detach the rl_back listener.
   */
  private View view2131230966;

  @UiThread
  public SchedulDeatilActivity_ViewBinding(SchedulDeatilActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchedulDeatilActivity_ViewBinding(final SchedulDeatilActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an exception naming the field if the id is absent
    // from source or the view has another type, so a layout that drops one of these ids fails at
    // bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", MyRecyclerView.class);
    target.stepName = Utils.findRequiredViewAsType(source, R.id.step_name, "field 'stepName'", TextView.class);
    target.mMyRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'mMyRecyclerView'", MyRecyclerView.class);
    target.planBeginEndStr = Utils.findRequiredViewAsType(source, R.id.planBeginEndStr, "field 'planBeginEndStr'", TextView.class);
    target.dayWorkerCount = Utils.findRequiredViewAsType(source, R.id.dayWorkerCount, "field 'dayWorkerCount'", TextView.class);
    target.countTotal = Utils.findRequiredViewAsType(source, R.id.count_total, "field 'countTotal'", TextView.class);
    target.alreadyCountTotal = Utils.findRequiredViewAsType(source, R.id.already_count_total, "field 'alreadyCountTotal'", TextView.class);
    target.charUserName = Utils.findRequiredViewAsType(source, R.id.charUserName, "field 'charUserName'", TextView.class);
    target.overDays = Utils.findRequiredViewAsType(source, R.id.over_days, "field 'overDays'", TextView.class);
    // commit is both a field and a click target, so the view is fetched once and then cast, and
    // the same reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131230987 = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still being
    // handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.countTotalLayout = Utils.findRequiredViewAsType(source, R.id.count_total_layout, "field 'countTotalLayout'", LinearLayout.class);
    target.alreadyCountTotalTitle = Utils.findRequiredViewAsType(source, R.id.already_count_total_title, "field 'alreadyCountTotalTitle'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    // rl_back has no field and is only a click target, so only its reference for unbinding is
    // kept.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131230966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulDeatilActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycleView = null;
    target.stepName = null;
    target.mMyRecyclerView = null;
    target.planBeginEndStr = null;
    target.dayWorkerCount = null;
    target.countTotal = null;
    target.alreadyCountTotal = null;
    target.charUserName = null;
    target.overDays = null;
    target.commit = null;
    target.countTotalLayout = null;
    target.alreadyCountTotalTitle = null;
    target.hint = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // anonymous listeners that reference the activity.
    view2131230987.setOnClickListener(null);
    view2131230987 = null;
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
  }
}
