/*
 * Binds the title and list views of the material cost screen and forwards back-button taps to its
 * onClick, which finishes the activity. unbind clears both fields and the listener, and throws if
 * called a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AuxiliaryMaterialCostActivity_ViewBinding implements Unbinder {
  private AuxiliaryMaterialCostActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View rlBackView;

  public AuxiliaryMaterialCostActivity_ViewBinding(AuxiliaryMaterialCostActivity target) {
    // Searches the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public AuxiliaryMaterialCostActivity_ViewBinding(final AuxiliaryMaterialCostActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Bound only for clicks, with no activity field; a missing id throws with this message.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AuxiliaryMaterialCostActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
