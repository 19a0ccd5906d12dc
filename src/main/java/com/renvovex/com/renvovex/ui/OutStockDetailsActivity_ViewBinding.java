/*
 * Connects OutStockDetailsActivity to its layout. The constructor finds each text, image and list
 * view by id and assigns it to the matching activity field, and it makes a tap on the back area
 * call onClick. unbind clears those fields and the listener, and may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class OutStockDetailsActivity_ViewBinding implements Unbinder {
  private OutStockDetailsActivity target;

  private View viewBack;

  public OutStockDetailsActivity_ViewBinding(OutStockDetailsActivity target) {
    // Views are looked up from the window's decor view, which holds the activity's layout once it
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public OutStockDetailsActivity_ViewBinding(final OutStockDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    // The list view is cast to MyRecyclerView, so the layout must declare that class under this
    // id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.subProjName = Utils.findRequiredViewAsType(source, R.id.subProjName, "field 'subProjName'", TextView.class);
    target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", TextView.class);
    target.specBrand = Utils.findRequiredViewAsType(source, R.id.specBrand, "field 'specBrand'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.outCount = Utils.findRequiredViewAsType(source, R.id.outCount, "field 'outCount'", TextView.class);
    target.applyName = Utils.findRequiredViewAsType(source, R.id.applyName, "field 'applyName'", TextView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", TextView.class);
    target.addUserName = Utils.findRequiredViewAsType(source, R.id.addUserName, "field 'addUserName'", TextView.class);
    target.addTime = Utils.findRequiredViewAsType(source, R.id.addTime, "field 'addTime'", TextView.class);
    // The quoted text names the handler in the error thrown when this id is absent.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewBack = view;
    // Debouncing drops a second tap that arrives before the first has been dispatched, so one
    // quick double tap does not request finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OutStockDetailsActivity target = this.target;
    // target doubles as the bound flag; once it is nulled, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivSign = null;
    target.remark = null;
    target.recyclerView = null;
    target.subProjName = null;
    target.mtrlName = null;
    target.specBrand = null;
    target.unit = null;
    target.outCount = null;
    target.applyName = null;
    target.teamName = null;
    target.addUserName = null;
    target.addTime = null;

    // Removing the listener drops the back view's reference, through the anonymous class, to the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
