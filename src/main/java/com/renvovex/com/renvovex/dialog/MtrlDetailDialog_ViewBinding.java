/*
 * Wires a MtrlDetailDialog to its inflated view tree. The constructor looks up each required view
 * in source and stores it in the matching dialog field. It also attaches a debounced click
 * listener to the close view that calls the dialog's onViewClicked. unbind reverses all of this
 * once, clearing the dialog's view fields and detaching the listener, and a second call throws.
 * The constructor must run before the dialog reads its view fields.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class MtrlDetailDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MtrlDetailDialog target;

  /**
   * Close view kept here, not on the dialog, so unbind can remove the listener it was given.
   */
  private View view7f090236;

  public MtrlDetailDialog_ViewBinding(MtrlDetailDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the layout has no view with this id or the view is not of
    // the requested type, so every id listed must exist in the dialog's layout.
    target.prchNo = Utils.findRequiredViewAsType(source, R.id.prchNo, "field 'prchNo'", TextView.class);
    target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", TextView.class);
    target.specBrandUnit = Utils.findRequiredViewAsType(source, R.id.specBrand_unit, "field 'specBrandUnit'", TextView.class);
    target.planCount = Utils.findRequiredViewAsType(source, R.id.planCount, "field 'planCount'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.planLayout = Utils.findRequiredViewAsType(source, R.id.plan_layout, "field 'planLayout'", RelativeLayout.class);
    target.remarkTitle = Utils.findRequiredViewAsType(source, R.id.remarkTitle, "field 'remarkTitle'", TextView.class);
    target.remak = Utils.findRequiredViewAsType(source, R.id.remak, "field 'remak'", TextView.class);
    target.attachesTitle = Utils.findRequiredViewAsType(source, R.id.attachesTitle, "field 'attachesTitle'", TextView.class);
    target.attachRecyclerView = Utils.findRequiredViewAsType(source, R.id.attach_recycler_view, "field 'attachRecyclerView'", MyRecyclerView.class);
    target.subProjName = Utils.findRequiredViewAsType(source, R.id.subProjName, "field 'subProjName'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.addTimeStr = Utils.findRequiredViewAsType(source, R.id.addTimeStr, "field 'addTimeStr'", TextView.class);
    target.planAppearTime = Utils.findRequiredViewAsType(source, R.id.planAppearTime, "field 'planAppearTime'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view7f090236 = view;
    // The debouncing listener ignores a second tap that comes before it re-enables itself, so one
    // double tap does not call the close handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MtrlDetailDialog target = this.target;
    // target is cleared before the fields, so a second unbind stops at this check rather than
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prchNo = null;
    target.mtrlName = null;
    target.specBrandUnit = null;
    target.planCount = null;
    target.unit = null;
    target.planLayout = null;
    target.remarkTitle = null;
    target.remak = null;
    target.attachesTitle = null;
    target.attachRecyclerView = null;
    target.subProjName = null;
    target.userName = null;
    target.addTimeStr = null;
    target.planAppearTime = null;
    target.scrollView = null;

    // Removing the listener drops the anonymous listener's captured reference to the dialog.
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
  }
}
