/*
 * Connects DosageCollectionActivity's annotated fields and its click method to views in the
 * layout. The constructor looks up tvTitle and recycleView and attaches debouncing click listeners
 * to rl_back and commit; both listeners call onViewClicked. unbind undoes all of this. Every
 * lookup is required, so a missing id makes binding fail.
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

public class DosageCollectionActivity_ViewBinding implements Unbinder {
  private DosageCollectionActivity target;

  /**
   * Kept so that unbind can detach the listener set on rl_back.
   */
  private View view2ed3;

  /**
   * Kept so that unbind can detach the listener set on commit.
   */
  private View view6ca5;

  @UiThread
  public DosageCollectionActivity_ViewBinding(DosageCollectionActivity target) {
    // When only the activity is given, its window's decor view is the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DosageCollectionActivity_ViewBinding(final DosageCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2ed3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    view6ca5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    DosageCollectionActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycleView = null;

    view2ed3.setOnClickListener(null);
    view2ed3 = null;
    view6ca5.setOnClickListener(null);
    view6ca5 = null;
  }
}
