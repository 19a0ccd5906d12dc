/*
 * Binds AddUdpApproachActivity's eight view fields through ButterKnife. It routes clicks on
 * dengji_date, rl_back, dengji_date_title and confirm to onViewClicked through debouncing
 * listeners. dengji_date serves as both a field and a click source, and the two date views share
 * one branch in onViewClicked. unbind releases the fields and listeners exactly once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AddUdpApproachActivity_ViewBinding implements Unbinder {
  private AddUdpApproachActivity target;

  private View view7f090351;

  private View view7f090a4e;

  private View view7f090353;

  private View view7f09027b;

  /**
   * Uses the activity's decor view as the root for every lookup.
   */
  @UiThread
  public AddUdpApproachActivity_ViewBinding(AddUdpApproachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every required lookup throws if its id is absent or has the wrong type, so all the ids must
   * exist in approach_activity.
   */
  @UiThread
  public AddUdpApproachActivity_ViewBinding(final AddUdpApproachActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lastRegistTime = Utils.findRequiredViewAsType(source, R.id.last_regist_time_str, "field 'lastRegistTime'", TextView.class);
    target.countRentStr = Utils.findRequiredViewAsType(source, R.id.count_rent_str, "field 'countRentStr'", TextView.class);
    target.dateSettledStr = Utils.findRequiredViewAsType(source, R.id.date_settled_str, "field 'dateSettledStr'", TextView.class);
    // The view is found once, then cast for the dengjiDate field and also given the click
    // listener. The message text names both uses, so a failure points at either one.
    view = Utils.findRequiredView(source, R.id.dengji_date, "field 'dengjiDate' and method 'onViewClicked'");
    target.dengjiDate = Utils.castView(view, R.id.dengji_date, "field 'dengjiDate'", TextView.class);
    // Kept so that unbind can remove this listener.
    view7f090351 = view;
    // The debounced listener filters rapid repeat taps, which keeps a double tap from opening two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dengjiCount = Utils.findRequiredViewAsType(source, R.id.dengji_count, "field 'dengjiCount'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.djImage = Utils.findRequiredViewAsType(source, R.id.dj_image, "field 'djImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title view is bound only for clicks and has no field; onViewClicked treats it the same
    // as dengji_date.
    view = Utils.findRequiredView(source, R.id.dengji_date_title, "method 'onViewClicked'");
    view7f090353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Debouncing here keeps a double tap on confirm from sending two add or update requests.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUdpApproachActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lastRegistTime = null;
    target.countRentStr = null;
    target.dateSettledStr = null;
    target.dengjiDate = null;
    target.dengjiCount = null;
    target.remark = null;
    target.djImage = null;

    // Detaching each stored view's listener drops the listener's reference to the activity before
    // the field is cleared.
    view7f090351.setOnClickListener(null);
    view7f090351 = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f090353.setOnClickListener(null);
    view7f090353 = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
