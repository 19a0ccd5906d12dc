/*
 * Connects WorkProgressCheckActivity's view fields to the views under a given root and routes
 * eight clickable views to its onViewClicked, then undoes all of this in unbind. The constructor
 * must run after the activity's layout is set, because each required lookup fails when an id is
 * missing or the view has the wrong type. Each click target is also kept in a private field so
 * unbind can detach its listener; after unbind the activity's view fields are null.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class WorkProgressCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private WorkProgressCheckActivity target;

  /**
   * These click targets are kept only so unbind can remove their listeners.
   */
  private View evaluate1Click;
  private View evaluate2Click;
  private View evaluate3Click;
  private View evaluate4Click;
  private View evaluate5Click;
  private View rlBackClick;
  private View tvUploadfileClick;
  private View confirmClick;

  public WorkProgressCheckActivity_ViewBinding(WorkProgressCheckActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public WorkProgressCheckActivity_ViewBinding(final WorkProgressCheckActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tilte = Utils.findRequiredViewAsType(source, R.id.tilte, "field 'tilte'", TextView.class);
    target.overdue = Utils.findRequiredViewAsType(source, R.id.overdue, "field 'overdue'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
    target.percentageLayout = Utils.findRequiredViewAsType(source, R.id.percentageLayout, "field 'percentageLayout'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, com.baidu.location.R.id.content, "field 'content'", EditText.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The rating icons are both fields and click targets, so each is looked up once, cast to
    // ImageView, and given a listener.
    view = Utils.findRequiredView(source, R.id.evaluate1, "field 'evaluate1' and method 'onViewClicked'");
    target.evaluate1 = Utils.castView(view, R.id.evaluate1, "field 'evaluate1'", ImageView.class);
    evaluate1Click = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, then calls doClick
    // with the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate2, "field 'evaluate2' and method 'onViewClicked'");
    target.evaluate2 = Utils.castView(view, R.id.evaluate2, "field 'evaluate2'", ImageView.class);
    evaluate2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate3, "field 'evaluate3' and method 'onViewClicked'");
    target.evaluate3 = Utils.castView(view, R.id.evaluate3, "field 'evaluate3'", ImageView.class);
    evaluate3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate4, "field 'evaluate4' and method 'onViewClicked'");
    target.evaluate4 = Utils.castView(view, R.id.evaluate4, "field 'evaluate4'", ImageView.class);
    evaluate4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate5, "field 'evaluate5' and method 'onViewClicked'");
    target.evaluate5 = Utils.castView(view, R.id.evaluate5, "field 'evaluate5'", ImageView.class);
    evaluate5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.evaluateLayout = Utils.findRequiredViewAsType(source, R.id.evaluateLayout, "field 'evaluateLayout'", LinearLayout.class);
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    // Back, upload and confirm have no field in the activity, so they are only wired for clicks.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadfile, "method 'onViewClicked'");
    tvUploadfileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkProgressCheckActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the activity's fields are nulled.
    this.target = null;

    target.tvTitle = null;
    target.tilte = null;
    target.overdue = null;
    target.seekbar = null;
    target.percentage = null;
    target.percentageLayout = null;
    target.content = null;
    target.line = null;
    target.evaluate1 = null;
    target.evaluate2 = null;
    target.evaluate3 = null;
    target.evaluate4 = null;
    target.evaluate5 = null;
    target.evaluateLayout = null;
    target.contentTitle = null;
    target.hint = null;

    // Removing the listeners drops each view's reference to an anonymous listener that holds the
    // activity.
    evaluate1Click.setOnClickListener(null);
    evaluate1Click = null;
    evaluate2Click.setOnClickListener(null);
    evaluate2Click = null;
    evaluate3Click.setOnClickListener(null);
    evaluate3Click = null;
    evaluate4Click.setOnClickListener(null);
    evaluate4Click = null;
    evaluate5Click.setOnClickListener(null);
    evaluate5Click = null;
    rlBackClick.setOnClickListener(null);
    rlBackClick = null;
    tvUploadfileClick.setOnClickListener(null);
    tvUploadfileClick = null;
    confirmClick.setOnClickListener(null);
    confirmClick = null;
  }
}
