/*
 * Binds CheckAcceptNewActivity's annotated fields to their views and sends its click targets to
 * onViewClicked. The constructor looks up each view by id in the source tree, casts it to the
 * field's type and assigns it, and attaches a DebouncingOnClickListener to each of the seven
 * clickable ids. It keeps those seven views so that unbind can detach their listeners after
 * clearing every bound field.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class CheckAcceptNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; its null state is what marks the bindings as already cleared.
   */
  private CheckAcceptNewActivity target;

  /**
   * This field and the click-target fields below are kept only so that unbind can remove the
   * listeners it attached.
   */
  private View viewPlanAppearTime;

  private View viewConfirm;

  private View viewRlBack;

  private View viewCommit;

  private View viewCommit1;

  private View viewJhlLayout;

  private View viewCglLayout;

  public CheckAcceptNewActivity_ViewBinding(CheckAcceptNewActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CheckAcceptNewActivity_ViewBinding(final CheckAcceptNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is of the wrong type; the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.prchNo = Utils.findRequiredViewAsType(source, R.id.prchNo, "field 'prchNo'", TextView.class);
    target.prchLayout = Utils.findRequiredViewAsType(source, R.id.prch_layout, "field 'prchLayout'", LinearLayout.class);
    target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", TextView.class);
    target.specBrand = Utils.findRequiredViewAsType(source, R.id.specBrand, "field 'specBrand'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_layout, "field 'remarkLayout'", LinearLayout.class);
    target.fileTitle = Utils.findRequiredViewAsType(source, R.id.file_title, "field 'fileTitle'", TextView.class);
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.fileRecyclerView, "field 'fileRecyclerView'", MyRecyclerView.class);
    target.planCount = Utils.findRequiredViewAsType(source, R.id.planCount, "field 'planCount'", TextView.class);
    target.prchCount = Utils.findRequiredViewAsType(source, R.id.prchCount, "field 'prchCount'", TextView.class);
    target.prchUserName = Utils.findRequiredViewAsType(source, R.id.prch_user_name, "field 'prchUserName'", TextView.class);
    target.entpName = Utils.findRequiredViewAsType(source, R.id.entpName, "field 'entpName'", TextView.class);
    target.prchPlace = Utils.findRequiredViewAsType(source, R.id.prchPlace, "field 'prchPlace'", TextView.class);
    target.checkCount = Utils.findRequiredViewAsType(source, R.id.checkCount, "field 'checkCount'", EditText.class);
    // planAppearTime is both a bound field and a click target, so it is found once, cast to
    // TextView, and then given a listener.
    view = Utils.findRequiredView(source, R.id.planAppearTime, "field 'planAppearTime' and method 'onViewClicked'");
    target.planAppearTime = Utils.castView(view, R.id.planAppearTime, "field 'planAppearTime'", TextView.class);
    viewPlanAppearTime = view;
    // The debouncing listener filters rapid repeat clicks before forwarding, and onViewClicked
    // then applies its own FastDoubleClickUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.remark1 = Utils.findRequiredViewAsType(source, R.id.remark1, "field 'remark1'", EditText.class);
    target.toKuCun = Utils.findRequiredViewAsType(source, R.id.toKuCun, "field 'toKuCun'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.checkedCount = Utils.findRequiredViewAsType(source, R.id.checkedCount, "field 'checkedCount'", TextView.class);
    target.planAppearTimeLayout = Utils.findRequiredViewAsType(source, R.id.planAppearTimeLayout, "field 'planAppearTimeLayout'", LinearLayout.class);
    // Bound as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // These ids have no fields; they are looked up only to attach click forwarding.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit1, "method 'onViewClicked'");
    viewCommit1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jhl_layout, "method 'onViewClicked'");
    viewJhlLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cgl_layout, "method 'onViewClicked'");
    viewCglLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CheckAcceptNewActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.tvTitle = null;
    target.prchNo = null;
    target.prchLayout = null;
    target.mtrlName = null;
    target.specBrand = null;
    target.unit = null;
    target.remark = null;
    target.remarkLayout = null;
    target.fileTitle = null;
    target.fileRecyclerView = null;
    target.planCount = null;
    target.prchCount = null;
    target.prchUserName = null;
    target.entpName = null;
    target.prchPlace = null;
    target.checkCount = null;
    target.planAppearTime = null;
    target.remark1 = null;
    target.toKuCun = null;
    target.confirm = null;
    target.bottomLayout = null;
    target.checkedCount = null;
    target.planAppearTimeLayout = null;
    target.line = null;

    // Removing the listeners drops each view's reference to the listener that calls back into the
    // activity.
    viewPlanAppearTime.setOnClickListener(null);
    viewPlanAppearTime = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewCommit1.setOnClickListener(null);
    viewCommit1 = null;
    viewJhlLayout.setOnClickListener(null);
    viewJhlLayout = null;
    viewCglLayout.setOnClickListener(null);
    viewCglLayout = null;
  }
}
