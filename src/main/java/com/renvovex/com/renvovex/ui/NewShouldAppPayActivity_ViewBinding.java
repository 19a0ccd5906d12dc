/*
 * Binds the views of NewShouldAppPayActivity's layout into its fields and sends clicks on nine of
 * those views to its single onViewClicked handler. All lookups and listener setup happen in the
 * constructor. unbind undoes that work: it clears the activity's fields and detaches every
 * listener. An instance can be unbound only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class NewShouldAppPayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. A null value here means the bindings are already
   * cleared, and unbind uses that as its guard.
   */
  private NewShouldAppPayActivity target;

  /**
   * Each of these view fields is kept only so that unbind can detach the click listener set on it.
   * Four of them are also stored in activity fields, and the rest are click-only.
   */
  private View viewProjNameTitle;

  private View viewProjName;

  private View viewEntpNameTitle;

  private View viewEntpName;

  private View viewRlBack;

  private View viewEntp;

  private View viewLastInf;

  private View viewCancel;

  private View viewCommit;

  public NewShouldAppPayActivity_ViewBinding(NewShouldAppPayActivity target) {
    // The lookup root is the window's decor view, so the activity must already have set its
    // content view before this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public NewShouldAppPayActivity_ViewBinding(final NewShouldAppPayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has a
    // different type, and the message quotes the description string. A layout that drops one of
    // these ids therefore crashes at bind time rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding. The description names both, so a
    // failure message points at each of them.
    view = Utils.findRequiredView(source, R.id.proj_name_title, "field 'projNameTitle' and method 'onViewClicked'");
    target.projNameTitle = Utils.castView(view, R.id.proj_name_title, "field 'projNameTitle'", TextView.class);
    viewProjNameTitle = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been re-enabled. All nine listeners call the same onViewClicked, so that method must tell
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.proj_name, "field 'projName' and method 'onViewClicked'");
    target.projName = Utils.castView(view, R.id.proj_name, "field 'projName'", TextView.class);
    viewProjName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entp_name_title, "field 'entpNameTitle' and method 'onViewClicked'");
    target.entpNameTitle = Utils.castView(view, R.id.entp_name_title, "field 'entpNameTitle'", TextView.class);
    viewEntpNameTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entp_name, "field 'entpName' and method 'onViewClicked'");
    target.entpName = Utils.castView(view, R.id.entp_name, "field 'entpName'", TextView.class);
    viewEntpName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views are bound as fields only and get no click handler.
    target.moneyRecyclerView = Utils.findRequiredViewAsType(source, R.id.money_recycler_view, "field 'moneyRecyclerView'", MyRecyclerView.class);
    target.enptLayout = Utils.findRequiredViewAsType(source, R.id.enpt_layout, "field 'enptLayout'", LinearLayout.class);
    target.costName = Utils.findRequiredViewAsType(source, R.id.costName, "field 'costName'", EditText.class);
    target.billMoney = Utils.findRequiredViewAsType(source, R.id.billMoney, "field 'billMoney'", TextView.class);
    target.bankInfo = Utils.findRequiredViewAsType(source, R.id.bankInfo, "field 'bankInfo'", EditText.class);
    target.costRemark = Utils.findRequiredViewAsType(source, R.id.costRemark, "field 'costRemark'", EditText.class);
    // The next four views are click targets only and have no activity field, so the references
    // kept here are the only ones.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entp, "method 'onViewClicked'");
    viewEntp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastInf, "method 'onViewClicked'");
    viewLastInf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewShouldAppPayActivity target = this.target;
    // A second unbind throws instead of silently passing, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.tvTitle = null;
    target.hint = null;
    target.projNameTitle = null;
    target.projName = null;
    target.entpNameTitle = null;
    target.entpName = null;
    target.moneyRecyclerView = null;
    target.enptLayout = null;
    target.costName = null;
    target.billMoney = null;
    target.bankInfo = null;
    target.costRemark = null;

    // The anonymous listeners capture the activity. Removing them drops that reference so the
    // activity can be collected after unbind.
    viewProjNameTitle.setOnClickListener(null);
    viewProjNameTitle = null;
    viewProjName.setOnClickListener(null);
    viewProjName = null;
    viewEntpNameTitle.setOnClickListener(null);
    viewEntpNameTitle = null;
    viewEntpName.setOnClickListener(null);
    viewEntpName = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewEntp.setOnClickListener(null);
    viewEntp = null;
    viewLastInf.setOnClickListener(null);
    viewLastInf = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
