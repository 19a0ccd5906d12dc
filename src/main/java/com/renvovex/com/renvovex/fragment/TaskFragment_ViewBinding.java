/*
 * Binds the five TaskFragment view fields from a root view and clears them again. The constructor
 * fills the fields, and unbind may be called only once afterwards.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or holds a different view
    // type. The quoted field name is used in that error message.
    target.taskTitle = Utils.findRequiredViewAsType(source, R.id.task_title, "field 'taskTitle'", TextView.class);
    target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
    target.pictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.picture_recycler_view, "field 'pictureRecyclerView'", MyRecyclerView.class);
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.file_recycler_view, "field 'fileRecyclerView'", MyRecyclerView.class);
    target.fileLayout = Utils.findRequiredViewAsType(source, R.id.fileLayout, "field 'fileLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    // A second unbind finds target already null and throws, which makes double unbinding show up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTitle = null;
    target.taskContent = null;
    target.pictureRecyclerView = null;
    target.fileRecyclerView = null;
    target.fileLayout = null;
  }
}
