/*
 * Binds the settlement screen's title, list, select-all box, company and contract labels, radio
 * group, layouts and detail icon to fields of CompanyPersonProcurementSettlementActivity. Clicks
 * on seven views all go to its single onViewClicked, which receives the tapped view. Three views,
 * cntr_layout, entp_layout and check_exce, are both stored in fields and clickable. Generate,
 * rl_back, rl_detail and approve are click-only. unbind nulls the fields and removes every
 * listener, and it can run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class CompanyPersonProcurementSettlementActivity_ViewBinding implements Unbinder {
  private CompanyPersonProcurementSettlementActivity target;

  /**
   * References to every clickable view, kept only so that unbind can remove their listeners.
   */
  private View cntrLayoutView;
  private View entpLayoutView;
  private View checkExceView;
  private View generateView;
  private View rlBackView;
  private View rlDetailView;
  private View approveView;

  @UiThread
  public CompanyPersonProcurementSettlementActivity_ViewBinding(CompanyPersonProcurementSettlementActivity target) {
    // Uses the decor view as the search root, so views anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyPersonProcurementSettlementActivity_ViewBinding(final CompanyPersonProcurementSettlementActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the layout lacks the id or the view is the wrong
    // class, so the layout and these fields must change together.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    target.entpName = Utils.findRequiredViewAsType(source, R.id.entp_name, "field 'entpName'", TextView.class);
    target.cntrName = Utils.findRequiredViewAsType(source, R.id.cntrName, "field 'cntrName'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The view is fetched once and then cast, so the same instance serves both as the cntrLayout
    // field and as a click source.
    view = Utils.findRequiredView(source, R.id.cntr_layout, "field 'cntrLayout' and method 'onViewClicked'");
    target.cntrLayout = Utils.castView(view, R.id.cntr_layout, "field 'cntrLayout'", LinearLayout.class);
    cntrLayoutView = view;
    // The debounced listener filters rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // taxLayout is only referenced and gets no listener.
    target.taxLayout = Utils.findRequiredViewAsType(source, R.id.tax_layout, "field 'taxLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.entp_layout, "field 'entpLayout' and method 'onViewClicked'");
    target.entpLayout = Utils.castView(view, R.id.entp_layout, "field 'entpLayout'", LinearLayout.class);
    entpLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_exce, "field 'checkExce' and method 'onViewClicked'");
    target.checkExce = Utils.castView(view, R.id.check_exce, "field 'checkExce'", TextView.class);
    checkExceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivDetail is only a field, and taps on it are not routed anywhere.
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    // generate has no field and exists here only as a click source.
    view = Utils.findRequiredView(source, R.id.generate, "method 'onViewClicked'");
    generateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // approve is the last click source. Since every source calls the same onViewClicked, that
    // method must branch on the view id.
    view = Utils.findRequiredView(source, R.id.approve, "method 'onViewClicked'");
    approveView = view;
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
    CompanyPersonProcurementSettlementActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.allCheck = null;
    target.entpName = null;
    target.cntrName = null;
    target.radioGroup = null;
    target.cntrLayout = null;
    target.taxLayout = null;
    target.entpLayout = null;
    target.checkExce = null;
    target.ivDetail = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    cntrLayoutView.setOnClickListener(null);
    cntrLayoutView = null;
    entpLayoutView.setOnClickListener(null);
    entpLayoutView = null;
    checkExceView.setOnClickListener(null);
    checkExceView = null;
    generateView.setOnClickListener(null);
    generateView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    approveView.setOnClickListener(null);
    approveView = null;
  }
}
