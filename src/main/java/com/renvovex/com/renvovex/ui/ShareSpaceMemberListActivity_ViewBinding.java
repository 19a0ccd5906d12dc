/*
 * Connects the activity's views and click handlers to a root view, and undoes this in unbind. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * finds each id, casts it into the activity's fields and sends clicks on the add, confirm and back
 * views to onViewClicked. The clickable views are kept so unbind can clear their listeners.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;

public class ShareSpaceMemberListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind is detected.
   */
  private ShareSpaceMemberListActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View tvDetailView;
  private View btnConfirmView;
  private View ivBackView;

  public ShareSpaceMemberListActivity_ViewBinding(ShareSpaceMemberListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareSpaceMemberListActivity_ViewBinding(final ShareSpaceMemberListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onViewClicked'");
    target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    tvDetailView = view;
    // A debouncing listener, so a quick burst of taps leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RefreshRecyclerView.class);
    // The back view gets a click handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareSpaceMemberListActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_detail = null;
    target.btn_confirm = null;
    target.recycler_view = null;

    // Clearing the listeners drops the references they hold to the activity.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
