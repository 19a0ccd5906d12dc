/*
 * Connects ChooseAddressActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id, stores it in the activity's package-visible fields, and
 * sends clicks on four views through a debouncing listener to onViewClicked. unbind reverses this
 * by clearing the fields and detaching the listeners, and it can run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.baidu.mapapi.map.MapView;

public class ChooseAddressActivity_ViewBinding implements Unbinder {
  private ChooseAddressActivity target;

  private View ivDetailView;
  private View tvDetailView;
  private View distanceLayoutView;
  private View rlBackView;

  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
    // Uses the window's decor view as the root, so all ids must be present in the activity's
    // content once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseAddressActivity_ViewBinding(final ChooseAddressActivity target, View source) {
    this.target = target;

    // Butterknife's findRequired helpers throw when a view with the id is missing or has another
    // type, so a layout change fails here at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onViewClicked'");
    target.ivDetail = Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    ivDetailView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the view to
    // onViewClicked, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.distanceLayout, "field 'distanceLayout' and method 'onViewClicked'");
    target.distanceLayout = Utils.castView(view, R.id.distanceLayout, "field 'distanceLayout'", RelativeLayout.class);
    distanceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    // rl_back is bound only for its click handler and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseAddressActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivDetail = null;
    target.tvDetail = null;
    target.mMapView = null;
    target.recycleView = null;
    target.hint = null;
    target.distanceLayout = null;
    target.tvDistance = null;
    target.ivMark = null;

    // Listeners are detached so the views no longer hold the anonymous classes that reference the
    // activity.
    ivDetailView.setOnClickListener(null);
    ivDetailView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    distanceLayoutView.setOnClickListener(null);
    distanceLayoutView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
