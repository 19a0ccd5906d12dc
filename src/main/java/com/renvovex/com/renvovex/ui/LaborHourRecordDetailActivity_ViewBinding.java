/*
 * Binds the detail activity's title, detail text and list views into its fields and sends clicks
 * on the back area to onViewClicked through a debounced listener. unbind clears those fields and
 * the listener, and it throws if called a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class LaborHourRecordDetailActivity_ViewBinding implements Unbinder {
  private LaborHourRecordDetailActivity target;

  private View view7f090a4e;

  public LaborHourRecordDetailActivity_ViewBinding(LaborHourRecordDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LaborHourRecordDetailActivity_ViewBinding(final LaborHourRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    // Held so that unbind can remove this click listener.
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LaborHourRecordDetailActivity target = this.target;
    // A repeated unbind ends here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.recycleView = null;

    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
  }
}
