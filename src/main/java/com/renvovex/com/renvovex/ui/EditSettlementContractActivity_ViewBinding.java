/*
 * Binds EditSettlementContractActivity's views and clicks through Butter Knife. The constructor
 * looks up each required view in the source view and assigns it into the activity's fields. It
 * then wires the six clickable views to onViewClicked, and unbind() clears all of it once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class EditSettlementContractActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind(), which also marks the binding as used.
   */
  private EditSettlementContractActivity target;

  /**
   * The clickable views are kept so that unbind() can detach their listeners.
   */
  private View viewTvContent1;
  private View viewTvContent2;
  private View viewRlBack;
  private View viewRlDetail;
  private View viewTvAdjust;
  private View viewTvCommit;

  /**
   * Uses the window's decor view as root, so ids are looked up across the whole activity layout.
   */
  public EditSettlementContractActivity_ViewBinding(EditSettlementContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditSettlementContractActivity_ViewBinding(final EditSettlementContractActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radioGroup2, "field 'radioGroup2'", RadioGroup.class);
    // tv_content1 is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_content1, "field 'tvContent1' and method 'onViewClicked'");
    target.tvContent1 = Utils.castView(view, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    viewTvContent1 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run again, so a
    // quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content2, "field 'tvContent2' and method 'onViewClicked'");
    target.tvContent2 = Utils.castView(view, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    viewTvContent2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent1 = Utils.findRequiredViewAsType(source, R.id.et_content1, "field 'etContent1'", EditText.class);
    target.etContent2 = Utils.findRequiredViewAsType(source, R.id.et_content2, "field 'etContent2'", EditText.class);
    target.etContent3 = Utils.findRequiredViewAsType(source, R.id.et_content3, "field 'etContent3'", EditText.class);
    target.etContent4 = Utils.findRequiredViewAsType(source, R.id.et_content4, "field 'etContent4'", EditText.class);
    target.etContent5 = Utils.findRequiredViewAsType(source, R.id.et_content5, "field 'etContent5'", EditText.class);
    // rl_back has no field, only a click, so it is kept just in viewRlBack.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    viewRlDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adjust, "method 'onViewClicked'");
    viewTvAdjust = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditSettlementContractActivity target = this.target;
    // A second unbind() fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above stops a repeated call.
    this.target = null;

    target.tvTitle = null;
    target.ivDetail = null;
    target.tvContent = null;
    target.radioGroup1 = null;
    target.radioGroup2 = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
    target.etContent1 = null;
    target.etContent2 = null;
    target.etContent3 = null;
    target.etContent4 = null;
    target.etContent5 = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    viewTvContent1.setOnClickListener(null);
    viewTvContent1 = null;
    viewTvContent2.setOnClickListener(null);
    viewTvContent2 = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlDetail.setOnClickListener(null);
    viewRlDetail = null;
    viewTvAdjust.setOnClickListener(null);
    viewTvAdjust = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
