/*
 * Binds WorkKaoQinActivity's title, header and list views by id and sends debounced taps on
 * rl_back to target.onViewClicked, which takes no view argument. unbind nulls those three fields,
 * removes the back listener and throws if called a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class WorkKaoQinActivity_ViewBinding implements Unbinder {
  private WorkKaoQinActivity target;

  private View view7f080112;

  public WorkKaoQinActivity_ViewBinding(WorkKaoQinActivity target) {
    // Searches for views under the activity window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  public WorkKaoQinActivity_ViewBinding(final WorkKaoQinActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.workerName = Utils.findRequiredViewAsType(source, R.id.workerName, "field 'workerName'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // rl_back gets no field on the target; the view is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f080112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WorkKaoQinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.workerName = null;
    target.recycleView = null;

    view7f080112.setOnClickListener(null);
    view7f080112 = null;
  }
}
