/*
 * Binds the operations dialog's views. It finds five clickable views in the inflated layout and
 * stores three of them in the dialog's xg, jb and jsx fields. Clicks on all five go to
 * onViewClicked along with the tapped view. unbind clears those fields and the listeners, and it
 * can run only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AICheckMtrlOperateDialog_ViewBinding implements Unbinder {
  private AICheckMtrlOperateDialog target;

  /**
   * Each view that gets a listener is kept here so unbind can detach it. sc and th have no field
   * on the dialog, so these references are the only handle on them.
   */
  private View xgView;

  private View jbView;

  private View jsxView;

  private View scView;

  private View thView;

  public AICheckMtrlOperateDialog_ViewBinding(AICheckMtrlOperateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the layout lacks the id.
    // The dialog's layout must therefore contain all five ids.
    view = Utils.findRequiredView(source, R.id.xg, "field 'xg' and method 'onViewClicked'");
    target.xg = Utils.castView(view, R.id.xg, "field 'xg'", TextView.class);
    xgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jb, "field 'jb' and method 'onViewClicked'");
    target.jb = Utils.castView(view, R.id.jb, "field 'jb'", TextView.class);
    jbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsx, "field 'jsx' and method 'onViewClicked'");
    target.jsx = Utils.castView(view, R.id.jsx, "field 'jsx'", TextView.class);
    jsxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc, "method 'onViewClicked'");
    scView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.th, "method 'onViewClicked'");
    thView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The dialog is copied to a local because this.target is nulled before the dialog's fields are
    // cleared.
    AICheckMtrlOperateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg = null;
    target.jb = null;
    target.jsx = null;

    xgView.setOnClickListener(null);
    xgView = null;
    jbView.setOnClickListener(null);
    jbView = null;
    jsxView.setOnClickListener(null);
    jsxView = null;
    scView.setOnClickListener(null);
    scView = null;
    thView.setOnClickListener(null);
    thView = null;
  }
}
