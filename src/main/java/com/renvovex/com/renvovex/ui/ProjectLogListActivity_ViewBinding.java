/*
 * Binds ProjectLogListActivity's title, filter button, hint, list and radio group views from a
 * root view. Clicks on tv_detail and rl_back go through debouncing listeners to onViewClicked.
 * Those two clicked views are kept so that unbind can detach their listeners, and unbind also
 * clears the activity's fields and throws if it is called twice.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class ProjectLogListActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, which checks for null to detect a second call.
   */
  private ProjectLogListActivity target;

  private View view7f090d5f;

  private View view7f090a4e;

  public ProjectLogListActivity_ViewBinding(ProjectLogListActivity target) {
    // Uses the decor view as the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectLogListActivity_ViewBinding(final ProjectLogListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view7f090d5f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // rl_back has no activity field, so only its listener is bound and its view is kept here for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectLogListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.hint = null;
    target.refreshLoadView = null;
    target.radioGroup = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listener classes capture.
    view7f090d5f.setOnClickListener(null);
    view7f090d5f = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
  }
}
