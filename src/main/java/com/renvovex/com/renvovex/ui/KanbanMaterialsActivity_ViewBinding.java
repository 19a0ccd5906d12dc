/*
 * Connects KanbanMaterialsActivity's fields to the layout and sends clicks on tv_detail and
 * rl_back to onViewClicked through debounced listeners. The constructor finds each required view
 * under source and assigns it to the activity. The two view fields keep the clickable views so
 * unbind can detach their listeners. unbind clears fields and listeners, and a second call throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class KanbanMaterialsActivity_ViewBinding implements Unbinder {
  private KanbanMaterialsActivity target;

  private View view7f090d5f;

  private View view7f090a4e;

  public KanbanMaterialsActivity_ViewBinding(KanbanMaterialsActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public KanbanMaterialsActivity_ViewBinding(final KanbanMaterialsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_detail is both a field and a click target, so it is found once, cast for the field, and
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view7f090d5f = view;
    // Debouncing drops a click that follows another too closely, so the subscription screen is not
    // opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KanbanMaterialsActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.recycleView = null;

    // Detaching the listeners keeps the views from holding the activity after unbind.
    view7f090d5f.setOnClickListener(null);
    view7f090d5f = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
  }
}
