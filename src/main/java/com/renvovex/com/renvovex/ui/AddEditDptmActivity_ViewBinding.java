/*
 * Wires an AddEditDptmActivity to its layout: it fills the activity's title, detail and two input
 * fields with views looked up by id in a source view, and sends clicks on the back, detail and
 * bottom views to the activity's onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that source. unbind reverses every assignment and listener, and it may
 * run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AddEditDptmActivity_ViewBinding implements Unbinder {
  private AddEditDptmActivity target;

  /**
   * The clickable views are kept in fields so that unbind can detach their listeners later.
   */
  private View viewRlBack;

  private View viewRlDetail;

  private View viewLlBottom;

  public AddEditDptmActivity_ViewBinding(AddEditDptmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddEditDptmActivity_ViewBinding(final AddEditDptmActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.dptmName = Utils.findRequiredViewAsType(source, R.id.dptmName, "field 'dptmName'", EditText.class);
    target.dptmMoney = Utils.findRequiredViewAsType(source, R.id.dptmMoney, "field 'dptmMoney'", EditText.class);
    // findRequiredView fails when the id is missing from the source, and the quoted text names the
    // member that needed it in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    // ButterKnife's debouncing listener lets one tap through and ignores extra taps that arrive
    // right after it, before passing the click on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    viewRlDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'onViewClicked'");
    viewLlBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddEditDptmActivity target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the activity's views, so a failure later in this method still
    // leaves the guard armed.
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.dptmName = null;
    target.dptmMoney = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlDetail.setOnClickListener(null);
    viewRlDetail = null;
    viewLlBottom.setOnClickListener(null);
    viewLlBottom = null;
  }
}
