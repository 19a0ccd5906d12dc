/*
 * Attaches CheckRecordDialog's eight view fields by id with type checks and routes the close
 * button to its no-argument onViewClicked. Only the close view is kept, since it is the one view
 * with a listener to remove. unbind nulls the eight fields, detaches that listener and clears
 * target, so a repeated call throws IllegalStateException.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class CheckRecordDialog_ViewBinding implements Unbinder {
  private CheckRecordDialog target;

  private View view7f0801ce;

  public CheckRecordDialog_ViewBinding(final CheckRecordDialog target, View source) {
    this.target = target;

    View view;
    target.subProjName = Utils.findRequiredViewAsType(source, R.id.subProjName, "field 'subProjName'", TextView.class);
    target.taskNo = Utils.findRequiredViewAsType(source, R.id.task_no, "field 'taskNo'", TextView.class);
    target.checkCount = Utils.findRequiredViewAsType(source, R.id.check_count, "field 'checkCount'", TextView.class);
    target.planAppearTime = Utils.findRequiredViewAsType(source, R.id.planAppearTime, "field 'planAppearTime'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    // The recycler field is cast to MyRecyclerView, so the layout must declare that class or a
    // subclass at this id.
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'myRecyclerView'", MyRecyclerView.class);
    target.remarkTitle = Utils.findRequiredViewAsType(source, R.id.remarkTitle, "field 'remarkTitle'", TextView.class);
    target.fileTitle = Utils.findRequiredViewAsType(source, R.id.file_title, "field 'fileTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view7f0801ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckRecordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind fails at once instead of running again on fields that
    // are already null.
    this.target = null;

    target.subProjName = null;
    target.taskNo = null;
    target.checkCount = null;
    target.planAppearTime = null;
    target.remark = null;
    target.myRecyclerView = null;
    target.remarkTitle = null;
    target.fileTitle = null;

    view7f0801ce.setOnClickListener(null);
    view7f0801ce = null;
  }
}
