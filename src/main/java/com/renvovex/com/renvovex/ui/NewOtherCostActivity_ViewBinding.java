/*
 * Connects a NewOtherCostActivity to its layout: the constructor stores six required views in the
 * activity's fields and sends clicks from four views to its onViewClicked(View), and unbind undoes
 * both. Each clickable view is held here so its listener can be detached, and unbind may run only
 * once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class NewOtherCostActivity_ViewBinding implements Unbinder {
  private NewOtherCostActivity target;

  /**
   * Holders for the clickable views, used only by unbind; of these, only tv_detail is also an
   * activity field.
   */
  private View tvDetailClickView;

  private View rlBackClickView;

  private View cbflLayoutClickView;

  private View btnOkClickView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set, or the
   * required lookups throw.
   */
  public NewOtherCostActivity_ViewBinding(NewOtherCostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewOtherCostActivity_ViewBinding(final NewOtherCostActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.fysm = Utils.findRequiredViewAsType(source, R.id.fysm, "field 'fysm'", EditText.class);
    target.cbfl = Utils.findRequiredViewAsType(source, R.id.cbfl, "field 'cbfl'", TextView.class);
    target.fyje = Utils.findRequiredViewAsType(source, R.id.fyje, "field 'fyje'", EditText.class);
    target.tgfp = Utils.findRequiredViewAsType(source, R.id.tgfp, "field 'tgfp'", EditText.class);
    // Looked up untyped, then cast, because the same view serves as both the tvDetail field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailClickView = view;
    // A debounced listener ignores a second tap that arrives before the first has finished; the
    // view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other three click sources (back, category row and OK button) get listeners only and are
    // stored in no activity field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbfl_layout, "method 'onViewClicked'");
    cbflLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewOtherCostActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.fysm = null;
    target.cbfl = null;
    target.fyje = null;
    target.tgfp = null;
    target.tvDetail = null;

    // Listeners are removed because each one holds the activity through its closure.
    tvDetailClickView.setOnClickListener(null);
    tvDetailClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    cbflLayoutClickView.setOnClickListener(null);
    cbflLayoutClickView = null;
    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;
  }
}
