/*
 * Connects WaitToRecordWorkerListActivity to its layout: the constructor looks up each required
 * view by id, assigns it to the activity's field and wires four clickable views to onViewClicked,
 * and unbind reverses all of it. The one-argument constructor uses the window's decor view as the
 * lookup root. The click views are kept in fields only so that unbind can remove their listeners.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class WaitToRecordWorkerListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private WaitToRecordWorkerListActivity target;

  private View viewRlBack;

  private View viewBatchRecording;

  private View viewLinearLayout1;

  private View viewLinearLayout2;

  public WaitToRecordWorkerListActivity_ViewBinding(WaitToRecordWorkerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitToRecordWorkerListActivity_ViewBinding(final WaitToRecordWorkerListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.count1 = Utils.findRequiredViewAsType(source, R.id.count1, "field 'count1'", TextView.class);
    target.recycleView1 = Utils.findRequiredViewAsType(source, R.id.recycle_view1, "field 'recycleView1'", MyRecyclerView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.count2 = Utils.findRequiredViewAsType(source, R.id.count2, "field 'count2'", TextView.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycle_view2, "field 'recycleView2'", MyRecyclerView.class);
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    target.tvCheckCount = Utils.findRequiredViewAsType(source, R.id.tv_checkCount, "field 'tvCheckCount'", TextView.class);
    // All four click ids share onViewClicked, which switches on the view id.
    // DebouncingOnClickListener drops rapid repeat clicks before they reach the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_recording, "method 'onViewClicked'");
    viewBatchRecording = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout1, "method 'onViewClicked'");
    viewLinearLayout1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout2, "method 'onViewClicked'");
    viewLinearLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WaitToRecordWorkerListActivity target = this.target;
    // target is cleared before the fields, so a repeated call fails at once instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.image1 = null;
    target.count1 = null;
    target.recycleView1 = null;
    target.image2 = null;
    target.count2 = null;
    target.recycleView2 = null;
    target.allCheck = null;
    target.tvCheckCount = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener holds through the captured target.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewBatchRecording.setOnClickListener(null);
    viewBatchRecording = null;
    viewLinearLayout1.setOnClickListener(null);
    viewLinearLayout1 = null;
    viewLinearLayout2.setOnClickListener(null);
    viewLinearLayout2 = null;
  }
}
