/*
 * Wires the views of an AddPRT1Activity layout into that activity's fields, routes clicks on four
 * views to its single onClick method, and undoes both in unbind. The one-argument constructor
 * searches the window's decor view, while the two-argument one takes any root view and does the
 * lookups in order. The click views are kept in fields only so that unbind can detach their
 * listeners. Call unbind once, after construction; a second call throws because target has already
 * been set to null.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AddPRT1Activity_ViewBinding implements Unbinder {
  private AddPRT1Activity target;

  /**
   * Held from binding until unbind so the listener set here can be removed; the same view also
   * backs target.startTime.
   */
  private View startTimeClickView;

  private View endTimeClickView;

  private View rlBackClickView;

  private View commitClickView;

  @UiThread
  public AddPRT1Activity_ViewBinding(AddPRT1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPRT1Activity_ViewBinding(final AddPRT1Activity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws an exception naming this description if the layout lacks the id, so
    // a layout change shows up at bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onClick'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeClickView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onClick'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.outPutMoney = Utils.findRequiredViewAsType(source, R.id.out_put_money, "field 'outPutMoney'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPRT1Activity target = this.target;
    // target doubles as the bound flag: non-null means the bindings are still in place.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.startTime = null;
    target.endTime = null;
    target.outPutMoney = null;
    target.remark = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the released activity.
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
