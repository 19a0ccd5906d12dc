/*
 * Connects AICheckRecordListActivity to its layout. The constructor finds the title view, the
 * project-name view and both list views by id and stores them in the activity's fields. It also
 * routes taps on rl_back and proj_name_layout to onViewClicked, through listeners that drop rapid
 * repeat clicks. Both tapped views are kept in fields so that unbind can detach their listeners;
 * unbind also clears every field reference, and it may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AICheckRecordListActivity_ViewBinding implements Unbinder {
  private AICheckRecordListActivity target;

  private View view2131298894;

  private View view2131298630;

  @UiThread
  public AICheckRecordListActivity_ViewBinding(AICheckRecordListActivity target) {
    // Given only the activity, views are searched from its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AICheckRecordListActivity_ViewBinding(final AICheckRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.projName = Utils.findRequiredViewAsType(source, R.id.proj_name, "field 'projName'", TextView.class);
    target.dateRecyclerView = Utils.findRequiredViewAsType(source, R.id.date_recycler_view, "field 'dateRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.proj_name_layout, "method 'onViewClicked'");
    view2131298630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AICheckRecordListActivity target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.projName = null;
    target.dateRecyclerView = null;
    target.recyclerView = null;

    view2131298894.setOnClickListener(null);
    view2131298894 = null;
    view2131298630.setOnClickListener(null);
    view2131298630 = null;
  }
}
