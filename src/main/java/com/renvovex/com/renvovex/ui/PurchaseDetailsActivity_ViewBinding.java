/*
 * Links PurchaseDetailsActivity's @BindView fields to the views with matching ids and routes the
 * back button's click to onViewClicked; unbind undoes both. The one-argument constructor looks
 * views up under the activity window's decor view.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class PurchaseDetailsActivity_ViewBinding implements Unbinder {
  private PurchaseDetailsActivity target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view7f09054e;

  public PurchaseDetailsActivity_ViewBinding(PurchaseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseDetailsActivity_ViewBinding(final PurchaseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is absent from the layout or the view has the wrong
    // type, so every field is set before initView uses it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", TextView.class);
    target.specBrand = Utils.findRequiredViewAsType(source, R.id.specBrand, "field 'specBrand'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    target.avgPrice = Utils.findRequiredViewAsType(source, R.id.avgPrice, "field 'avgPrice'", TextView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'myRecyclerView'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f09054e = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onViewClicked runs once per tap
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseDetailsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view references are cleared so the bindings hold none of the activity's views after
    // unbinding.
    target.tvTitle = null;
    target.mtrlName = null;
    target.specBrand = null;
    target.unit = null;
    target.totalPrice = null;
    target.avgPrice = null;
    target.totalCount = null;
    target.myRecyclerView = null;

    view7f09054e.setOnClickListener(null);
    view7f09054e = null;
  }
}
