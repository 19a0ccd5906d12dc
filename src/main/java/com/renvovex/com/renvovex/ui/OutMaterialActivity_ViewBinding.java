/*
 * Binds the activity's views and click handlers from a root view, and undoes that binding in
 * unbind. Each required view is looked up by id and cast, and the lookup fails with the quoted
 * field or method description if the view is absent. All six clickable views forward to
 * onViewClicked through a debouncing listener. They are also kept in view fields so unbind can
 * detach their listeners.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

/**
 * Holds the activity until unbind, and a null target marks the bindings as already cleared.
 */
public class OutMaterialActivity_ViewBinding implements Unbinder {
  private OutMaterialActivity target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners.
   */
  private View view2131300385;

  private View view2131296803;

  private View view2131299165;

  private View view2131297102;

  private View view2131298894;

  private View view2131296868;

  public OutMaterialActivity_ViewBinding(OutMaterialActivity target) {
    // With no root given, the lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OutMaterialActivity_ViewBinding(final OutMaterialActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mtrlCount = Utils.findRequiredViewAsType(source, R.id.mtrl_count, "field 'mtrlCount'", TextView.class);
    // This view is both a field and a click source, so it is found once, cast for the field, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.workerName, "field 'workerTeamName' and method 'onViewClicked'");
    target.workerTeamName = Utils.castView(view, R.id.workerName, "field 'workerTeamName'", TextView.class);
    view2131300385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chuku_time, "field 'chukuTime' and method 'onViewClicked'");
    target.chukuTime = Utils.castView(view, R.id.chuku_time, "field 'chukuTime'", TextView.class);
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_tv, "field 'signTv' and method 'onViewClicked'");
    target.signTv = Utils.castView(view, R.id.sign_tv, "field 'signTv'", TextView.class);
    view2131299165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signIv = Utils.findRequiredViewAsType(source, R.id.sign_iv, "field 'signIv'", ImageView.class);
    target.signCheckBox = Utils.findRequiredViewAsType(source, R.id.sign_check_box, "field 'signCheckBox'", CheckBox.class);
    target.signLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'signLayout'", LinearLayout.class);
    target.signLine = Utils.findRequiredView(source, R.id.sign_line, "field 'signLine'");
    view = Utils.findRequiredView(source, R.id.delete_sign, "field 'deleteSign' and method 'onViewClicked'");
    target.deleteSign = Utils.castView(view, R.id.delete_sign, "field 'deleteSign'", ImageView.class);
    view2131297102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and commit views are bound only for clicks and get no field on the activity.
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
    OutMaterialActivity target = this.target;
    // A second unbind call throws, since the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mtrlCount = null;
    target.workerTeamName = null;
    target.chukuTime = null;
    target.signTv = null;
    target.signIv = null;
    target.signCheckBox = null;
    target.signLayout = null;
    target.signLine = null;
    target.deleteSign = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    view2131300385.setOnClickListener(null);
    view2131300385 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131299165.setOnClickListener(null);
    view2131299165 = null;
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
  }
}
