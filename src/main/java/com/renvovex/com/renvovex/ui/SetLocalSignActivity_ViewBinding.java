/*
 * Binds the views of a local-sign settings screen into the fields of SetLocalSignActivity, and
 * sends clicks on seven views to its single onViewClicked method, following ButterKnife's binding
 * pattern. The constructor finds each view by resource id under a root view, casts it to the
 * field's declared type and assigns it straight into the activity's fields, so it must run after
 * the activity's content view is set. The click targets are also kept in this object's own fields
 * so that unbind can detach their listeners and drop every reference. After unbind the object
 * cannot be used again.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class SetLocalSignActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as already cleared.
   */
  private SetLocalSignActivity target;

  /**
   * Each ...ClickView field keeps the view that got a listener, because unbind needs it to remove
   * that listener, even for views the activity keeps no field for.
   */
  private View allDeleteClickView;

  private View allDeleteWaiQingClickView;

  private View rlBackClickView;

  private View addAddressClickView;

  private View chooseZhiHuiClickView;

  private View confirmClickView;

  private View chooseWaiQingClickView;

  public SetLocalSignActivity_ViewBinding(SetLocalSignActivity target) {
    // Searches from the window's decor view, so every id below must be somewhere in the activity's
    // current view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SetLocalSignActivity_ViewBinding(final SetLocalSignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception quoting the description string when the id is
    // absent or the view has another type, so a layout change shows up at binding time rather than
    // as a later null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.dakaStatus = Utils.findRequiredViewAsType(source, R.id.dakaStatus, "field 'dakaStatus'", CheckBox.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", MyRecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.nodaka = Utils.findRequiredViewAsType(source, R.id.nodaka, "field 'nodaka'", TextView.class);
    target.waiQinStatus = Utils.findRequiredViewAsType(source, R.id.waiQinStatus, "field 'waiQinStatus'", CheckBox.class);
    target.dakaSign2 = Utils.findRequiredViewAsType(source, R.id.dakaSign2, "field 'dakaSign2'", CheckBox.class);
    target.zhihui = Utils.findRequiredViewAsType(source, R.id.zhihui, "field 'zhihui'", TextView.class);
    target.noWaiQinStatus = Utils.findRequiredViewAsType(source, R.id.noWaiQinStatus, "field 'noWaiQinStatus'", TextView.class);
    target.dakaLayout = Utils.findRequiredViewAsType(source, R.id.dakaLayout, "field 'dakaLayout'", LinearLayout.class);
    target.waiQinLayout = Utils.findRequiredViewAsType(source, R.id.waiQinLayout, "field 'waiQinLayout'", LinearLayout.class);
    // Looked up untyped first because the same view is used twice: it is cast into the typed field
    // and also given a click listener.
    view = Utils.findRequiredView(source, R.id.all_delete, "field 'allDelete' and method 'onViewClicked'");
    target.allDelete = Utils.castView(view, R.id.all_delete, "field 'allDelete'", TextView.class);
    allDeleteClickView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap calls onViewClicked once. The activity must tell the buttons apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waiQing = Utils.findRequiredViewAsType(source, R.id.wai_qing, "field 'waiQing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_delete_wai_qing, "field 'allDeleteWaiQing' and method 'onViewClicked'");
    target.allDeleteWaiQing = Utils.castView(view, R.id.all_delete_wai_qing, "field 'allDeleteWaiQing'", TextView.class);
    allDeleteWaiQingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next three are bound for clicks only, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_address, "method 'onViewClicked'");
    addAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_zhi_hui, "method 'onViewClicked'");
    chooseZhiHuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_wai_qing, "method 'onViewClicked'");
    chooseWaiQingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetLocalSignActivity target = this.target;
    // A second call to unbind fails here instead of passing silently, because target is set to
    // null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released while the activity object itself
    // still lives.
    target.tvTitle = null;
    target.dakaStatus = null;
    target.recycleView = null;
    target.radioGroup = null;
    target.nodaka = null;
    target.waiQinStatus = null;
    target.dakaSign2 = null;
    target.zhihui = null;
    target.noWaiQinStatus = null;
    target.dakaLayout = null;
    target.waiQinLayout = null;
    target.allDelete = null;
    target.waiQing = null;
    target.allDeleteWaiQing = null;

    // Each listener is removed because the anonymous listeners hold target, and leaving them would
    // keep the activity reachable from its views.
    allDeleteClickView.setOnClickListener(null);
    allDeleteClickView = null;
    allDeleteWaiQingClickView.setOnClickListener(null);
    allDeleteWaiQingClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    addAddressClickView.setOnClickListener(null);
    addAddressClickView = null;
    chooseZhiHuiClickView.setOnClickListener(null);
    chooseZhiHuiClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    chooseWaiQingClickView.setOnClickListener(null);
    chooseWaiQingClickView = null;
  }
}
