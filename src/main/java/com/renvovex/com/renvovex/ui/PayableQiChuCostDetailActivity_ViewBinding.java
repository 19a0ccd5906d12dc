/*
 * Connects PayableQiChuCostDetailActivity to its layout. The constructor finds twenty-one views by
 * id and stores each in the matching activity field. It then makes rl_back, chakan_ht and
 * chakan_gys forward clicks to onViewClicked(View). unbind clears all those fields, detaches the
 * three listeners and refuses a second call.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class PayableQiChuCostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private PayableQiChuCostDetailActivity target;

  /**
   * Kept only so unbind can remove the listener from the same view it was set on; the same holds
   * for the two fields below.
   */
  private View rlBackView;

  private View chakanHtView;

  private View chakanGysView;

  /**
   * Looks views up from the window's decor view, which covers the whole activity layout.
   */
  public PayableQiChuCostDetailActivity_ViewBinding(PayableQiChuCostDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayableQiChuCostDetailActivity_ViewBinding(final PayableQiChuCostDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and it names the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.costName = Utils.findRequiredViewAsType(source, R.id.costName, "field 'costName'", TextView.class);
    target.costNo = Utils.findRequiredViewAsType(source, R.id.costNo, "field 'costNo'", TextView.class);
    target.subProjName = Utils.findRequiredViewAsType(source, R.id.subProjName, "field 'subProjName'", TextView.class);
    target.fundRescName = Utils.findRequiredViewAsType(source, R.id.fundRescName, "field 'fundRescName'", TextView.class);
    target.cntrName = Utils.findRequiredViewAsType(source, R.id.cntrName, "field 'cntrName'", TextView.class);
    target.entpName = Utils.findRequiredViewAsType(source, R.id.entpName, "field 'entpName'", TextView.class);
    target.moneyFinal = Utils.findRequiredViewAsType(source, R.id.money_final, "field 'moneyFinal'", TextView.class);
    target.moneyOffset = Utils.findRequiredViewAsType(source, R.id.money_offset, "field 'moneyOffset'", TextView.class);
    target.moneyGuazhang = Utils.findRequiredViewAsType(source, R.id.money_guazhang, "field 'moneyGuazhang'", TextView.class);
    target.moneyTax = Utils.findRequiredViewAsType(source, R.id.money_tax, "field 'moneyTax'", TextView.class);
    target.cntrLayout = Utils.findRequiredViewAsType(source, R.id.cntr_layout, "field 'cntrLayout'", LinearLayout.class);
    target.oprUserName = Utils.findRequiredViewAsType(source, R.id.oprUserName, "field 'oprUserName'", TextView.class);
    target.payTimeStr = Utils.findRequiredViewAsType(source, R.id.payTimeStr, "field 'payTimeStr'", TextView.class);
    target.registUserName = Utils.findRequiredViewAsType(source, R.id.registUserName, "field 'registUserName'", TextView.class);
    target.registTImeStr = Utils.findRequiredViewAsType(source, R.id.registTImeStr, "field 'registTImeStr'", TextView.class);
    // The recycle_view id is bound as MyRecyclerView, so the layout must use that class there or
    // the class check fails.
    target.mMyRecyclerVie = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mMyRecyclerVie'", MyRecyclerView.class);
    target.sourceTypeStr = Utils.findRequiredViewAsType(source, R.id.source_type_str, "field 'sourceTypeStr'", TextView.class);
    target.moneyPay = Utils.findRequiredViewAsType(source, R.id.money_pay, "field 'moneyPay'", TextView.class);
    target.attachTv = Utils.findRequiredViewAsType(source, R.id.attach_tv, "field 'attachTv'", TextView.class);
    target.subProjName_layout = Utils.findRequiredViewAsType(source, R.id.subProjName_layout, "field 'subProjName_layout'", LinearLayout.class);
    // The back, contract and supplier views share one handler, which tells them apart by the
    // clicked view's id. All three are required and throw if absent.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // DebouncingOnClickListener ignores a click that follows another before the first has been
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chakan_ht, "method 'onViewClicked'");
    chakanHtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chakan_gys, "method 'onViewClicked'");
    chakanGysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayableQiChuCostDetailActivity target = this.target;
    // Calling unbind twice throws here instead of failing later on a null listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, the activity must not read them again.
    target.tvTitle = null;
    target.costName = null;
    target.costNo = null;
    target.subProjName = null;
    target.fundRescName = null;
    target.cntrName = null;
    target.entpName = null;
    target.moneyFinal = null;
    target.moneyOffset = null;
    target.moneyGuazhang = null;
    target.moneyTax = null;
    target.cntrLayout = null;
    target.oprUserName = null;
    target.payTimeStr = null;
    target.registUserName = null;
    target.registTImeStr = null;
    target.mMyRecyclerVie = null;
    target.sourceTypeStr = null;
    target.moneyPay = null;
    target.attachTv = null;
    target.subProjName_layout = null;

    // Detaching each listener drops the reference to the activity that it holds through the
    // captured target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    chakanHtView.setOnClickListener(null);
    chakanHtView = null;
    chakanGysView.setOnClickListener(null);
    chakanGysView = null;
  }
}
