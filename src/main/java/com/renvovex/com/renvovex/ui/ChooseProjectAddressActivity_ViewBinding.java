/*
 * Binds ChooseProjectAddressActivity's views to its fields and sends clicks on the confirm text,
 * back control, search icon and close control to its single onViewClicked(View), which tells them
 * apart by id. Each clickable view is kept in a field so unbind can remove its listener. unbind
 * also nulls every view field and may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.baidu.mapapi.map.MapView;

public class ChooseProjectAddressActivity_ViewBinding implements Unbinder {
  private ChooseProjectAddressActivity target;

  private View tvDetailView;

  private View rlBackView;

  private View ivDetailView;

  private View closeView;

  public ChooseProjectAddressActivity_ViewBinding(ChooseProjectAddressActivity target) {
    // Views are searched from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseProjectAddressActivity_ViewBinding(final ChooseProjectAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required view must exist in the layout with the right type, or binding throws with the
    // field named in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The confirm text is both a field and a click target, so it is found once, cast for the field
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // The clicked view is passed on so onViewClicked can switch on its id. The debouncing listener
    // drops a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail, "method 'onViewClicked'");
    ivDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseProjectAddressActivity target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.mMapView = null;
    target.ivMark = null;
    target.addressLayout = null;
    target.address = null;

    // Listeners are removed so the views stop calling into the activity.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivDetailView.setOnClickListener(null);
    ivDetailView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
