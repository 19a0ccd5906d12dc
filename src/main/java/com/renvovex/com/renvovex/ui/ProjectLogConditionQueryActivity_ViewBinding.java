/*
 * Connects ProjectLogConditionQueryActivity to its layout using ButterKnife. It fills the
 * activity's view fields by resource id and routes six clickable views to onViewClicked through
 * debouncing listeners. unbind later clears those fields and removes every listener. The
 * constructor must run once the activity's content view exists, and unbind may run only once,
 * because a second call throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ProjectLogConditionQueryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ProjectLogConditionQueryActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener without searching the view tree
   * again.
   */
  private View viewTvDetail;

  private View viewRlBack;

  private View viewProjectNameLayout;

  private View viewDateLayout;

  private View viewUserNo2Layout;

  private View viewBlogTypeLayout;

  public ProjectLogConditionQueryActivity_ViewBinding(ProjectLogConditionQueryActivity target) {
    // Uses the window's decor view as the root in which all ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectLogConditionQueryActivity_ViewBinding(final ProjectLogConditionQueryActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when an id is absent or has the wrong type, so layout and
    // activity fields must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_detail is both a bound field and a click target, so it is found once and reused for the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    viewTvDetail = view;
    // ButterKnife's debouncing listener ignores clicks that come right after a handled click, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.userNo = Utils.findRequiredViewAsType(source, R.id.userNo, "field 'userNo'", TextView.class);
    target.blogType = Utils.findRequiredViewAsType(source, R.id.blog_type, "field 'blogType'", TextView.class);
    target.keywords = Utils.findRequiredViewAsType(source, R.id.keywords, "field 'keywords'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.projectNameLayout, "method 'onViewClicked'");
    viewProjectNameLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dateLayout, "method 'onViewClicked'");
    viewDateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userNo2Layout, "method 'onViewClicked'");
    viewUserNo2Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.blog_type_layout, "method 'onViewClicked'");
    viewBlogTypeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectLogConditionQueryActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener views already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the activity no longer holds references to the views after
    // unbinding.
    target.tvTitle = null;
    target.tvDetail = null;
    target.projectName = null;
    target.time = null;
    target.userNo = null;
    target.blogType = null;
    target.keywords = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer keep the activity reachable.
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewProjectNameLayout.setOnClickListener(null);
    viewProjectNameLayout = null;
    viewDateLayout.setOnClickListener(null);
    viewDateLayout = null;
    viewUserNo2Layout.setOnClickListener(null);
    viewUserNo2Layout = null;
    viewBlogTypeLayout.setOnClickListener(null);
    viewBlogTypeLayout = null;
  }
}
