/*
 * Binds views found under one root view to fields of ProcurementSettlementActivity, and sends
 * clicks on eleven of those views to the activity's single onViewClicked method. The constructor
 * looks up each id and casts it to the field's type. For each click target it also attaches
 * ButterKnife's DebouncingOnClickListener and keeps the view in one of the private View fields.
 * unbind then reverses all of it: it clears the activity's fields, removes every listener and
 * drops its own references. The activity's layout must already be inflated before construction,
 * and unbind may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

/**
 * Holds the activity plus one reference per click target, because unbind needs those views after
 * the activity's own fields have been cleared.
 */
public class ProcurementSettlementActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private ProcurementSettlementActivity target;

  /**
   * Each View field below keeps one clicked view. Four of them also have a typed field on the
   * target, but seven (rl_back, duibi, prch_layout, jhl_layout, yds_layout, count_fx, price_fx)
   * are held only here.
   */
  private View cntrLayoutView;

  private View entpLayoutView;

  private View costLayoutView;

  private View commitView;

  private View duibiView;

  private View prchLayoutView;

  private View jhlLayoutView;

  private View countFxView;

  private View ydsLayoutView;

  private View rlBackView;

  private View priceFxView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window. Call it
   * only after the content view is set, or every required lookup fails.
   */
  public ProcurementSettlementActivity_ViewBinding(ProcurementSettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order matters only in that target is stored first; each lookup is independent. Any missing id
   * or wrong view type throws at once, and the string argument names the field in that error.
   */
  public ProcurementSettlementActivity_ViewBinding(final ProcurementSettlementActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.prchNo = Utils.findRequiredViewAsType(source, R.id.prchNo, "field 'prchNo'", TextView.class);
    target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", TextView.class);
    target.specBrand = Utils.findRequiredViewAsType(source, R.id.specBrand, "field 'specBrand'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    // The file list is bound as MyRecyclerView, so the layout must declare exactly that class or a
    // subclass; a plain RecyclerView fails the cast.
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.fileRecyclerView, "field 'fileRecyclerView'", MyRecyclerView.class);
    target.planCount = Utils.findRequiredViewAsType(source, R.id.planCount, "field 'planCount'", TextView.class);
    target.checkCount = Utils.findRequiredViewAsType(source, R.id.checkCount, "field 'checkCount'", TextView.class);
    target.applyRadioGroup = Utils.findRequiredViewAsType(source, R.id.apply_radio_group, "field 'applyRadioGroup'", RadioGroup.class);
    target.prchCount = Utils.findRequiredViewAsType(source, R.id.prchCount, "field 'prchCount'", EditText.class);
    target.prchPrice = Utils.findRequiredViewAsType(source, R.id.prchPrice, "field 'prchPrice'", EditText.class);
    target.taxRadioGroup = Utils.findRequiredViewAsType(source, R.id.tax_radio_group, "field 'taxRadioGroup'", RadioGroup.class);
    target.prchPlace = Utils.findRequiredViewAsType(source, R.id.prchPlace, "field 'prchPlace'", EditText.class);
    target.prchPriceTotal = Utils.findRequiredViewAsType(source, R.id.prchPriceTotal, "field 'prchPriceTotal'", TextView.class);
    target.entpName = Utils.findRequiredViewAsType(source, R.id.entpName, "field 'entpName'", TextView.class);
    target.cntrName = Utils.findRequiredViewAsType(source, R.id.cntrName, "field 'cntrName'", TextView.class);
    // Views that are both a field and a click target are found once as a plain View, then cast for
    // the field, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.cntr_layout, "field 'cntr_layout' and method 'onViewClicked'");
    target.cntr_layout = Utils.castView(view, R.id.cntr_layout, "field 'cntr_layout'", LinearLayout.class);
    cntrLayoutView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending. A fast double tap, even across two of these views, therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same method with the clicked view, so the activity must tell
        // them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain View with no cast and no listener, so any view type in the layout is
    // accepted.
    target.cntr_line = Utils.findRequiredView(source, R.id.cntr_line, "field 'cntr_line'");
    view = Utils.findRequiredView(source, R.id.entp_layout, "field 'entp_layout' and method 'onViewClicked'");
    target.entp_layout = Utils.castView(view, R.id.entp_layout, "field 'entp_layout'", LinearLayout.class);
    entpLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.entp_line = Utils.findRequiredView(source, R.id.entp_line, "field 'entp_line'");
    target.fileTitle = Utils.findRequiredViewAsType(source, R.id.file_title, "field 'fileTitle'", TextView.class);
    target.apply_layout = Utils.findRequiredViewAsType(source, R.id.apply_layout, "field 'apply_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cost_layout, "field 'cost_layout' and method 'onViewClicked'");
    target.cost_layout = Utils.castView(view, R.id.cost_layout, "field 'cost_layout'", LinearLayout.class);
    costLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.statusName = Utils.findRequiredViewAsType(source, R.id.status_name, "field 'statusName'", TextView.class);
    target.costNo = Utils.findRequiredViewAsType(source, R.id.costNo, "field 'costNo'", TextView.class);
    target.acctTypeName = Utils.findRequiredViewAsType(source, R.id.acctType_name, "field 'acctTypeName'", TextView.class);
    target.costCntrName = Utils.findRequiredViewAsType(source, R.id.costCntrName, "field 'costCntrName'", TextView.class);
    target.costCntrNameLayout = Utils.findRequiredViewAsType(source, R.id.costCntrNameLayout, "field 'costCntrNameLayout'", LinearLayout.class);
    target.costCntr = Utils.findRequiredViewAsType(source, R.id.costCntr, "field 'costCntr'", TextView.class);
    target.costCntrLayout = Utils.findRequiredViewAsType(source, R.id.costCntrLayout, "field 'costCntrLayout'", LinearLayout.class);
    target.costEntpName = Utils.findRequiredViewAsType(source, R.id.costEntpName, "field 'costEntpName'", TextView.class);
    target.costEntpNameLayout = Utils.findRequiredViewAsType(source, R.id.costEntpNameLayout, "field 'costEntpNameLayout'", LinearLayout.class);
    target.costName = Utils.findRequiredViewAsType(source, R.id.costName, "field 'costName'", TextView.class);
    target.costNameLayout = Utils.findRequiredViewAsType(source, R.id.costNameLayout, "field 'costNameLayout'", LinearLayout.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_layout, "field 'remarkLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rl_back has no field on the activity; only the click is wired, and rlBackView is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.duibi, "method 'onViewClicked'");
    duibiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.prch_layout, "method 'onViewClicked'");
    prchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jhl_layout, "method 'onViewClicked'");
    jhlLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yds_layout, "method 'onViewClicked'");
    ydsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // count_fx and price_fx follow the same click-only pattern as rl_back, which makes eleven
    // listeners in total.
    view = Utils.findRequiredView(source, R.id.count_fx, "method 'onViewClicked'");
    countFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_fx, "method 'onViewClicked'");
    priceFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProcurementSettlementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set on the activity, so the activity no longer points at
    // views it may outlive.
    target.tvTitle = null;
    target.tvDetail = null;
    target.prchNo = null;
    target.mtrlName = null;
    target.specBrand = null;
    target.unit = null;
    target.remark = null;
    target.fileRecyclerView = null;
    target.planCount = null;
    target.checkCount = null;
    target.applyRadioGroup = null;
    target.prchCount = null;
    target.prchPrice = null;
    target.taxRadioGroup = null;
    target.prchPlace = null;
    target.prchPriceTotal = null;
    target.entpName = null;
    target.cntrName = null;
    target.cntr_layout = null;
    target.cntr_line = null;
    target.entp_layout = null;
    target.entp_line = null;
    target.fileTitle = null;
    target.apply_layout = null;
    target.cost_layout = null;
    target.statusName = null;
    target.costNo = null;
    target.acctTypeName = null;
    target.costCntrName = null;
    target.costCntrNameLayout = null;
    target.costCntr = null;
    target.costCntrLayout = null;
    target.costEntpName = null;
    target.costEntpNameLayout = null;
    target.costName = null;
    target.costNameLayout = null;
    target.remarkLayout = null;
    target.commit = null;

    // Listeners are removed through the stored views rather than the activity's fields. Those
    // fields are already null, and seven of the targets never had one.
    cntrLayoutView.setOnClickListener(null);
    cntrLayoutView = null;
    entpLayoutView.setOnClickListener(null);
    entpLayoutView = null;
    costLayoutView.setOnClickListener(null);
    costLayoutView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    duibiView.setOnClickListener(null);
    duibiView = null;
    prchLayoutView.setOnClickListener(null);
    prchLayoutView = null;
    jhlLayoutView.setOnClickListener(null);
    jhlLayoutView = null;
    ydsLayoutView.setOnClickListener(null);
    ydsLayoutView = null;
    countFxView.setOnClickListener(null);
    countFxView = null;
    priceFxView.setOnClickListener(null);
    priceFxView = null;
  }
}
