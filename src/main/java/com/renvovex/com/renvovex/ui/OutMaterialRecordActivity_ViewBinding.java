/*
 * Binds OutMaterialRecordActivity's views in Butter Knife style. It looks up each id under a root
 * view, assigns it to the matching activity field, and routes the three clickable views through
 * debounced listeners to onViewClicked. unbind undoes all of this and can run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class OutMaterialRecordActivity_ViewBinding implements Unbinder {
  private OutMaterialRecordActivity target;

  private View view2131296805;

  private View view2131298894;

  private View view2131299348;

  public OutMaterialRecordActivity_ViewBinding(OutMaterialRecordActivity target) {
    // Without an explicit root, the lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OutMaterialRecordActivity_ViewBinding(final OutMaterialRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if the id is absent, and the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.chuku_type, "field 'chukuType' and method 'onViewClicked'");
    target.chukuType = Utils.castView(view, R.id.chuku_type, "field 'chukuType'", TextView.class);
    // Kept so unbind can detach this listener later.
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teamName, "field 'teamName' and method 'onViewClicked'");
    target.teamName = Utils.castView(view, R.id.teamName, "field 'teamName'", TextView.class);
    view2131299348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
    // rl_back has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutMaterialRecordActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.chukuType = null;
    target.teamName = null;
    target.refreshLoadView = null;

    // Detaching the listeners drops their reference to the activity.
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131299348.setOnClickListener(null);
    view2131299348 = null;
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
  }
}
