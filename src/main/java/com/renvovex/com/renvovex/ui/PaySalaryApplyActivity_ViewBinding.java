/*
 * Connects PaySalaryApplyActivity to its layout. The constructor finds fourteen views by id and
 * stores each in the matching activity field. It then gives four more views click listeners, and
 * all four forward to the activity's single onClick(View). unbind undoes this by clearing the
 * fields and detaching the listeners, so the activity must not use those views afterwards.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PaySalaryApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private PaySalaryApplyActivity target;

  /**
   * Kept only so unbind can remove the listener from the same view it was set on; the same holds
   * for the three fields below.
   */
  private View rlBackView;

  private View projectNameLayoutView;

  private View costTypeLayoutView;

  private View confirmView;

  /**
   * Uses the window's decor view as the lookup root, so any id in the activity's window can be
   * found.
   */
  public PaySalaryApplyActivity_ViewBinding(PaySalaryApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySalaryApplyActivity_ViewBinding(final PaySalaryApplyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is of another class, and the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.costType = Utils.findRequiredViewAsType(source, R.id.costType, "field 'costType'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.teamRecycleView = Utils.findRequiredViewAsType(source, R.id.teamRecycleView, "field 'teamRecycleView'", RecyclerView.class);
    // line and taxLine are bound as plain View, so no class check is made for them.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.applyName = Utils.findRequiredViewAsType(source, R.id.apply_name, "field 'applyName'", EditText.class);
    target.costMoney = Utils.findRequiredViewAsType(source, R.id.cost_money, "field 'costMoney'", TextView.class);
    target.taxMoney = Utils.findRequiredViewAsType(source, R.id.tax_money, "field 'taxMoney'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.taxLine = Utils.findRequiredView(source, R.id.tax_line, "field 'taxLine'");
    target.taxLayout = Utils.findRequiredViewAsType(source, R.id.tax_layout, "field 'taxLayout'", LinearLayout.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    // The local view is reused for each clickable view and is copied into its own field before the
    // next lookup.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // DebouncingOnClickListener ignores a click that follows another before the first has been
    // handled. All four listeners pass the clicked view, so onClick must tell them apart by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.projectNameLayout, "method 'onClick'");
    projectNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.costTypeLayout, "method 'onClick'");
    costTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PaySalaryApplyActivity target = this.target;
    // A second call fails here rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.projectName = null;
    target.costType = null;
    target.hint = null;
    target.teamRecycleView = null;
    target.line = null;
    target.applyName = null;
    target.costMoney = null;
    target.taxMoney = null;
    target.remark = null;
    target.taxLine = null;
    target.taxLayout = null;
    target.image1 = null;
    target.image2 = null;

    // Detaching each listener drops the reference to the activity that the anonymous listener
    // holds through target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    projectNameLayoutView.setOnClickListener(null);
    projectNameLayoutView = null;
    costTypeLayoutView.setOnClickListener(null);
    costTypeLayoutView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
