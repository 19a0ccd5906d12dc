/*
 * Binds the list screen's widgets into the activity's fields and routes eleven clickable views to
 * the single onViewClicked handler, which receives the clicked view. The constructor runs all
 * lookups once against a root view, usually the window's decor view, and keeps each clickable view
 * in its own field. unbind() uses those fields to detach the listeners and clear the activity's
 * references. Each binding object supports exactly one unbind() call; a second call throws.
 * Nothing is re-bound after that.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ApplyMterPlanListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(), which also uses it to detect a second call.
   */
  private ApplyMterPlanListActivity target;

  /**
   * Each clickable view is kept here only so unbind() can remove its listener.
   */
  private View view7f090bb0;

  private View view7f090a4e;

  private View view7f090a74;

  private View view7f0905f9;

  private View view7f0905fa;

  private View view7f0905fb;

  private View view7f0905fc;

  private View view7f090488;

  private View view7f090489;

  private View view7f09048a;

  private View view7f09048b;

  @UiThread
  public ApplyMterPlanListActivity_ViewBinding(ApplyMterPlanListActivity target) {
    // Uses the decor view as the search root, so every id below must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyMterPlanListActivity_ViewBinding(final ApplyMterPlanListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing or has the wrong
    // type, and the quoted text names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.fj_count = Utils.findRequiredViewAsType(source, R.id.fj_count, "field 'fj_count'", TextView.class);
    target.jhs = Utils.findRequiredViewAsType(source, R.id.jhs, "field 'jhs'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The status view is both a field and a click target, so it is looked up once, cast for the
    // field, then stored for unbind().
    view = Utils.findRequiredView(source, R.id.status, "field 'status' and method 'onViewClicked'");
    target.status = Utils.castView(view, R.id.status, "field 'status'", TextView.class);
    view7f090bb0 = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lineView is bound as a plain View with no listener, so unbind() only nulls it.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    // This view and the ones after it are click targets only; the activity holds no field for
    // them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    view7f090a74 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four jhsm views and the four fj views below share the same handler as the others, so
    // onViewClicked gets the view itself to tell them apart.
    view = Utils.findRequiredView(source, R.id.jhsm1, "method 'onViewClicked'");
    view7f0905f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jhsm2, "method 'onViewClicked'");
    view7f0905fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jhsm3, "method 'onViewClicked'");
    view7f0905fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jhsm4, "method 'onViewClicked'");
    view7f0905fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fj1, "method 'onViewClicked'");
    view7f090488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fj2, "method 'onViewClicked'");
    view7f090489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fj3, "method 'onViewClicked'");
    view7f09048a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fj4, "method 'onViewClicked'");
    view7f09048b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyMterPlanListActivity target = this.target;
    // Clearing target first makes any later call fail here, before any field is touched a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references the inflated views.
    target.tvTitle = null;
    target.tvDetail = null;
    target.fj_count = null;
    target.jhs = null;
    target.recycleView = null;
    target.swipeRefreshLayout = null;
    target.status = null;
    target.lineView = null;

    // Each stored view gets a null listener, which drops the anonymous listener and with it the
    // captured activity.
    view7f090bb0.setOnClickListener(null);
    view7f090bb0 = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f090a74.setOnClickListener(null);
    view7f090a74 = null;
    view7f0905f9.setOnClickListener(null);
    view7f0905f9 = null;
    view7f0905fa.setOnClickListener(null);
    view7f0905fa = null;
    view7f0905fb.setOnClickListener(null);
    view7f0905fb = null;
    view7f0905fc.setOnClickListener(null);
    view7f0905fc = null;
    view7f090488.setOnClickListener(null);
    view7f090488 = null;
    view7f090489.setOnClickListener(null);
    view7f090489 = null;
    view7f09048a.setOnClickListener(null);
    view7f09048a = null;
    view7f09048b.setOnClickListener(null);
    view7f09048b = null;
  }
}
