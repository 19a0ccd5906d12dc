/*
 * Connects ToProcureMaterialActivity to its layout: the title and list fields are looked up from
 * the window's decor view, and the back button is wired to onViewClicked through a debouncing
 * listener. unbind clears those fields and detaches the listener; a second call throws
 * IllegalStateException because target is already null.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class ToProcureMaterialActivity_ViewBinding implements Unbinder {
  private ToProcureMaterialActivity target;

  /**
   * Held so unbind can remove the click listener from the back button.
   */
  private View rlBackClickView;

  public ToProcureMaterialActivity_ViewBinding(ToProcureMaterialActivity target) {

    this(target, target.getWindow().getDecorView());

  }



  public ToProcureMaterialActivity_ViewBinding(final ToProcureMaterialActivity target, View source) {

    this.target = target;



    View view;

    // Throws an exception naming the field if the layout lacks this id or the view has another
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);

    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");

    rlBackClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override

      public void doClick(View p0) {

        target.onViewClicked();

      }

    });

  }



  @Override

  public void unbind() {

    ToProcureMaterialActivity target = this.target;

    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;



    target.tvTitle = null;

    target.refreshLoadView = null;



    rlBackClickView.setOnClickListener(null);

    rlBackClickView = null;

  }

}
