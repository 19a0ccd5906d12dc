/*
 * Binds MaterialPlanListActivity to its layout. The constructor finds each required view under the
 * source view, puts the typed views into the activity's fields, and attaches debounced click
 * listeners. Every listener forwards to the activity's single onViewClicked handler, which tells
 * clicks apart by the View it receives. The clickable views are remembered so that unbind can
 * detach their listeners later. unbind may run only once per binding, because a second call throws
 * IllegalStateException once target has been cleared.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MaterialPlanListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled by unbind, which treats null
   * as the sign that bindings were already cleared.
   */
  private MaterialPlanListActivity target;

  /**
   * These click-source views are held only so unbind can remove their listeners. budget_type is
   * both a field and a click source; the other eight views only get a listener.
   */
  private View budgetTypeClickView;

  private View rlBackClickView;

  private View rlDetailClickView;

  private View checkExceClickView;

  private View aiClickView;

  private View zzxjClickView;

  private View inputClickView;

  private View chooseMaterClickView;

  private View confirmClickView;

  public MaterialPlanListActivity_ViewBinding(MaterialPlanListActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialPlanListActivity_ViewBinding(final MaterialPlanListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into a field where one exists, remembered
    // for unbind, then given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has a
    // different type. The message includes the description string naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.budget_type, "field 'budgetType' and method 'onViewClicked'");
    target.budgetType = Utils.castView(view, R.id.budget_type, "field 'budgetType'", TextView.class);
    budgetTypeClickView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has posted back after the current click. This means a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    // This view only gets a listener and no field on the activity, so the activity sees it only as
    // the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    rlDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_exce, "method 'onViewClicked'");
    checkExceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ai, "method 'onViewClicked'");
    aiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zzxj, "method 'onViewClicked'");
    zzxjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input, "method 'onViewClicked'");
    inputClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_mater, "method 'onViewClicked'");
    chooseMaterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before the field is cleared, so the rest of the method can still
    // null the activity's fields.
    MaterialPlanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the check above instead of touching the views
    // again.
    this.target = null;

    // After this, the activity's bound view fields read null until a new binding assigns them.
    target.tvTitle = null;
    target.ivDetail = null;
    target.budgetType = null;
    target.allCheck = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.topLayout = null;

    // Each anonymous listener captured target, so removing it breaks the link from the view back
    // to the activity. The stored reference is then released.
    budgetTypeClickView.setOnClickListener(null);
    budgetTypeClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    rlDetailClickView.setOnClickListener(null);
    rlDetailClickView = null;
    checkExceClickView.setOnClickListener(null);
    checkExceClickView = null;
    aiClickView.setOnClickListener(null);
    aiClickView = null;
    zzxjClickView.setOnClickListener(null);
    zzxjClickView = null;
    inputClickView.setOnClickListener(null);
    inputClickView = null;
    chooseMaterClickView.setOnClickListener(null);
    chooseMaterClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
