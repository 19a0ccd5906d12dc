/*
 * Wires an OrderProcurementActivity to its layout by setting six view fields on the activity and
 * sending clicks on three views to the activity's single onViewClicked method. The constructor
 * does all the lookups at once, so the layout must already hold every id, and each lookup fails
 * with an exception when an id is missing or has another view type. unbind undoes the work in
 * reverse: it drops the activity reference, clears the fields and detaches the listeners, and it
 * may be called only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class OrderProcurementActivity_ViewBinding implements Unbinder {
  private OrderProcurementActivity target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners later.
   */
  private View viewRlBack;

  private View viewEntpLayout;

  private View viewBtnSend;

  public OrderProcurementActivity_ViewBinding(OrderProcurementActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderProcurementActivity_ViewBinding(final OrderProcurementActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mtrlCount = Utils.findRequiredViewAsType(source, R.id.mtrl_count, "field 'mtrlCount'", TextView.class);
    target.applyRadioGroup = Utils.findRequiredViewAsType(source, R.id.apply_radio_group, "field 'applyRadioGroup'", RadioGroup.class);
    target.taxRadioGroup = Utils.findRequiredViewAsType(source, R.id.tax_radio_group, "field 'taxRadioGroup'", RadioGroup.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", MyRecyclerView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    // The local view variable is reused for each click target, and each result is copied into its
    // own field first so it can still be reached in unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    // A DebouncingOnClickListener ignores a second click that arrives before the first one has
    // been handled, so a double tap on back or send reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entp_layout, "method 'onViewClicked'");
    viewEntpLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderProcurementActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mtrlCount = null;
    target.applyRadioGroup = null;
    target.taxRadioGroup = null;
    target.recycleView = null;
    target.remark = null;

    // Listeners are removed before the fields are nulled, because the nulling drops the only
    // references to these views.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewEntpLayout.setOnClickListener(null);
    viewEntpLayout = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
  }
}
