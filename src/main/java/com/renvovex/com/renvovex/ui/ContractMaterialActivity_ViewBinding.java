/*
 * Connects ContractMaterialActivity to its layout. The constructor looks up the title, the two
 * name views and the list by id, stores them in the activity's fields, and routes clicks on the
 * back and confirm views to onViewClicked through listeners that suppress rapid repeat taps.
 * unbind undoes all of this once, clearing the fields and the listeners.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ContractMaterialActivity_ViewBinding implements Unbinder {
  private ContractMaterialActivity target;

  private View rlBackView;
  private View comfirmView;

  /**
   * With no source view given, lookups search the activity's whole window decor view.
   */
  public ContractMaterialActivity_ViewBinding(ContractMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractMaterialActivity_ViewBinding(final ContractMaterialActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type, so the layout and
    // the field types must match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cntrName = Utils.findRequiredViewAsType(source, R.id.cntrName, "field 'cntrName'", TextView.class);
    target.cntrParty = Utils.findRequiredViewAsType(source, R.id.cntrParty, "field 'cntrParty'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comfirm, "method 'onViewClicked'");
    comfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractMaterialActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.cntrName = null;
    target.cntrParty = null;
    target.recycleView = null;

    // Removing the listeners stops the views from holding this object and, through it, the
    // activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    comfirmView.setOnClickListener(null);
    comfirmView = null;
  }
}
