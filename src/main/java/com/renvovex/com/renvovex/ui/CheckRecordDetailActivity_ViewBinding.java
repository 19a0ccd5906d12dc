/*
 * Connects CheckRecordDetailActivity's annotated fields and its back click to views in a layout,
 * and undoes that on unbind. The constructor looks up the title text and the recycler by id,
 * failing if either is missing or of the wrong type. It routes clicks on the back container to
 * onViewClicked through a debouncing listener.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class CheckRecordDetailActivity_ViewBinding implements Unbinder {
  private CheckRecordDetailActivity target;

  private View rlBackView;

  public CheckRecordDetailActivity_ViewBinding(CheckRecordDetailActivity target) {
    // Without an explicit root view, lookups search the activity's whole window decor.
    this(target, target.getWindow().getDecorView());
  }

  public CheckRecordDetailActivity_ViewBinding(final CheckRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckRecordDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycleView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
