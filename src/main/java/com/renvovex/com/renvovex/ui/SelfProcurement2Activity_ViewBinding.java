/*
 * Connects SelfProcurement2Activity to its layout. Four text views are looked up by id into the
 * activity's fields. editMaterial, the back row and the commit button get debounced listeners that
 * pass the clicked view to onViewClicked, which switches on its id. The three clickable views are
 * kept so that unbind can remove their listeners. unbind also nulls every bound field and the
 * target, and a second call throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SelfProcurement2Activity_ViewBinding implements Unbinder {
  private SelfProcurement2Activity target;

  private View view2131297155;

  private View view2131298894;

  private View view2131296868;

  public SelfProcurement2Activity_ViewBinding(SelfProcurement2Activity target) {
    // Searches the whole window's decor view, so this must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public SelfProcurement2Activity_ViewBinding(final SelfProcurement2Activity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.projName = Utils.findRequiredViewAsType(source, R.id.projName, "field 'projName'", TextView.class);
    target.subProjName = Utils.findRequiredViewAsType(source, R.id.subProjName, "field 'subProjName'", TextView.class);
    target.zhigouNo = Utils.findRequiredViewAsType(source, R.id.zhigouNo, "field 'zhigouNo'", TextView.class);
    // editMaterial is both a field and a click target, so the view is found once, cast to TextView
    // for the field and reused for the listener. A view of another type under that id fails the
    // cast.
    view = Utils.findRequiredView(source, R.id.editMaterial, "field 'editMaterial' and method 'onViewClicked'");
    target.editMaterial = Utils.castView(view, R.id.editMaterial, "field 'editMaterial'", TextView.class);
    view2131297155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back row is bound only for clicks, so it needs no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    view2131296868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfProcurement2Activity target = this.target;
    // Fails fast on a repeated unbind, since target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.projName = null;
    target.subProjName = null;
    target.zhigouNo = null;
    target.editMaterial = null;

    // Each stored click view drops its listener before its reference is cleared, in the same order
    // the constructor bound them.
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
  }
}
