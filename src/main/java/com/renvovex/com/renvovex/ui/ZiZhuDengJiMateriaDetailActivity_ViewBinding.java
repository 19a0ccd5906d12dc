/*
 * Connects each annotated field of the activity to its view under a root view, and sends clicks on
 * the back and commit views to onViewClicked. unbind undoes all of it: it clears the fields,
 * removes both click listeners and drops the activity reference. The second call to unbind throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ZiZhuDengJiMateriaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ZiZhuDengJiMateriaDetailActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners later.
   */
  private View view7f090a4e;
  private View view7f090264;

  public ZiZhuDengJiMateriaDetailActivity_ViewBinding(ZiZhuDengJiMateriaDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public ZiZhuDengJiMateriaDetailActivity_ViewBinding(final ZiZhuDengJiMateriaDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given type, and the quoted
    // field name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.subProjName = Utils.findRequiredViewAsType(source, R.id.subProjName, "field 'subProjName'", TextView.class);
    target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", TextView.class);
    target.specBrand = Utils.findRequiredViewAsType(source, R.id.specBrand, "field 'specBrand'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.countCntr = Utils.findRequiredViewAsType(source, R.id.count_cntr, "field 'countCntr'", TextView.class);
    target.countSettle = Utils.findRequiredViewAsType(source, R.id.count_settle, "field 'countSettle'", TextView.class);
    target.countCheck = Utils.findRequiredViewAsType(source, R.id.count_check, "field 'countCheck'", TextView.class);
    target.rukuCount = Utils.findRequiredViewAsType(source, R.id.rukuCount, "field 'rukuCount'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.toKuCun = Utils.findRequiredViewAsType(source, R.id.toKuCun, "field 'toKuCun'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // on commit does not send two updates.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    view7f090264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZiZhuDengJiMateriaDetailActivity target = this.target;
    // Calling unbind a second time is reported as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's hold on its views.
    target.tvTitle = null;
    target.subProjName = null;
    target.mtrlName = null;
    target.specBrand = null;
    target.unit = null;
    target.countCntr = null;
    target.countSettle = null;
    target.countCheck = null;
    target.rukuCount = null;
    target.remark = null;
    target.toKuCun = null;

    // Removing the listeners means the views no longer point back to the activity through
    // onViewClicked.
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f090264.setOnClickListener(null);
    view7f090264 = null;
  }
}
