/*
 * Binds the title and RecyclerView fields of PrchRecordDetailActivity and sends clicks on rl_back
 * to onViewClicked; unbind reverses both. The one-argument constructor uses the activity window's
 * decor view as the source for lookups.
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

public class PrchRecordDetailActivity_ViewBinding implements Unbinder {
  private PrchRecordDetailActivity target;

  private View view7f090a4e;

  @UiThread
  public PrchRecordDetailActivity_ViewBinding(PrchRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrchRecordDetailActivity_ViewBinding(final PrchRecordDetailActivity target, View source
      ) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrchRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycleView = null;

    // Clearing the listener keeps a later click on rl_back from reaching the activity once it is
    // unbound.
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
  }
}
