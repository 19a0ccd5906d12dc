/*
 * Connects a RentPlanDetailDialog to its view. Each text and layout field is looked up by id. The
 * close view is also cast to ImageView and its clicks go to onViewClicked. unbind nulls every
 * bound field and the close listener, and throws if it is called twice.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RentPlanDetailDialog_ViewBinding implements Unbinder {
  private RentPlanDetailDialog target;

  /**
   * Holds the close view so unbind can detach its listener.
   */
  private View view7f090236;

  public RentPlanDetailDialog_ViewBinding(RentPlanDetailDialog target, View source) {
    this.target = target;

    View view;
    // R here is butterknife.R from the imports, which matches the dialog's annotation for title.
    // The other ids are qualified with the app's R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.planTimeTitle = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.plan_time_title, "field 'planTimeTitle'", TextView.class);
    target.planTime = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.plan_time, "field 'planTime'", TextView.class);
    target.entpName = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.entpName, "field 'entpName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.price, "field 'price'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.remark, "field 'remark'", TextView.class);
    target.entprNameLayout = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.entprName_layout, "field 'entprNameLayout'", LinearLayout.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.price_layout, "field 'priceLayout'", LinearLayout.class);
    target.attaches = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.attaches, "field 'attaches'", RecyclerView.class);
    target.attachesLayout = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.attaches_layout, "field 'attachesLayout'", LinearLayout.class);
    // One lookup serves both the close field and the click listener. The description names both,
    // so an error says which binding failed.
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, bradelor.com.renvovex.R.id.close, "field 'close'", ImageView.class);
    view7f090236 = view;
    // Debounced, so rapid taps on close call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RentPlanDetailDialog target = this.target;
    // Throws on a second unbind, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.planTimeTitle = null;
    target.planTime = null;
    target.entpName = null;
    target.price = null;
    target.remark = null;
    target.entprNameLayout = null;
    target.priceLayout = null;
    target.attaches = null;
    target.attachesLayout = null;
    target.close = null;

    // The listener is detached before the view reference is dropped.
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
  }
}
