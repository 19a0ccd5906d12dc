/*
 * Connects a DirectCostsActivity to its layout by looking up sixteen widgets plus the tvCancel and
 * tvCommit text views into the activity's fields. It also attaches click listeners to eight views,
 * and each of them forwards the click to the activity's onViewClicked(View). The constructors do
 * every lookup at once, so the views must already exist under the given root when one is called.
 * unbind() undoes both halves: it clears the activity's fields, detaches each stored listener and
 * drops its own references, and it may run only once per instance.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class DirectCostsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null, and that null is how a second unbind() call is
   * detected.
   */
  private DirectCostsActivity target;

  /**
   * Each View field here holds a view that received a click listener, kept only so unbind() can
   * detach that listener again.
   */
  private View tvCancelView;

  private View tvCommitView;

  private View rlBackView;

  private View llContent1View;

  private View llContent2View;

  private View llContent3View;

  private View tvExpensesView;

  private View tvOtherEditView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up anywhere in the
   * activity's window; the content view must be set before this runs.
   */
  public DirectCostsActivity_ViewBinding(DirectCostsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent under source or the view has another type;
   * the description string names the field or method in that error.
   */
  public DirectCostsActivity_ViewBinding(final DirectCostsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.etContent3 = Utils.findRequiredViewAsType(source, R.id.et_content3, "field 'etContent3'", EditText.class);
    target.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'tvContent4'", TextView.class);
    target.tvContent5 = Utils.findRequiredViewAsType(source, R.id.tv_content5, "field 'tvContent5'", TextView.class);
    target.etContent6 = Utils.findRequiredViewAsType(source, R.id.et_content6, "field 'etContent6'", EditText.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.imageDown = Utils.findRequiredViewAsType(source, R.id.image_down, "field 'imageDown'", ImageView.class);
    target.tv_content6 = Utils.findRequiredViewAsType(source, R.id.tv_content6, "field 'tv_content6'", TextView.class);
    target.tvContent7 = Utils.findRequiredViewAsType(source, R.id.tv_content7, "field 'tvContent7'", TextView.class);
    target.tvContent8 = Utils.findRequiredViewAsType(source, R.id.tv_content8, "field 'tvContent8'", TextView.class);
    target.tvContent9 = Utils.findRequiredViewAsType(source, R.id.tv_content9, "field 'tvContent9'", TextView.class);
    target.etContent4 = Utils.findRequiredViewAsType(source, R.id.et_content4, "field 'etContent4'", EditText.class);
    target.pettyCashLayout = Utils.findRequiredViewAsType(source, R.id.petty_cash_layout, "field 'pettyCashLayout'", LinearLayout.class);
    // tvCancel is both an activity field and a click source, so the view is found once, cast for
    // the field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // a later main-thread pass, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views only need a listener, so there is no cast and no activity field; the
    // field here is the only reference kept.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content1, "method 'onViewClicked'");
    llContent1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content2, "method 'onViewClicked'");
    llContent2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content3, "method 'onViewClicked'");
    llContent3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expenses, "method 'onViewClicked'");
    tvExpensesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_edit, "method 'onViewClicked'");
    tvOtherEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DirectCostsActivity target = this.target;
    // A second call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so the instance already counts as unbound if a later
    // line throws.
    this.target = null;

    target.tvTitle = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
    target.tvContent3 = null;
    target.etContent3 = null;
    target.tvContent4 = null;
    target.tvContent5 = null;
    target.etContent6 = null;
    target.image1 = null;
    target.imageDown = null;
    target.tv_content6 = null;
    target.tvContent7 = null;
    target.tvContent8 = null;
    target.tvContent9 = null;
    target.etContent4 = null;
    target.pettyCashLayout = null;
    target.tvCancel = null;
    target.tvCommit = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llContent1View.setOnClickListener(null);
    llContent1View = null;
    llContent2View.setOnClickListener(null);
    llContent2View = null;
    llContent3View.setOnClickListener(null);
    llContent3View = null;
    tvExpensesView.setOnClickListener(null);
    tvExpensesView = null;
    tvOtherEditView.setOnClickListener(null);
    tvOtherEditView = null;
  }
}
