/*
 * Wires a RecordWorkActivity to its layout. The constructor looks up six required views and stores
 * them in the activity's fields. It then attaches debounced click listeners that send the back,
 * detail and project-name views to the activity's single onClick method, which tells them apart by
 * the view passed in. The three clickable views are kept in fields so that unbind can detach their
 * listeners later. unbind clears the activity fields and those listeners, and a second call
 * throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class RecordWorkActivity_ViewBinding implements Unbinder {
  private RecordWorkActivity target;

  private View view2131298894;

  private View view2131298932;

  private View view2131298638;

  /**
   * The window's decor view is used as the search root, so every id is looked up across the whole
   * activity window, and the content view must already be set by this point.
   */
  public RecordWorkActivity_ViewBinding(RecordWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordWorkActivity_ViewBinding(final RecordWorkActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", FrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Click-only views are fetched without a type cast because only setOnClickListener is needed;
    // the debouncing listener drops a repeated click that follows too closely after one it has
    // just accepted.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onClick'");
    view2131298932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.projectNameLayout, "method 'onClick'");
    view2131298638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecordWorkActivity target = this.target;
    // Nulling this.target marks the binding as spent, so a second unbind fails at this check; the
    // local copy still lets the activity's fields be cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.projectName = null;
    target.recyclerView = null;
    target.tvDetail = null;
    target.searchLayout = null;
    target.swipeRefreshLayout = null;

    // Each listener is removed before its stored view is dropped, so the view no longer holds a
    // reference back to the activity.
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
    view2131298932.setOnClickListener(null);
    view2131298932 = null;
    view2131298638.setOnClickListener(null);
    view2131298638 = null;
  }
}
