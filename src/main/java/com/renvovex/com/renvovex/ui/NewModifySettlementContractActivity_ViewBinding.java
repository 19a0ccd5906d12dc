/*
 * Connects a NewModifySettlementContractActivity to its layout: the constructor looks up each
 * required view in the source tree, casts it and stores it in the activity's field, and sends
 * clicks from seven views to the activity's onViewClicked(View). Views that only need a click
 * listener keep no field on the activity. Each clickable view is also held here so that unbind can
 * detach its listener later. unbind then clears the activity's fields and listeners and may run
 * only once, after the constructor.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class NewModifySettlementContractActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, held until unbind; null marks the bindings as cleared and makes a second
   * unbind fail.
   */
  private NewModifySettlementContractActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; rl_back and tv_commit
   * have no field on the activity, so these holders are their only references.
   */
  private View llContentClickView;

  private View llContent1ClickView;

  private View llContent2ClickView;

  private View llContent4ClickView;

  private View llContent3ClickView;

  private View rlBackClickView;

  private View tvCommitClickView;

  /**
   * Binds against the window's decor view, so the layout must already be set on the activity; a
   * required id that cannot be found makes the lookup throw instead of leaving a field null.
   */
  public NewModifySettlementContractActivity_ViewBinding(NewModifySettlementContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewModifySettlementContractActivity_ViewBinding(final NewModifySettlementContractActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each view that is both an activity field and a click source, so
    // the same instance receives the listener and the field.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlNodatas = Utils.findRequiredViewAsType(source, R.id.rl_nodatas, "field 'rlNodatas'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Looked up untyped first, then cast, because the view also needs a click listener; the
    // description string names both the field and the method for the error a missing view raises.
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onViewClicked'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    llContentClickView = view;
    // Debouncing listeners drop a repeated tap that arrives before the previous click has
    // finished, so a fast double tap calls onViewClicked once; all seven listeners pass the
    // clicked view, and the activity tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_content1, "field 'llContent1' and method 'onViewClicked'");
    target.llContent1 = Utils.castView(view, R.id.ll_content1, "field 'llContent1'", LinearLayout.class);
    llContent1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_content2, "field 'llContent2' and method 'onViewClicked'");
    target.llContent2 = Utils.castView(view, R.id.ll_content2, "field 'llContent2'", LinearLayout.class);
    llContent2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'tvContent4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_content4, "field 'llContent4' and method 'onViewClicked'");
    target.llContent4 = Utils.castView(view, R.id.ll_content4, "field 'llContent4'", LinearLayout.class);
    llContent4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_content3, "field 'llContent3' and method 'onViewClicked'");
    target.llContent3 = Utils.castView(view, R.id.ll_content3, "field 'llContent3'", LinearLayout.class);
    llContent3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageDown = Utils.findRequiredViewAsType(source, R.id.image_down, "field 'imageDown'", ImageView.class);
    target.ivNext1 = Utils.findRequiredViewAsType(source, R.id.iv_next1, "field 'ivNext1'", ImageView.class);
    // Click-only view: it is bound to the handler but stored in no activity field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button is click-only as well, so only the local holder keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewModifySettlementContractActivity target = this.target;
    // Reads the target before clearing it, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view fields lets the views be released along with the layout.
    target.tvTitle = null;
    target.rlNodatas = null;
    target.tvContent = null;
    target.llContent = null;
    target.etContent = null;
    target.tvContent1 = null;
    target.llContent1 = null;
    target.tvContent2 = null;
    target.llContent2 = null;
    target.tvContent4 = null;
    target.llContent4 = null;
    target.tvContent3 = null;
    target.llContent3 = null;
    target.imageDown = null;
    target.ivNext1 = null;

    // Each listener holds the activity through its closure, so clearing the listeners before
    // dropping the holders means no view keeps a path back to the activity.
    llContentClickView.setOnClickListener(null);
    llContentClickView = null;
    llContent1ClickView.setOnClickListener(null);
    llContent1ClickView = null;
    llContent2ClickView.setOnClickListener(null);
    llContent2ClickView = null;
    llContent4ClickView.setOnClickListener(null);
    llContent4ClickView = null;
    llContent3ClickView.setOnClickListener(null);
    llContent3ClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}
