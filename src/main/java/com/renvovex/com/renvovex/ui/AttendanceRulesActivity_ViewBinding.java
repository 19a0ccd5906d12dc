/*
 * Connects every @BindView field of AttendanceRulesActivity to its view under a layout root and
 * wires the rl_back click to onViewClicked. In unbind it nulls all those fields and detaches the
 * listener. Each lookup is required, so a layout lacking any of these ids fails at construction
 * rather than later in initData.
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

public class AttendanceRulesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as released.
   */
  private AttendanceRulesActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View rlBackView;

  @UiThread
  public AttendanceRulesActivity_ViewBinding(AttendanceRulesActivity target) {
    // Binding against the decor view covers the whole window, so the content view must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceRulesActivity_ViewBinding(final AttendanceRulesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.dakaWay = Utils.findRequiredViewAsType(source, R.id.dakaWay, "field 'dakaWay'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", MyRecyclerView.class);
    target.kPosition = Utils.findRequiredViewAsType(source, R.id.k_position, "field 'kPosition'", TextView.class);
    target.kFace = Utils.findRequiredViewAsType(source, R.id.k_face, "field 'kFace'", TextView.class);
    target.kZhiHui = Utils.findRequiredViewAsType(source, R.id.k_zhiHui, "field 'kZhiHui'", TextView.class);
    target.zhiHuiStr = Utils.findRequiredViewAsType(source, R.id.zhiHuiStr, "field 'zhiHuiStr'", TextView.class);
    target.waiQinStr = Utils.findRequiredViewAsType(source, R.id.waiQinStr, "field 'waiQinStr'", TextView.class);
    target.kWaiQin = Utils.findRequiredViewAsType(source, R.id.k_waiQin, "field 'kWaiQin'", TextView.class);
    target.dakaTitle = Utils.findRequiredViewAsType(source, R.id.daka_title, "field 'dakaTitle'", TextView.class);
    target.noWaiqin = Utils.findRequiredViewAsType(source, R.id.no_waiqin, "field 'noWaiqin'", TextView.class);
    target.noMachine = Utils.findRequiredViewAsType(source, R.id.no_machine, "field 'noMachine'", TextView.class);
    target.recycleView1 = Utils.findRequiredViewAsType(source, R.id.recycle_view1, "field 'recycleView1'", MyRecyclerView.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycle_view2, "field 'recycleView2'", MyRecyclerView.class);
    target.machineLayout = Utils.findRequiredViewAsType(source, R.id.machineLayout, "field 'machineLayout'", LinearLayout.class);
    target.dakaWayLayout = Utils.findRequiredViewAsType(source, R.id.daka_way_layout, "field 'dakaWayLayout'", LinearLayout.class);
    // Bound with findRequiredView and no cast, because the field is declared as a plain View.
    target.dakaWayLine = Utils.findRequiredView(source, R.id.dakaWayLine, "field 'dakaWayLine'");
    target.noAttendance = Utils.findRequiredViewAsType(source, R.id.no_attendance, "field 'noAttendance'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener ignores a tap that arrives before the previous one is handled, so
    // one burst of taps runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceRulesActivity target = this.target;
    // Calling unbind twice throws; the target is cleared first, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.projectName = null;
    target.dakaWay = null;
    target.recycleView = null;
    target.kPosition = null;
    target.kFace = null;
    target.kZhiHui = null;
    target.zhiHuiStr = null;
    target.waiQinStr = null;
    target.kWaiQin = null;
    target.dakaTitle = null;
    target.noWaiqin = null;
    target.noMachine = null;
    target.recycleView1 = null;
    target.recycleView2 = null;
    target.machineLayout = null;
    target.dakaWayLayout = null;
    target.dakaWayLine = null;
    target.noAttendance = null;

    // Removing the listener stops the view from referencing the anonymous class, which captures
    // the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
