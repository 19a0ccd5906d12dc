/*
 * Binds BorrowReturnListActivity's views by id and routes clicks on the team, sort and back views
 * to its onViewClicked(View), which tells them apart by view id. Each click listener is a
 * DebouncingOnClickListener, so rapid repeat taps are filtered out. unbind() clears the bound
 * fields and detaches those three listeners so the activity is no longer referenced.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class BorrowReturnListActivity_ViewBinding implements Unbinder {
  private BorrowReturnListActivity target;

  /**
   * Clicked views are kept only so unbind() can remove their listeners.
   */
  private View view2131299343;

  private View view2131299178;

  private View view2131298894;

  @UiThread
  public BorrowReturnListActivity_ViewBinding(BorrowReturnListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowReturnListActivity_ViewBinding(final BorrowReturnListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field
    // when the id is missing from the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.team, "field 'team' and method 'onViewClicked'");
    target.team = Utils.castView(view, R.id.team, "field 'team'", TextView.class);
    view2131299343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort, "field 'sort' and method 'onViewClicked'");
    target.sort = Utils.castView(view, R.id.sort, "field 'sort'", ImageView.class);
    view2131299178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    // rl_back has no field in the activity; it is looked up only to attach the back click.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298894 = view;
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
    BorrowReturnListActivity target = this.target;
    // A second unbind() throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.team = null;
    target.sort = null;
    target.refreshLoadView = null;

    // Detaching listeners drops the anonymous classes' hold on target.
    view2131299343.setOnClickListener(null);
    view2131299343 = null;
    view2131299178.setOnClickListener(null);
    view2131299178 = null;
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
  }
}
