/*
 * Binds the measurement detail screen's title, detail icon, add button, list and empty view to the
 * activity's fields, and sends clicks on the icon, the add button and the back view to its
 * onViewClicked. Each clickable view is kept in a private field so unbind can remove its listener.
 * unbind clears the fields and throws if it is called a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SiteMeasurementDetailActivity_ViewBinding implements Unbinder {
  private SiteMeasurementDetailActivity target;

  private View view7f09009e;

  private View view7f09056f;

  private View view7f090a4e;

  public SiteMeasurementDetailActivity_ViewBinding(SiteMeasurementDetailActivity target) {
    // Searches the window's decor view, which holds these views only after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SiteMeasurementDetailActivity_ViewBinding(final SiteMeasurementDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onViewClicked'");
    target.ivDetail = Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    view7f09056f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shoufang, "field 'addShoufang' and method 'onViewClicked'");
    target.addShoufang = Utils.castView(view, R.id.add_shoufang, "field 'addShoufang'", ImageView.class);
    view7f09009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // This id comes from a library's R class rather than the app's, so the layout must declare the
    // empty view with that library id or the required lookup throws.
    target.emptyView = Utils.findRequiredViewAsType(source, com.classic.common.R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    // The back view is bound only for its click, so this private field is the only reference
    // unbind has to it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SiteMeasurementDetailActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivDetail = null;
    target.addShoufang = null;
    target.recycleView = null;
    target.emptyView = null;

    view7f09056f.setOnClickListener(null);
    view7f09056f = null;
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
  }
}
