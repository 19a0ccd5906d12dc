/*
 * Binds an activity's layout views to its fields and sends clicks on four views to its one onClick
 * method, then undoes that binding. The two-argument constructor finds each view under the given
 * root, assigns it to the target and attaches click listeners. The one-argument constructor uses
 * the window's decor view as that root. Each clickable view is kept in a field so unbind can
 * detach its listener. unbind works once; a second call throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AddRecordWorkBatchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  private AddRecordWorkBatchActivity target;

  private View view7f090a4e;

  private View view7f0909da;

  private View view7f090887;

  private View view7f09027b;

  public AddRecordWorkBatchActivity_ViewBinding(AddRecordWorkBatchActivity target) {
    // The decor view is the window's top view, so every lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AddRecordWorkBatchActivity_ViewBinding(final AddRecordWorkBatchActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This id comes from butterknife.R, not from the app's R.
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'time'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recordCount = Utils.findRequiredViewAsType(source, R.id.recordCount, "field 'recordCount'", EditText.class);
    target.overTimeCount = Utils.findRequiredViewAsType(source, R.id.overTimeCount, "field 'overTimeCount'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.workCount = Utils.findRequiredViewAsType(source, R.id.workCount, "field 'workCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view7f090a4e = view;
    // All four listeners call the same target.onClick with the clicked view, so that method can
    // tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordCountLayout, "method 'onClick'");
    view7f0909da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.overTimeCountLayout, "method 'onClick'");
    view7f090887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddRecordWorkBatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of running again.
    this.target = null;

    target.tvTitle = null;
    target.time = null;
    target.recyclerView = null;
    target.recordCount = null;
    target.overTimeCount = null;
    target.remark = null;
    target.workCount = null;

    // Removing the listeners drops their references to target, so the views no longer hold the
    // activity.
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f0909da.setOnClickListener(null);
    view7f0909da = null;
    view7f090887.setOnClickListener(null);
    view7f090887 = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
