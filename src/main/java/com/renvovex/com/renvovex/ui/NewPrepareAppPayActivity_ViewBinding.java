/*
 * Connects NewPrepareAppPayActivity's view fields and its onViewClicked handler to the views of
 * the layout. The constructor looks up each required view by id, casts it and stores it in the
 * activity's field. For eleven clickable ids it also installs a debouncing listener that forwards
 * the click to onViewClicked, and keeps that view so the listener can be removed later. unbind
 * reverses all of this, clearing the activity's fields and every listener, and it may run only
 * once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class NewPrepareAppPayActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and serves as the marker that the bindings were already cleared.
   */
  private NewPrepareAppPayActivity target;

  /**
   * Holds only the views that got a click listener, so unbind can detach each one; views without a
   * handler are not kept.
   */
  private View projNameView;
  private View projNameTitleView;
  private View cntrNameTitleView;
  private View cntrNameView;
  private View rlBackView;
  private View cancelView;
  private View commitView;
  private View review1View;
  private View review2View;
  private View entpView;
  private View lastInfView;

  public NewPrepareAppPayActivity_ViewBinding(NewPrepareAppPayActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public NewPrepareAppPayActivity_ViewBinding(final NewPrepareAppPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; the quoted description is used in the
    // error raised when the id is missing or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that are both a field and a click target are looked up once, then cast for the field
    // and given a listener through the same reference.
    view = Utils.findRequiredView(source, R.id.proj_name, "field 'projName' and method 'onViewClicked'");
    target.projName = Utils.castView(view, R.id.proj_name, "field 'projName'", TextView.class);
    projNameView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not, for example,
    // start two picker screens or two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.proj_name_title, "field 'projNameTitle' and method 'onViewClicked'");
    target.projNameTitle = Utils.castView(view, R.id.proj_name_title, "field 'projNameTitle'", TextView.class);
    projNameTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cntr_name_title, "field 'cntrNameTitle' and method 'onViewClicked'");
    target.cntrNameTitle = Utils.castView(view, R.id.cntr_name_title, "field 'cntrNameTitle'", TextView.class);
    cntrNameTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cntr_name, "field 'cntrName' and method 'onViewClicked'");
    target.cntrName = Utils.castView(view, R.id.cntr_name, "field 'cntrName'", TextView.class);
    cntrNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so they are only looked up, cast and stored in the
    // activity.
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.cntrLayout = Utils.findRequiredViewAsType(source, R.id.cntr_layout, "field 'cntrLayout'", LinearLayout.class);
    target.costName = Utils.findRequiredViewAsType(source, R.id.costName, "field 'costName'", EditText.class);
    target.billMoney = Utils.findRequiredViewAsType(source, R.id.billMoney, "field 'billMoney'", EditText.class);
    target.bankInfo = Utils.findRequiredViewAsType(source, R.id.bankInfo, "field 'bankInfo'", EditText.class);
    target.costRemark = Utils.findRequiredViewAsType(source, R.id.costRemark, "field 'costRemark'", EditText.class);
    target.entpName = Utils.findRequiredViewAsType(source, R.id.entpName, "field 'entpName'", TextView.class);
    target.contractPrice = Utils.findRequiredViewAsType(source, R.id.contractPrice, "field 'contractPrice'", TextView.class);
    target.moneyYichansheng = Utils.findRequiredViewAsType(source, R.id.money_yichansheng, "field 'moneyYichansheng'", TextView.class);
    target.moneyYizhifu = Utils.findRequiredViewAsType(source, R.id.money_yizhifu, "field 'moneyYizhifu'", TextView.class);
    target.moneyTax = Utils.findRequiredViewAsType(source, R.id.money_tax, "field 'moneyTax'", TextView.class);
    target.moneyPayable = Utils.findRequiredViewAsType(source, R.id.money_payable, "field 'moneyPayable'", TextView.class);
    target.moneyLastyufu = Utils.findRequiredViewAsType(source, R.id.money_lastyufu, "field 'moneyLastyufu'", TextView.class);
    // rl_back and the other ids below have no field in the activity; only their click listener is
    // set and the view kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.review1, "method 'onViewClicked'");
    review1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.review2, "method 'onViewClicked'");
    review2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entp, "method 'onViewClicked'");
    entpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastInf, "method 'onViewClicked'");
    lastInfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first, so the activity's fields can still be cleared after the bound
    // reference is set to null.
    NewPrepareAppPayActivity target = this.target;
    // A second unbind fails loudly with an IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null and no longer refer to the layout.
    target.tvTitle = null;
    target.projName = null;
    target.projNameTitle = null;
    target.cntrNameTitle = null;
    target.cntrName = null;
    target.hint = null;
    target.cntrLayout = null;
    target.costName = null;
    target.billMoney = null;
    target.bankInfo = null;
    target.costRemark = null;
    target.entpName = null;
    target.contractPrice = null;
    target.moneyYichansheng = null;
    target.moneyYizhifu = null;
    target.moneyTax = null;
    target.moneyPayable = null;
    target.moneyLastyufu = null;

    // Removing each listener stops these views from calling back into the activity; the stored
    // references are then dropped.
    projNameView.setOnClickListener(null);
    projNameView = null;
    projNameTitleView.setOnClickListener(null);
    projNameTitleView = null;
    cntrNameTitleView.setOnClickListener(null);
    cntrNameTitleView = null;
    cntrNameView.setOnClickListener(null);
    cntrNameView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    review1View.setOnClickListener(null);
    review1View = null;
    review2View.setOnClickListener(null);
    review2View = null;
    entpView.setOnClickListener(null);
    entpView = null;
    lastInfView.setOnClickListener(null);
    lastInfView = null;
  }
}
