/*
 * Connects UnrecordedInventoryActivity to its layout, in the Butter Knife style. The constructor
 * finds each required view, assigns the activity's fields and attaches debouncing click listeners
 * that forward to onViewClicked. unbind clears those fields and listeners, and can be called only
 * once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class UnrecordedInventoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private UnrecordedInventoryActivity target;

  /**
   * These view references are kept only so that unbind can detach their listeners.
   */
  private View projNameView;

  private View aiDetailView;

  private View parseImageView;

  private View subProjNameView;

  private View backView;

  public UnrecordedInventoryActivity_ViewBinding(UnrecordedInventoryActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public UnrecordedInventoryActivity_ViewBinding(final UnrecordedInventoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView fails with the given description if the id is absent from the layout, so
    // every listed view must exist.
    view = Utils.findRequiredView(source, R.id.proj_name, "field 'projName' and method 'onViewClicked'");
    target.projName = Utils.castView(view, R.id.proj_name, "field 'projName'", TextView.class);
    projNameView = view;
    // The debouncing listener filters rapid repeated clicks before doClick forwards to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.subProjName, "field 'subProjName' and method 'onViewClicked'");
    target.subProjName = Utils.castView(view, R.id.subProjName, "field 'subProjName'", TextView.class);
    subProjNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.parseImage, "field 'parseImage' and method 'onViewClicked'");
    target.parseImage = Utils.castView(view, R.id.parseImage, "field 'parseImage'", TextView.class);
    parseImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.checker = Utils.findRequiredViewAsType(source, R.id.checker, "field 'checker'", TextView.class);
    // rl_back and ai_detail only get listeners; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ai_detail, "method 'onViewClicked'");
    aiDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UnrecordedInventoryActivity target = this.target;
    // Guards against clearing twice, because the view fields below are set to null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.projName = null;
    target.subProjName = null;
    target.parseImage = null;
    target.checker = null;

    projNameView.setOnClickListener(null);
    projNameView = null;
    subProjNameView.setOnClickListener(null);
    subProjNameView = null;
    parseImageView.setOnClickListener(null);
    parseImageView = null;
    backView.setOnClickListener(null);
    backView = null;
    aiDetailView.setOnClickListener(null);
    aiDetailView = null;
  }
}
