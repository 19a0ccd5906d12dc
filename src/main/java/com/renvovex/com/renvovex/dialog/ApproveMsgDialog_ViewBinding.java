/*
 * Connects ApproveMsgDialog's annotated fields to views in its inflated layout and routes clicks
 * on the commit, toggle and close views to onViewClicked. The constructor needs the inflated
 * layout, since every lookup is required and fails when an id is missing. unbind reverses all of
 * it and may be called only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ApproveMsgDialog_ViewBinding implements Unbinder {
  private ApproveMsgDialog target;

  /**
   * These views are kept only so unbind can detach their click listeners; close is bound for its
   * click alone and has no field in the dialog.
   */
  private View view7f090264;

  private View view7f0901dc;

  private View view7f090236;

  @UiThread
  public ApproveMsgDialog_ViewBinding(final ApproveMsgDialog target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id or a view of the wrong type raises an exception whose message
    // names the field, instead of leaving the field null.
    target.apprRemark = Utils.findRequiredViewAsType(source, R.id.apprRemark, "field 'apprRemark'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view7f090264 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap on commit sends one message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tilte = Utils.findRequiredViewAsType(source, R.id.tilte, "field 'tilte'", TextView.class);
    target.tjhf = Utils.findRequiredViewAsType(source, R.id.tjhf, "field 'tjhf'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chakan, "field 'chanKan' and method 'onViewClicked'");
    target.chanKan = Utils.castView(view, R.id.chakan, "field 'chanKan'", ImageView.class);
    view7f0901dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view7f090236 = view;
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
    ApproveMsgDialog target = this.target;
    // A second call throws rather than passing silently, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apprRemark = null;
    target.recycleView = null;
    target.commit = null;
    target.tilte = null;
    target.tjhf = null;
    target.chanKan = null;

    // Detaching the listeners lets the destroyed dialog be collected even if the views outlive it.
    view7f090264.setOnClickListener(null);
    view7f090264 = null;
    view7f0901dc.setOnClickListener(null);
    view7f0901dc = null;
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
  }
}
