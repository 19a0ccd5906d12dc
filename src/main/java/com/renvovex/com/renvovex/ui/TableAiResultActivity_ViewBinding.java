/*
 * Binds TableAiResultActivity to its layout. It fills tvTitle and recycleView from the source view
 * and sends clicks on both the back row and the commit button to onViewClicked, which tells them
 * apart by view id. unbind clears those fields and both listeners, and it may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class TableAiResultActivity_ViewBinding implements Unbinder {
  private TableAiResultActivity target;

  private View rlBackView;

  private View commitView;

  public TableAiResultActivity_ViewBinding(TableAiResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TableAiResultActivity_ViewBinding(final TableAiResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // Both listeners pass the clicked view along, so onViewClicked gets the real view and its id
    // decides whether to finish or to commit.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TableAiResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycleView = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
