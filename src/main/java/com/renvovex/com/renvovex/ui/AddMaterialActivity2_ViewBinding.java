/*
 * Binds AddMaterialActivity2's view fields to views under a given root and sends clicks from five
 * views to the target's single onViewClicked, which must tell them apart by view id. Each lookup
 * throws, naming the field or method in the description string, if the id is missing or the view
 * has the wrong type. Views that carry listeners are kept in fields so unbind can remove the
 * listeners. unbind nulls the target's view fields and may be called only once per binding.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AddMaterialActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses the null to detect a second call.
   */
  private AddMaterialActivity2 target;

  /**
   * These five views are held only so unbind can remove their click listeners.
   */
  private View rlDetailView;
  private View linkView;
  private View rlBackView;
  private View tvCancelView;
  private View tvCommitView;

  /**
   * This is the only constructor, so callers must pass the root that contains every id used below.
   */
  @UiThread
  public AddMaterialActivity2_ViewBinding(final AddMaterialActivity2 target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // rl_detail and link are both stored on the target and made clickable, so they are looked up
    // once and cast separately.
    view = Utils.findRequiredView(source, R.id.rl_detail, "field 'rlDetail' and method 'onViewClicked'");
    target.rlDetail = Utils.castView(view, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    rlDetailView = view;
    // The debouncing listener drops rapid repeat clicks. A double tap on commit therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.link, "field 'link' and method 'onViewClicked'");
    target.link = Utils.castView(view, R.id.link, "field 'link'", ImageView.class);
    linkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The material figures are plain TextViews, while planCount, planPrice and planRemark are
    // EditTexts that the user fills in.
    target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", TextView.class);
    target.specBrand = Utils.findRequiredViewAsType(source, R.id.specBrand, "field 'specBrand'", TextView.class);
    target.stockedCount = Utils.findRequiredViewAsType(source, R.id.stockedCount, "field 'stockedCount'", TextView.class);
    target.prchedCount = Utils.findRequiredViewAsType(source, R.id.prchedCount, "field 'prchedCount'", TextView.class);
    target.stockCount = Utils.findRequiredViewAsType(source, R.id.stockCount, "field 'stockCount'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.planCount = Utils.findRequiredViewAsType(source, R.id.planCount, "field 'planCount'", EditText.class);
    target.planPrice = Utils.findRequiredViewAsType(source, R.id.planPrice, "field 'planPrice'", EditText.class);
    target.lastQpy = Utils.findRequiredViewAsType(source, R.id.lastQpy, "field 'lastQpy'", TextView.class);
    target.planRemark = Utils.findRequiredViewAsType(source, R.id.planRemark, "field 'planRemark'", EditText.class);
    target.planPriceLayout = Utils.findRequiredViewAsType(source, R.id.planPrice_layout, "field 'planPriceLayout'", LinearLayout.class);
    // Bound as a plain View, so any view type under planPrice_divider is accepted.
    target.planPriceDivider = Utils.findRequiredViewAsType(source, R.id.planPrice_divider, "field 'planPriceDivider'", View.class);
    // Back, cancel and commit get no target field; they are only routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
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
    AddMaterialActivity2 target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first so that a repeat call fails before touching the views.
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.rlDetail = null;
    target.link = null;
    target.mtrlName = null;
    target.specBrand = null;
    target.stockedCount = null;
    target.prchedCount = null;
    target.stockCount = null;
    target.unit = null;
    target.planCount = null;
    target.planPrice = null;
    target.lastQpy = null;
    target.planRemark = null;
    target.planPriceLayout = null;
    target.planPriceDivider = null;

    // Each anonymous listener holds the target activity. Removing the listeners and dropping the
    // view references releases the activity from these views.
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    linkView.setOnClickListener(null);
    linkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
