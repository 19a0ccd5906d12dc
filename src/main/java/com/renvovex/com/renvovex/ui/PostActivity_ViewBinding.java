/*
 * Binds PostActivity's view fields to its layout and routes clicks on five views to
 * PostActivity.onClick, using ButterKnife's Utils helpers. The one-argument constructor binds
 * against the activity window's decor view and delegates to the two-argument one, which does the
 * work. Each clicked view is also kept in a field so unbind can detach its listener. unbind then
 * clears the target's view fields so they no longer reference the layout.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PostActivity_ViewBinding implements Unbinder {
  private PostActivity target;

  private View view7f090f7d;

  private View view7f090a4e;

  private View view7f090b17;

  private View view7f090038;

  private View view7f09021c;

  @UiThread
  public PostActivity_ViewBinding(PostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostActivity_ViewBinding(final PostActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.accepts = Utils.findRequiredViewAsType(source, R.id.accepts, "field 'accepts'", TextView.class);
    // upload is both a bound field and a click source, so it is found once and then cast. The
    // other four click views have no field on the activity.
    view = Utils.findRequiredView(source, R.id.upload, "field 'upload' and method 'onClick'");
    target.upload = Utils.castView(view, R.id.upload, "field 'upload'", TextView.class);
    view7f090f7d = view;
    // DebouncingOnClickListener ignores a click that arrives while the previous click's re-enable
    // is still pending on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onClick'");
    view7f090b17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accepts_layout, "method 'onClick'");
    view7f090038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_project, "method 'onClick'");
    view7f09021c = view;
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
    PostActivity target = this.target;
    // unbind nulls target on its first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.projectName = null;
    target.etTitle = null;
    target.accepts = null;
    target.upload = null;

    // Listeners are removed as well as references dropped, so these views no longer call back into
    // the activity after unbind.
    view7f090f7d.setOnClickListener(null);
    view7f090f7d = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f090b17.setOnClickListener(null);
    view7f090b17 = null;
    view7f090038.setOnClickListener(null);
    view7f090038 = null;
    view7f09021c.setOnClickListener(null);
    view7f09021c = null;
  }
}
