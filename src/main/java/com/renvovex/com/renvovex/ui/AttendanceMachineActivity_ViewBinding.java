/*
 * Connects AttendanceMachineActivity's view fields to the views in a source hierarchy. It sends
 * clicks on six of those views to the single target.onViewClicked method. Each lookup is a
 * required one, so the layout must already hold every id when this object is built. unbind
 * reverses the work: it clears the activity's fields, detaches the six listeners and drops its own
 * references. It may run only once.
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

public class AttendanceMachineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and doubles as the marker that tells unbind whether
   * the bindings were already cleared.
   */
  private AttendanceMachineActivity target;

  /**
   * This field and the five like it keep each view that got a click listener, so unbind can detach
   * that listener later; they are assigned in the constructor in declaration order.
   */
  private View view2131298944;

  private View view2131298927;

  private View view2131298915;

  private View view2131296449;

  private View view2131296514;

  private View view2131296513;

  public AttendanceMachineActivity_ViewBinding(AttendanceMachineActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity's
    // content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceMachineActivity_ViewBinding(final AttendanceMachineActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click listener; the description names both so a
    // missing-view error can say which binding needed it.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    view2131298944 = view;
    // All six listeners forward the clicked View itself, so onViewClicked must tell the sources
    // apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.capacity = Utils.findRequiredViewAsType(source, R.id.capacity, "field 'capacity'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    view2131298927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statistics, "field 'statistics' and method 'onViewClicked'");
    target.statistics = Utils.castView(view, R.id.statistics, "field 'statistics'", TextView.class);
    view2131298915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group, "field 'group' and method 'onViewClicked'");
    target.group = Utils.castView(view, R.id.group, "field 'group'", TextView.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // No type is requested here, so the divider is kept as a plain View and no cast can fail.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.statisticsLayout = Utils.findRequiredViewAsType(source, R.id.statisticsLayout, "field 'statisticsLayout'", LinearLayout.class);
    // The back and confirm views only get click handling; the activity has no field for either, so
    // unbind has only their listeners to clear.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceMachineActivity target = this.target;
    // A second unbind call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its references to the views.
    target.tvTitle = null;
    target.rightText = null;
    target.no = null;
    target.time = null;
    target.model = null;
    target.capacity = null;
    target.name = null;
    target.address = null;
    target.statistics = null;
    target.group = null;
    target.recyclerView = null;
    target.divider = null;
    target.statisticsLayout = null;

    // Removing each listener is needed because every anonymous listener captures target, and a
    // view that outlives the activity would otherwise keep it alive.
    view2131298944.setOnClickListener(null);
    view2131298944 = null;
    view2131298927.setOnClickListener(null);
    view2131298927 = null;
    view2131298915.setOnClickListener(null);
    view2131298915 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
  }
}
