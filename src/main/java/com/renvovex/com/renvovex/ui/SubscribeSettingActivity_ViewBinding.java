/*
 * Connects SubscribeSettingActivity's annotated fields and click handler to the views of its
 * layout, and undoes that in unbind. The constructor fills the title, empty view, project
 * container, choose-project row, six type check boxes and type area. It also routes clicks on the
 * choose-project, back and OK views to onViewClicked. unbind nulls every field and detaches the
 * three listeners, and it may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SubscribeSettingActivity_ViewBinding implements Unbinder {
  private SubscribeSettingActivity target;

  private View viewRlBack;

  private View viewChooseProject;

  private View viewOk;

  public SubscribeSettingActivity_ViewBinding(SubscribeSettingActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeSettingActivity_ViewBinding(final SubscribeSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The layout must contain the library-defined empty view id, or this required lookup fails.
    target.empty_view = Utils.findRequiredViewAsType(source, com.classic.common.R.id.empty_view, "field 'empty_view'", TextView.class);
    target.ll_project_content = Utils.findRequiredViewAsType(source, R.id.ll_project_content, "field 'll_project_content'", LinearLayout.class);
    // This view is both stored in a field and given a click listener, so it is found once and then
    // cast; the cast throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.btn_choose_project, "field 'btn_choose_project' and method 'onViewClicked'");
    target.btn_choose_project = Utils.castView(view, R.id.btn_choose_project, "field 'btn_choose_project'", RelativeLayout.class);
    viewChooseProject = view;
    // Debounced listeners drop a rapid repeat click; all three forward to the same handler, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb_xianchang = Utils.findRequiredViewAsType(source, R.id.cb_xianchang, "field 'cb_xianchang'", CheckBox.class);
    target.cb_tongzhi = Utils.findRequiredViewAsType(source, R.id.cb_tongzhi, "field 'cb_tongzhi'", CheckBox.class);
    target.cb_gongchengrizhi = Utils.findRequiredViewAsType(source, R.id.cb_gongchengrizhi, "field 'cb_gongchengrizhi'", CheckBox.class);
    target.cb_jindu = Utils.findRequiredViewAsType(source, R.id.cb_jindu, "field 'cb_jindu'", CheckBox.class);
    target.cb_renwu = Utils.findRequiredViewAsType(source, R.id.cb_renwu, "field 'cb_renwu'", CheckBox.class);
    target.cb_suopei = Utils.findRequiredViewAsType(source, R.id.cb_suopei, "field 'cb_suopei'", CheckBox.class);
    target.ll_types = Utils.findRequiredViewAsType(source, R.id.ll_types, "field 'll_types'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeSettingActivity target = this.target;
    // Guards against a second unbind, which would otherwise call methods on listener views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.empty_view = null;
    target.ll_project_content = null;
    target.btn_choose_project = null;
    target.cb_xianchang = null;
    target.cb_tongzhi = null;
    target.cb_gongchengrizhi = null;
    target.cb_jindu = null;
    target.cb_renwu = null;
    target.cb_suopei = null;
    target.ll_types = null;

    // Detaching the listeners stops clicks from reaching the activity after its references are
    // cleared.
    viewChooseProject.setOnClickListener(null);
    viewChooseProject = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
