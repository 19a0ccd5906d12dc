/*
 * Binds fifteen of PettyCashApplicationActivity's fields to its views and sends clicks on six
 * views (tv_commit, uploadfile, rl_back, rl_detail, tv_content2, ll_content1) to the activity's
 * onClick(View). All lookups happen once, in the constructor, under a single root view, and each
 * throws if its id is absent or its view is not the expected type. The clickable views are also
 * held here so that unbind can remove their listeners. After unbind the activity's bound fields
 * are null and this binding cannot be used again.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PettyCashApplicationActivity_ViewBinding implements Unbinder {
  private PettyCashApplicationActivity target;

  /**
   * Held only for unbind; tv_content2, ll_content1, rl_back and rl_detail are not stored in the
   * activity, so these fields are their only references here.
   */
  private View tvCommitView;
  private View uploadfileView;
  private View rlBackView;
  private View rlDetailView;
  private View tvContent2View;
  private View llContent1View;

  @UiThread
  public PettyCashApplicationActivity_ViewBinding(PettyCashApplicationActivity target) {
    // Views are looked up under the decor view, which holds them only after the activity's content
    // view is set; calling this any earlier fails on the first required lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PettyCashApplicationActivity_ViewBinding(final PettyCashApplicationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    // tv_content3 to tv_content5 are cast to EditText despite the tv prefix, so a layout change
    // that turns any of them into a plain TextView makes this cast throw.
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", EditText.class);
    target.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'tvContent4'", EditText.class);
    target.tvContent5 = Utils.findRequiredViewAsType(source, R.id.tv_content5, "field 'tvContent5'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // viewMidline is bound as a plain View, so any widget type under view_midline is accepted.
    target.viewMidline = Utils.findRequiredViewAsType(source, R.id.view_midline, "field 'viewMidline'", View.class);
    // tv_commit is both a field and a click target, so the view that was found is cast once for
    // the field and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // Each listener passes the clicked view to onClick; because all six targets share that one
    // method, the activity must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadfile, "field 'uploadfile' and method 'onClick'");
    target.uploadfile = Utils.castView(view, R.id.uploadfile, "field 'uploadfile'", TextView.class);
    uploadfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.surplusOffsetLayout = Utils.findRequiredViewAsType(source, R.id.surplus_offset_layout, "field 'surplusOffsetLayout'", LinearLayout.class);
    target.surplusMoney = Utils.findRequiredViewAsType(source, R.id.surplusMoney, "field 'surplusMoney'", TextView.class);
    target.offsetMoney = Utils.findRequiredViewAsType(source, R.id.offsetMoney, "field 'offsetMoney'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.tv_content2, "method 'onClick'");
    tvContent2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content1, "method 'onClick'");
    llContent1View = view;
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
    PettyCashApplicationActivity target = this.target;
    // Guards against a second unbind: the target field is cleared at once, so a repeated call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.tvContent1 = null;
    target.ivNext = null;
    target.tvContent3 = null;
    target.tvContent4 = null;
    target.tvContent5 = null;
    target.tvCancel = null;
    target.viewMidline = null;
    target.tvCommit = null;
    target.uploadfile = null;
    target.radioGroup = null;
    target.surplusOffsetLayout = null;
    target.surplusMoney = null;
    target.offsetMoney = null;

    // The listeners captured the activity through the constructor's final parameter, so they are
    // removed here; nulling the fields alone would leave the activity reachable from its views.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    uploadfileView.setOnClickListener(null);
    uploadfileView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    tvContent2View.setOnClickListener(null);
    tvContent2View = null;
    llContent1View.setOnClickListener(null);
    llContent1View = null;
  }
}
