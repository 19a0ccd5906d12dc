/*
 * Connects OtherCostActivity's annotated fields to views in the given source view and routes
 * clicks on four views to its onClick. Each required lookup throws if the id is missing or the
 * view has the wrong type. Each listener is a DebouncingOnClickListener. The four clicked views
 * are kept in fields only so that unbind can detach their listeners. unbind may run once, clearing
 * the target's view fields and these references.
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

public class OtherCostActivity_ViewBinding implements Unbinder {
  private OtherCostActivity target;

  private View otherTypeNameView;

  private View rlBackView;

  private View rlDetailView;

  private View tvCommitView;

  /**
   * Binds against the activity's decor view, so the activity's content view must already be set.
   */
  public OtherCostActivity_ViewBinding(OtherCostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherCostActivity_ViewBinding(final OtherCostActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.otherMoney = Utils.findRequiredViewAsType(source, R.id.other_money, "field 'otherMoney'", EditText.class);
    target.otherTaxMoney = Utils.findRequiredViewAsType(source, R.id.other_taxMoney, "field 'otherTaxMoney'", EditText.class);
    target.otherRemark = Utils.findRequiredViewAsType(source, R.id.other_remark, "field 'otherRemark'", EditText.class);
    target.otherTypeLayout = Utils.findRequiredViewAsType(source, R.id.other_type_layout, "field 'otherTypeLayout'", LinearLayout.class);
    // other_type_name is both a bound field and a click target, so it is looked up once, cast to
    // TextView and also given a listener.
    view = Utils.findRequiredView(source, R.id.other_type_name, "field 'otherTypeName' and method 'onClick'");
    target.otherTypeName = Utils.castView(view, R.id.other_type_name, "field 'otherTypeName'", TextView.class);
    otherTypeNameView = view;
    // All four listeners call the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onClick'");
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherCostActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.otherMoney = null;
    target.otherTaxMoney = null;
    target.otherRemark = null;
    target.otherTypeLayout = null;
    target.otherTypeName = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    otherTypeNameView.setOnClickListener(null);
    otherTypeNameView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
