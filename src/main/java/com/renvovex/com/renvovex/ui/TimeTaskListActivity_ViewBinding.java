/*
 * Binds TimeTaskListActivity's fields and its four click targets in ButterKnife's pattern. The
 * constructor resolves each required view under the root, casts it into the activity's field and
 * installs a debounced listener that forwards to onViewClicked. sourceType and userNo are each
 * both a field and a click target, so one lookup serves both roles. unbind nulls the fields,
 * removes the listeners and may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class TimeTaskListActivity_ViewBinding implements Unbinder {
  private TimeTaskListActivity target;

  /**
   * Kept only so that unbind can remove each view's listener.
   */
  private View sourceTypeView;
  private View userNoView;
  private View rlBackView;
  private View rlDetailView;

  public TimeTaskListActivity_ViewBinding(TimeTaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimeTaskListActivity_ViewBinding(final TimeTaskListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.source_type, "field 'sourceType' and method 'onViewClicked'");
    // castView checks that the found view is a TextView, so a single lookup both fills the field
    // and receives the listener.
    target.sourceType = Utils.castView(view, R.id.source_type, "field 'sourceType'", TextView.class);
    sourceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userNo, "field 'userNo' and method 'onViewClicked'");
    target.userNo = Utils.castView(view, R.id.userNo, "field 'userNo'", TextView.class);
    userNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; the activity drives it through setAdapter and
    // setRefreshLoadListener.
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimeTaskListActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.sourceType = null;
    target.userNo = null;
    target.refreshLoadView = null;

    // Detaching the listeners drops the references these views hold to the activity through them.
    sourceTypeView.setOnClickListener(null);
    sourceTypeView = null;
    userNoView.setOnClickListener(null);
    userNoView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
  }
}
