/*
 * Connects the activity's view fields and click handler to the inflated layout, and undoes that
 * link on request. The constructor looks up each required view by id and assigns it to the
 * matching field of the target. For the five clickable views it also installs a debouncing
 * listener that forwards to onViewClicked. unbind clears those fields and detaches the listeners.
 * The object holds the target and the clickable views between the two calls, so whoever binds must
 * keep it in order to unbind later.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class ProgressReportActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks a binding that has already been
   * cleared.
   */
  private ProgressReportActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners; views that only fill fields are
   * not kept here.
   */
  private View shijiBeginDateView;
  private View deadLineDateView;
  private View rlBackView;
  private View sylView;
  private View commitView;

  /**
   * Binds against the window's decor view, so any id in the activity's content can be found; the
   * content must already be set.
   */
  public ProgressReportActivity_ViewBinding(ProgressReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProgressReportActivity_ViewBinding(final ProgressReportActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up untyped, cast into the field where one exists,
    // stored, then given its listener.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.stepName = Utils.findRequiredViewAsType(source, R.id.step_name, "field 'stepName'", TextView.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'myRecyclerView'", MyRecyclerView.class);
    target.planBeginEndStr = Utils.findRequiredViewAsType(source, R.id.planBeginEndStr, "field 'planBeginEndStr'", TextView.class);
    target.dayWorkerCount = Utils.findRequiredViewAsType(source, R.id.dayWorkerCount, "field 'dayWorkerCount'", TextView.class);
    target.countTotal = Utils.findRequiredViewAsType(source, R.id.count_total, "field 'countTotal'", TextView.class);
    target.alreadyCountTotal = Utils.findRequiredViewAsType(source, R.id.already_count_total, "field 'alreadyCountTotal'", TextView.class);
    target.charUserName = Utils.findRequiredViewAsType(source, R.id.charUserName, "field 'charUserName'", TextView.class);
    target.overDays = Utils.findRequiredViewAsType(source, R.id.over_days, "field 'overDays'", TextView.class);
    target.lastEditDateStr = Utils.findRequiredViewAsType(source, R.id.last_edit_date_str, "field 'lastEditDateStr'", TextView.class);
    // This id both fills a field and receives clicks, hence the combined description.
    view = Utils.findRequiredView(source, R.id.shiji_begin_date, "field 'shijiBeginDate' and method 'onViewClicked'");
    target.shijiBeginDate = Utils.castView(view, R.id.shiji_begin_date, "field 'shijiBeginDate'", TextView.class);
    shijiBeginDateView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow one another too quickly,
    // so a double tap on a picker or commit view is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shijiBeginDateLayout = Utils.findRequiredViewAsType(source, R.id.shiji_begin_date_layout, "field 'shijiBeginDateLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.deadLine_date, "field 'deadLineDate' and method 'onViewClicked'");
    target.deadLineDate = Utils.castView(view, R.id.deadLine_date, "field 'deadLineDate'", TextView.class);
    deadLineDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bkzy = Utils.findRequiredViewAsType(source, R.id.bkzy, "field 'bkzy'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.thisCount = Utils.findRequiredViewAsType(source, R.id.this_count, "field 'thisCount'", EditText.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    // line and line1 are bound as plain Views, matching their field type, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.completePer = Utils.findRequiredViewAsType(source, R.id.completePer, "field 'completePer'", TextView.class);
    target.countWork = Utils.findRequiredViewAsType(source, R.id.count_work, "field 'countWork'", EditText.class);
    target.countLack = Utils.findRequiredViewAsType(source, R.id.count_lack, "field 'countLack'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.countTotalLayout = Utils.findRequiredViewAsType(source, R.id.count_total_layout, "field 'countTotalLayout'", LinearLayout.class);
    target.thisCountLayout = Utils.findRequiredViewAsType(source, R.id.this_count_layout, "field 'thisCountLayout'", LinearLayout.class);
    target.alreadyCountTotalTitle = Utils.findRequiredViewAsType(source, R.id.already_count_total_title, "field 'alreadyCountTotalTitle'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    // rl_back, syl and commit have no field in the activity; only the listener is installed, and
    // the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.syl, "method 'onViewClicked'");
    sylView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Works once only: a second call finds target null and throws. It clears the activity's view
   * fields, then detaches each stored listener.
   */
  @Override
  public void unbind() {
    ProgressReportActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any later unbind fail at once, while the rest of this method uses
    // the local copy.
    this.target = null;

    target.tvTitle = null;
    target.stepName = null;
    target.myRecyclerView = null;
    target.planBeginEndStr = null;
    target.dayWorkerCount = null;
    target.countTotal = null;
    target.alreadyCountTotal = null;
    target.charUserName = null;
    target.overDays = null;
    target.lastEditDateStr = null;
    target.shijiBeginDate = null;
    target.shijiBeginDateLayout = null;
    target.deadLineDate = null;
    target.bkzy = null;
    target.seekbar = null;
    target.thisCount = null;
    target.unit = null;
    target.line = null;
    target.line1 = null;
    target.completePer = null;
    target.countWork = null;
    target.countLack = null;
    target.remark = null;
    target.countTotalLayout = null;
    target.thisCountLayout = null;
    target.alreadyCountTotalTitle = null;
    target.hint = null;

    // Each listener holds the final target reference, so removing it stops the views from keeping
    // the activity reachable.
    shijiBeginDateView.setOnClickListener(null);
    shijiBeginDateView = null;
    deadLineDateView.setOnClickListener(null);
    deadLineDateView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    sylView.setOnClickListener(null);
    sylView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
