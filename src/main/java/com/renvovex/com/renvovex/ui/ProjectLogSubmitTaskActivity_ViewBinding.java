/*
 * Connects ProjectLogSubmitTaskActivity to its layout. The constructor looks up each required view
 * by id and stores it in the activity's fields. It also attaches click listeners to the today,
 * yesterday and before-yesterday rows and to the back button, and all four forward to the
 * activity's onClick. The four clickable views are kept in view1 through view4 so that unbind can
 * detach their listeners later. unbind clears the fields and listeners, and calling it a second
 * time throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ProjectLogSubmitTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; unbind then sets it to null, and a null value marks the binding as
   * already cleared.
   */
  private ProjectLogSubmitTaskActivity target;

  /**
   * These view references are kept only so unbind can remove their listeners; todayLayout is both
   * an activity field and a click target, the other three are click targets only.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  /**
   * Looks up views in the activity's whole window decor view, so the layout must already be in
   * place or the required lookups below fail.
   */
  public ProjectLogSubmitTaskActivity_ViewBinding(ProjectLogSubmitTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectLogSubmitTaskActivity_ViewBinding(final ProjectLogSubmitTaskActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: if the id is missing from source or the view is of another type,
    // binding fails instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.todayCount = Utils.findRequiredViewAsType(source, R.id.todayCount, "field 'todayCount'", TextView.class);
    target.todayRecyclerView = Utils.findRequiredViewAsType(source, R.id.todayRecyclerView, "field 'todayRecyclerView'", RecyclerView.class);
    target.yesterdayCount = Utils.findRequiredViewAsType(source, R.id.yesterdayCount, "field 'yesterdayCount'", TextView.class);
    target.yesterdayRecyclerView = Utils.findRequiredViewAsType(source, R.id.yesterdayRecyclerView, "field 'yesterdayRecyclerView'", RecyclerView.class);
    target.beforeYesterdayCount = Utils.findRequiredViewAsType(source, R.id.beforeYesterdayCount, "field 'beforeYesterdayCount'", TextView.class);
    target.beforeYesterdayRecyclerView = Utils.findRequiredViewAsType(source, R.id.beforeYesterdayRecyclerView, "field 'beforeYesterdayRecyclerView'", RecyclerView.class);
    target.ivToday = Utils.findRequiredViewAsType(source, R.id.iv_today, "field 'ivToday'", ImageView.class);
    target.ivYesterday = Utils.findRequiredViewAsType(source, R.id.iv_yesterday, "field 'ivYesterday'", ImageView.class);
    target.ivBeforeYesterday = Utils.findRequiredViewAsType(source, R.id.iv_before_yesterday, "field 'ivBeforeYesterday'", ImageView.class);
    // todayLayout is fetched once and used twice, cast into the activity field and given a click
    // listener; the description string names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.todayLayout, "field 'todayLayout' and method 'onClick'");
    target.todayLayout = Utils.castView(view, R.id.todayLayout, "field 'todayLayout'", LinearLayout.class);
    view1 = view;
    // All four listeners pass the clicked view itself to onClick, so the activity has only that
    // view to tell the rows and the back button apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yesterdayLayout, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beforeYesterdayLayout, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local and nulling the field first means a repeated unbind reaches the
    // exception below instead of clearing twice.
    ProjectLogSubmitTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.todayCount = null;
    target.todayRecyclerView = null;
    target.yesterdayCount = null;
    target.yesterdayRecyclerView = null;
    target.beforeYesterdayCount = null;
    target.beforeYesterdayRecyclerView = null;
    target.ivToday = null;
    target.ivYesterday = null;
    target.ivBeforeYesterday = null;
    target.todayLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // refers to the activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
