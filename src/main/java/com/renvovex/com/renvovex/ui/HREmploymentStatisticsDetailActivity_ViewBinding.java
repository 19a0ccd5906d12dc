/*
 * Binds the detail activity's views to its fields. The constructor looks up each view by id under
 * a root view and stores it in the matching field, then attaches debounced click listeners that
 * route rl_back and rl_choose_state2 to the activity's onClick. unbind reverses all of this: it
 * nulls every bound field, detaches both listeners, and may run only once per binding.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class HREmploymentStatisticsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private HREmploymentStatisticsDetailActivity target;

  /**
   * Kept only so that unbind can detach this click listener.
   */
  private View rlBackView;

  private View rlChooseState2View;

  public HREmploymentStatisticsDetailActivity_ViewBinding(
      HREmploymentStatisticsDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public HREmploymentStatisticsDetailActivity_ViewBinding(
      final HREmploymentStatisticsDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type, so the layout must contain every one of these ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.entpName = Utils.findRequiredViewAsType(source, R.id.entpName, "field 'entpName'", TextView.class);
    target.manageUserName = Utils.findRequiredViewAsType(source, R.id.manageUserName, "field 'manageUserName'", TextView.class);
    target.cycle = Utils.findRequiredViewAsType(source, R.id.cycle, "field 'cycle'", TextView.class);
    target.attendCount = Utils.findRequiredViewAsType(source, R.id.attendCount, "field 'attendCount'", TextView.class);
    target.validCount = Utils.findRequiredViewAsType(source, R.id.validCount, "field 'validCount'", TextView.class);
    target.attendTop = Utils.findRequiredViewAsType(source, R.id.attendTop, "field 'attendTop'", TextView.class);
    target.attendTopTime = Utils.findRequiredViewAsType(source, R.id.attendTopTime, "field 'attendTopTime'", TextView.class);
    target.statisticsCount = Utils.findRequiredViewAsType(source, R.id.statisticsCount, "field 'statisticsCount'", TextView.class);
    target.statisticsTime = Utils.findRequiredViewAsType(source, R.id.statisticsTime, "field 'statisticsTime'", TextView.class);
    target.statisticsTop = Utils.findRequiredViewAsType(source, R.id.statisticsTop, "field 'statisticsTop'", TextView.class);
    target.statisticsTopTime = Utils.findRequiredViewAsType(source, R.id.statisticsTopTime, "field 'statisticsTopTime'", TextView.class);
    target.tvFilterState2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state2, "field 'tvFilterState2'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    // Unlike the others, this id comes from the com.baidu.ocr.ui R class, so the layout's scroll
    // view must carry that same id.
    target.scrollView = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been posted,
    // which keeps a double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_state2, "method 'onClick'");
    rlChooseState2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HREmploymentStatisticsDetailActivity target = this.target;
    // A second call throws here instead of failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields by the activity would hit null.
    target.tvTitle = null;
    target.companyName = null;
    target.entpName = null;
    target.manageUserName = null;
    target.cycle = null;
    target.attendCount = null;
    target.validCount = null;
    target.attendTop = null;
    target.attendTopTime = null;
    target.statisticsCount = null;
    target.statisticsTime = null;
    target.statisticsTop = null;
    target.statisticsTopTime = null;
    target.tvFilterState2 = null;
    target.refreshLoadView = null;
    target.scrollView = null;
    target.contentLayout = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlChooseState2View.setOnClickListener(null);
    rlChooseState2View = null;
  }
}
