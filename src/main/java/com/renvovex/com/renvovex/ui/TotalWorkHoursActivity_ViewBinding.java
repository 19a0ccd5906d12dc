/*
 * Binds the six view fields of TotalWorkHoursActivity from its decor view. Clicks on the date
 * field, the status field and the back button all go to onViewClicked, which switches on the view
 * id. Each click view is kept so unbind can detach its listener after nulling the fields; calling
 * unbind a second time throws IllegalStateException.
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

public class TotalWorkHoursActivity_ViewBinding implements Unbinder {
  private TotalWorkHoursActivity target;

  /**
   * Same view as target.date, held here because unbind nulls the field before it detaches the
   * listener.
   */
  private View dateClickView;

  private View machineStatusClickView;

  private View rlBackClickView;

  public TotalWorkHoursActivity_ViewBinding(TotalWorkHoursActivity target) {

    this(target, target.getWindow().getDecorView());

  }



  public TotalWorkHoursActivity_ViewBinding(final TotalWorkHoursActivity target, View source) {

    this.target = target;



    View view;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

    // The date and status views are both fields and click sources, so each is found once, cast
    // into its field and given a listener.
    view = Utils.findRequiredView(source, R.id.date, "field 'date' and method 'onViewClicked'");

    target.date = Utils.castView(view, R.id.date, "field 'date'", TextView.class);

    dateClickView = view;

    // A click that arrives before the previous one has been released is dropped, so one quick
    // double tap cannot open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override

      public void doClick(View p0) {

        target.onViewClicked(p0);

      }

    });

    view = Utils.findRequiredView(source, R.id.machine_status, "field 'machineStatus' and method 'onViewClicked'");

    target.machineStatus = Utils.castView(view, R.id.machine_status, "field 'machineStatus'", TextView.class);

    machineStatusClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override

      public void doClick(View p0) {

        target.onViewClicked(p0);

      }

    });

    // Plain fields with no listener; a missing id or wrong type throws here with an exception
    // naming the field.
    target.workCountTotal = Utils.findRequiredViewAsType(source, R.id.work_count_total, "field 'workCountTotal'", TextView.class);

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

    // The back button has no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");

    rlBackClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override

      public void doClick(View p0) {

        target.onViewClicked(p0);

      }

    });

  }



  @Override

  public void unbind() {

    TotalWorkHoursActivity target = this.target;

    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;



    target.tvTitle = null;

    target.date = null;

    target.machineStatus = null;

    target.workCountTotal = null;

    target.recycleView = null;

    target.swipeRefreshLayout = null;



    // Listeners are detached after the fields are cleared, and each held view reference is then
    // dropped.
    dateClickView.setOnClickListener(null);

    dateClickView = null;

    machineStatusClickView.setOnClickListener(null);

    machineStatusClickView = null;

    rlBackClickView.setOnClickListener(null);

    rlBackClickView = null;

  }

}
