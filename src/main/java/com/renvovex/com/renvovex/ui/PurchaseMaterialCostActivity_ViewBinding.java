/*
 * Binds an activity's view fields and click handlers to views found by id under a root view, and
 * undoes that binding on unbind. The constructor looks up each required view, casts it to the
 * declared type and stores it in the target's field. Seven clickable views get a debouncing
 * listener that forwards to the target's single onViewClicked method. The binding also keeps its
 * own reference to each clicked view so that unbind can detach the listeners. unbind may run only
 * once per instance: a second call throws.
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

public class PurchaseMaterialCostActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private PurchaseMaterialCostActivity target;

  /**
   * Listener-bearing views are kept here only so unbind can remove their listeners; rl_back, add,
   * tv_uploadfile and commit have no matching field on the target, so these references are the
   * only handle to them.
   */
  private View moneyOffsetBalanceView;

  private View checkView;

  private View allView;

  private View rlBackView;

  private View addView;

  private View uploadFileView;

  private View commitView;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's content can
   * be found; the layout must already be set, or the required lookups fail.
   */
  public PurchaseMaterialCostActivity_ViewBinding(PurchaseMaterialCostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required, so a missing id or a view of the wrong class stops binding with an
   * exception rather than leaving a null field.
   */
  public PurchaseMaterialCostActivity_ViewBinding(final PurchaseMaterialCostActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener.
    View view;
    // The quoted description is used only to build the error message when the lookup or cast
    // fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.costNo = Utils.findRequiredViewAsType(source, R.id.costNo, "field 'costNo'", TextView.class);
    target.subProjName = Utils.findRequiredViewAsType(source, R.id.subProjName, "field 'subProjName'", TextView.class);
    target.createUserName = Utils.findRequiredViewAsType(source, R.id.createUserName, "field 'createUserName'", TextView.class);
    target.entprName = Utils.findRequiredViewAsType(source, R.id.entprName, "field 'entprName'", TextView.class);
    target.entprNameLayout = Utils.findRequiredViewAsType(source, R.id.entprNameLayout, "field 'entprNameLayout'", LinearLayout.class);
    target.cntrName = Utils.findRequiredViewAsType(source, R.id.cntrName, "field 'cntrName'", TextView.class);
    target.cntrNameLayout = Utils.findRequiredViewAsType(source, R.id.cntrNameLayout, "field 'cntrNameLayout'", LinearLayout.class);
    target.contractParty = Utils.findRequiredViewAsType(source, R.id.contract_party, "field 'contractParty'", TextView.class);
    target.contractPartyLayout = Utils.findRequiredViewAsType(source, R.id.contract_party_layout, "field 'contractPartyLayout'", LinearLayout.class);
    target.moneyPayLayout = Utils.findRequiredViewAsType(source, R.id.money_pay_layout, "field 'moneyPayLayout'", LinearLayout.class);
    target.moneySettle = Utils.findRequiredViewAsType(source, R.id.money_settle, "field 'moneySettle'", TextView.class);
    target.moneyTaxSettle = Utils.findRequiredViewAsType(source, R.id.money_tax_settle, "field 'moneyTaxSettle'", TextView.class);
    target.moneyOther = Utils.findRequiredViewAsType(source, R.id.money_other, "field 'moneyOther'", TextView.class);
    target.moneyTaxOther = Utils.findRequiredViewAsType(source, R.id.money_tax_other, "field 'moneyTaxOther'", TextView.class);
    target.moneyTotal = Utils.findRequiredViewAsType(source, R.id.money_total, "field 'moneyTotal'", TextView.class);
    target.moneyTaxTotal = Utils.findRequiredViewAsType(source, R.id.money_tax_total, "field 'moneyTaxTotal'", TextView.class);
    target.costName = Utils.findRequiredViewAsType(source, R.id.costName, "field 'costName'", EditText.class);
    target.moneyTitle = Utils.findRequiredViewAsType(source, R.id.money_title, "field 'moneyTitle'", TextView.class);
    target.moneyOffset = Utils.findRequiredViewAsType(source, R.id.money_offset, "field 'moneyOffset'", EditText.class);
    // Looked up as a plain View and then cast, because the same object is also stored for
    // unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.money_offset_balance, "field 'moneyOffsetBalance' and method 'onViewClicked'");
    target.moneyOffsetBalance = Utils.castView(view, R.id.money_offset_balance, "field 'moneyOffsetBalance'", TextView.class);
    moneyOffsetBalanceView = view;
    // The debouncing listener drops rapid repeat taps, so one fast double tap does not reach the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to this one method, so the activity has to branch on the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.moneyPay = Utils.findRequiredViewAsType(source, R.id.money_pay, "field 'moneyPay'", EditText.class);
    target.moneyPayable = Utils.findRequiredViewAsType(source, R.id.money_payable, "field 'moneyPayable'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onViewClicked'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", TextView.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyOffsetLayout = Utils.findRequiredViewAsType(source, R.id.money_offset_layout, "field 'moneyOffsetLayout'", LinearLayout.class);
    target.moneyPayableTitle = Utils.findRequiredViewAsType(source, R.id.money_payable_title, "field 'moneyPayableTitle'", TextView.class);
    target.costNoLayout = Utils.findRequiredViewAsType(source, R.id.costNoLayout, "field 'costNoLayout'", LinearLayout.class);
    target.createUserNameLayout = Utils.findRequiredViewAsType(source, R.id.createUserNameLayout, "field 'createUserNameLayout'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view class with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // Only the click is bound here; the target has no field for this view.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadfile, "method 'onViewClicked'");
    uploadFileView = view;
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
  }

  /**
   * Clears every field set by the constructor and detaches all seven listeners; afterwards the
   * activity's view fields are null, so code that reads them must not run after unbind.
   */
  @Override
  public void unbind() {
    PurchaseMaterialCostActivity target = this.target;
    // Guards against a second call, which would otherwise fail later on the already-null view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that the instance no longer refers to the activity once
    // this method returns.
    this.target = null;

    target.tvTitle = null;
    target.costNo = null;
    target.subProjName = null;
    target.createUserName = null;
    target.entprName = null;
    target.entprNameLayout = null;
    target.cntrName = null;
    target.cntrNameLayout = null;
    target.contractParty = null;
    target.contractPartyLayout = null;
    target.moneyPayLayout = null;
    target.moneySettle = null;
    target.moneyTaxSettle = null;
    target.moneyOther = null;
    target.moneyTaxOther = null;
    target.moneyTotal = null;
    target.moneyTaxTotal = null;
    target.costName = null;
    target.moneyTitle = null;
    target.moneyOffset = null;
    target.moneyOffsetBalance = null;
    target.moneyPay = null;
    target.moneyPayable = null;
    target.remark = null;
    target.check = null;
    target.all = null;
    target.moneyOffsetLayout = null;
    target.moneyPayableTitle = null;
    target.costNoLayout = null;
    target.createUserNameLayout = null;
    target.line = null;

    // Removing the listeners matters because each anonymous listener captures the activity, and a
    // view outliving the activity would otherwise keep it reachable.
    moneyOffsetBalanceView.setOnClickListener(null);
    moneyOffsetBalanceView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    allView.setOnClickListener(null);
    allView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    addView.setOnClickListener(null);
    addView = null;
    uploadFileView.setOnClickListener(null);
    uploadFileView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
