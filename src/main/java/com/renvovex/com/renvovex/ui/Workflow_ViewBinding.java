/*
 * Connects Workflow's eight view fields, the recycler among them, to views found by id under a
 * root, and routes the back row to onViewClicked. unbind reverses this by nulling every field and
 * detaching the back listener, and it throws if it is called again.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class Workflow_ViewBinding implements Unbinder {
  private Workflow target;

  private View rlBackView;

  public Workflow_ViewBinding(Workflow target) {
    // The decor view root means ids are resolved across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public Workflow_ViewBinding(final Workflow target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing or the view has another type, so the layout must
    // keep all eight ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tmplTypeName = Utils.findRequiredViewAsType(source, R.id.tmplTypeName, "field 'tmplTypeName'", TextView.class);
    target.tmplName = Utils.findRequiredViewAsType(source, R.id.tmplName, "field 'tmplName'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.copyList = Utils.findRequiredViewAsType(source, R.id.copyList, "field 'copyList'", TextView.class);
    target.copyListAfter = Utils.findRequiredViewAsType(source, R.id.copyList_after, "field 'copyListAfter'", TextView.class);
    target.usedList = Utils.findRequiredViewAsType(source, R.id.used_list, "field 'usedList'", TextView.class);
    target.mMyRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'mMyRecyclerView'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // Debounced, so repeated taps do not call finish several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Workflow target = this.target;
    // Bindings can be cleared only once, because target is nulled before any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tmplTypeName = null;
    target.tmplName = null;
    target.remark = null;
    target.copyList = null;
    target.copyListAfter = null;
    target.usedList = null;
    target.mMyRecyclerView = null;

    // Detaching the listener here releases the activity the click handler holds.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
