/*
 * Connects MaterPlanDialog's four clickable TextViews, fx, bdysx, bdfc and yssx, to its layout.
 * Each is found with findRequiredView, cast to TextView, assigned to the dialog's field and given
 * a debouncing listener that forwards the clicked view to onViewClicked, which switches on the id.
 * The views are also held here so unbind can detach the listeners after nulling the fields. unbind
 * may run only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MaterPlanDialog_ViewBinding implements Unbinder {
  private MaterPlanDialog target;

  /**
   * Each held view backs one listener, and only unbind reads these fields.
   */
  private View view2131296573;

  private View view2131296574;

  private View view2131297444;

  private View view2131300429;

  @UiThread
  public MaterPlanDialog_ViewBinding(final MaterPlanDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fx, "field 'fx' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, naming the field in its message.
    target.fx = Utils.castView(view, R.id.fx, "field 'fx'", TextView.class);
    view2131297444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bdysx, "field 'bdysx' and method 'onViewClicked'");
    target.bdysx = Utils.castView(view, R.id.bdysx, "field 'bdysx'", TextView.class);
    view2131296574 = view;
    // The debouncing listener skips clicks until it re-enables itself on a later main-thread pass,
    // which keeps a quick double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bdfc, "field 'bdfc' and method 'onViewClicked'");
    target.bdfc = Utils.castView(view, R.id.bdfc, "field 'bdfc'", TextView.class);
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yssx, "field 'yssx' and method 'onViewClicked'");
    target.yssx = Utils.castView(view, R.id.yssx, "field 'yssx'", TextView.class);
    view2131300429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterPlanDialog target = this.target;
    // A second unbind throws here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fx = null;
    target.bdysx = null;
    target.bdfc = null;
    target.yssx = null;

    // Removing the listeners stops further clicks from calling into the dialog after its bindings
    // are gone.
    view2131297444.setOnClickListener(null);
    view2131297444 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131300429.setOnClickListener(null);
    view2131300429 = null;
  }
}
