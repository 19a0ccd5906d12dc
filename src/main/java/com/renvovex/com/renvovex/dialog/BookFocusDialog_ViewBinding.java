/*
 * Connects BookFocusDialog's seventeen view fields and its close handler to views found in the
 * inflated layout. The constructor finds each required view by id and casts it to the field's
 * type. The cancel icon is both a field and a click target, and its DebouncingOnClickListener
 * calls the no-argument onViewClicked. unbind nulls every field, detaches the listener, and throws
 * if it is called a second time.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class BookFocusDialog_ViewBinding implements Unbinder {
  private BookFocusDialog target;

  private View cancelView;

  public BookFocusDialog_ViewBinding(final BookFocusDialog target, View source) {
    this.target = target;

    View view;
    // title is looked up with butterknife.R.id.title, the same id the dialog's annotation uses.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.costMoney = Utils.findRequiredViewAsType(source, R.id.costMoney, "field 'costMoney'", TextView.class);
    target.costMoneyLayout = Utils.findRequiredViewAsType(source, R.id.costMoney_layout, "field 'costMoneyLayout'", LinearLayout.class);
    target.costNo = Utils.findRequiredViewAsType(source, R.id.costNo, "field 'costNo'", TextView.class);
    target.costName = Utils.findRequiredViewAsType(source, R.id.costName, "field 'costName'", TextView.class);
    target.applyUserName = Utils.findRequiredViewAsType(source, R.id.applyUserName, "field 'applyUserName'", TextView.class);
    target.applyUserNameLayout = Utils.findRequiredViewAsType(source, R.id.applyUserName_layout, "field 'applyUserNameLayout'", LinearLayout.class);
    target.tiemTitle = Utils.findRequiredViewAsType(source, R.id.tiem_title, "field 'tiemTitle'", TextView.class);
    target.addTime = Utils.findRequiredViewAsType(source, R.id.addTime, "field 'addTime'", TextView.class);
    target.apprStatus = Utils.findRequiredViewAsType(source, R.id.apprStatus, "field 'apprStatus'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    // cancel is found once and used twice: it is cast to ImageView for the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no View, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // These five fields are bound after the click wiring. Order does not matter, because each
    // lookup is independent.
    target.costMoneyTitle = Utils.findRequiredViewAsType(source, R.id.costMoneyTitle, "field 'costMoneyTitle'", TextView.class);
    target.spareMoney = Utils.findRequiredViewAsType(source, R.id.spare_money, "field 'spareMoney'", TextView.class);
    target.spareMoneyLayout = Utils.findRequiredViewAsType(source, R.id.spare_money_layout, "field 'spareMoneyLayout'", LinearLayout.class);
    target.billMoney = Utils.findRequiredViewAsType(source, R.id.billMoney, "field 'billMoney'", TextView.class);
    target.billMoneyLayout = Utils.findRequiredViewAsType(source, R.id.billMoney_layout, "field 'billMoneyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookFocusDialog target = this.target;
    // Clearing target first makes any repeated unbind fail with this exception rather than
    // touching views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.costMoney = null;
    target.costMoneyLayout = null;
    target.costNo = null;
    target.costName = null;
    target.applyUserName = null;
    target.applyUserNameLayout = null;
    target.tiemTitle = null;
    target.addTime = null;
    target.apprStatus = null;
    target.projectName = null;
    target.cancel = null;
    target.costMoneyTitle = null;
    target.spareMoney = null;
    target.spareMoneyLayout = null;
    target.billMoney = null;
    target.billMoneyLayout = null;

    // Removing the listener drops the anonymous class's reference to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
