/*
 * Binds TaskManagerActivity's views and click handlers from a root view, and undoes that binding
 * later. The constructor looks up every required view by id and stores it in the activity's field.
 * It also attaches a debouncing listener to eight views, all of which forward to the activity's
 * single onViewClicked method, so that method must tell them apart by view id. The clickable views
 * are also kept in this object's own fields, so unbind can detach their listeners after nulling
 * the activity's view fields. Unbind may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Holds the bound activity and the click source views between construction and unbind; a null
 * target marks the binding as cleared.
 */
public class TaskManagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private TaskManagerActivity target;

  /**
   * Each *Click field keeps a view that received a listener so unbind can remove it; three of them
   * (rl_back, layout1, layout2) have no matching activity field at all.
   */
  private View publishTimeClick;

  private View layout3Click;

  private View layout4Click;

  private View executeUserClick;

  private View allPublishTimeClick;

  private View rlBackClick;

  private View layout1Click;

  private View layout2Click;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public TaskManagerActivity_ViewBinding(TaskManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent or the view has the wrong type, and the
   * exception message names the field or method from its description string, so a layout missing
   * any of these ids cannot be bound.
   */
  public TaskManagerActivity_ViewBinding(final TaskManagerActivity target, View source) {
    this.target = target;

    // Reused local for views that need both a field and a listener, so each such view is looked up
    // only once.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.pieChart1 = Utils.findRequiredViewAsType(source, R.id.pieChart1, "field 'pieChart1'", PieChart.class);
    target.pieChart2 = Utils.findRequiredViewAsType(source, R.id.pieChart2, "field 'pieChart2'", PieChart.class);
    target.pieChart3 = Utils.findRequiredViewAsType(source, R.id.pieChart3, "field 'pieChart3'", PieChart.class);
    target.pieChart4 = Utils.findRequiredViewAsType(source, R.id.pieChart4, "field 'pieChart4'", PieChart.class);
    target.pieChart5 = Utils.findRequiredViewAsType(source, R.id.pieChart5, "field 'pieChart5'", PieChart.class);
    target.pieChart6 = Utils.findRequiredViewAsType(source, R.id.pieChart6, "field 'pieChart6'", PieChart.class);
    target.pieChart7 = Utils.findRequiredViewAsType(source, R.id.pieChart7, "field 'pieChart7'", PieChart.class);
    // The view is found once, cast for the field, and that same instance gets the listener, so the
    // field and the click source are always the same view.
    view = Utils.findRequiredView(source, R.id.publishTime, "field 'publishTime' and method 'onViewClicked'");
    target.publishTime = Utils.castView(view, R.id.publishTime, "field 'publishTime'", TextView.class);
    publishTimeClick = view;
    // DebouncingOnClickListener ignores further taps, on this or any other debounced view, until
    // the main thread has moved past the current one, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.punish1 = Utils.findRequiredViewAsType(source, R.id.punish1, "field 'punish1'", TextView.class);
    target.punish2 = Utils.findRequiredViewAsType(source, R.id.punish2, "field 'punish2'", TextView.class);
    target.punish3 = Utils.findRequiredViewAsType(source, R.id.punish3, "field 'punish3'", TextView.class);
    target.execute1 = Utils.findRequiredViewAsType(source, R.id.execute1, "field 'execute1'", TextView.class);
    target.execute2 = Utils.findRequiredViewAsType(source, R.id.execute2, "field 'execute2'", TextView.class);
    target.execute3 = Utils.findRequiredViewAsType(source, R.id.execute3, "field 'execute3'", TextView.class);
    target.execute4 = Utils.findRequiredViewAsType(source, R.id.execute4, "field 'execute4'", TextView.class);
    target.execute5 = Utils.findRequiredViewAsType(source, R.id.execute5, "field 'execute5'", TextView.class);
    target.execute6 = Utils.findRequiredViewAsType(source, R.id.execute6, "field 'execute6'", TextView.class);
    target.execute7 = Utils.findRequiredViewAsType(source, R.id.execute7, "field 'execute7'", TextView.class);
    target.execute8 = Utils.findRequiredViewAsType(source, R.id.execute8, "field 'execute8'", TextView.class);
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", TextView.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", TextView.class);
    target.check3 = Utils.findRequiredViewAsType(source, R.id.check3, "field 'check3'", TextView.class);
    target.check4 = Utils.findRequiredViewAsType(source, R.id.check4, "field 'check4'", TextView.class);
    target.check5 = Utils.findRequiredViewAsType(source, R.id.check5, "field 'check5'", TextView.class);
    target.check6 = Utils.findRequiredViewAsType(source, R.id.check6, "field 'check6'", TextView.class);
    target.check7 = Utils.findRequiredViewAsType(source, R.id.check7, "field 'check7'", TextView.class);
    target.check8 = Utils.findRequiredViewAsType(source, R.id.check8, "field 'check8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout3, "field 'layout3' and method 'onViewClicked'");
    target.layout3 = Utils.castView(view, R.id.layout3, "field 'layout3'", LinearLayout.class);
    layout3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout4, "field 'layout4' and method 'onViewClicked'");
    target.layout4 = Utils.castView(view, R.id.layout4, "field 'layout4'", LinearLayout.class);
    layout4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout5 is bound as a field only and gets no listener here, unlike layout3 and layout4.
    target.layout5 = Utils.findRequiredViewAsType(source, R.id.layout5, "field 'layout5'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.execute_user, "field 'executeUser' and method 'onViewClicked'");
    target.executeUser = Utils.castView(view, R.id.execute_user, "field 'executeUser'", TextView.class);
    executeUserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_publishTime, "field 'allPublishTime' and method 'onViewClicked'");
    target.allPublishTime = Utils.castView(view, R.id.all_publishTime, "field 'allPublishTime'", TextView.class);
    allPublishTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.all1 = Utils.findRequiredViewAsType(source, R.id.all1, "field 'all1'", TextView.class);
    target.all2 = Utils.findRequiredViewAsType(source, R.id.all2, "field 'all2'", TextView.class);
    target.all3 = Utils.findRequiredViewAsType(source, R.id.all3, "field 'all3'", TextView.class);
    target.all4 = Utils.findRequiredViewAsType(source, R.id.all4, "field 'all4'", TextView.class);
    target.all5 = Utils.findRequiredViewAsType(source, R.id.all5, "field 'all5'", TextView.class);
    target.all6 = Utils.findRequiredViewAsType(source, R.id.all6, "field 'all6'", TextView.class);
    target.all7 = Utils.findRequiredViewAsType(source, R.id.all7, "field 'all7'", TextView.class);
    target.all8 = Utils.findRequiredViewAsType(source, R.id.all8, "field 'all8'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // rl_back, layout1 and layout2 are click-only: no activity field is set, only the listener,
    // and the view is kept here solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout1, "method 'onViewClicked'");
    layout1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout2, "method 'onViewClicked'");
    layout2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and cleared before anything else, so a second call hits the null check
    // and throws instead of nulling the fields twice.
    TaskManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view references lets the views be released even if the activity
    // object itself stays reachable.
    target.tvTitle = null;
    target.tvDetail = null;
    target.pieChart1 = null;
    target.pieChart2 = null;
    target.pieChart3 = null;
    target.pieChart4 = null;
    target.pieChart5 = null;
    target.pieChart6 = null;
    target.pieChart7 = null;
    target.publishTime = null;
    target.punish1 = null;
    target.punish2 = null;
    target.punish3 = null;
    target.execute1 = null;
    target.execute2 = null;
    target.execute3 = null;
    target.execute4 = null;
    target.execute5 = null;
    target.execute6 = null;
    target.execute7 = null;
    target.execute8 = null;
    target.check1 = null;
    target.check2 = null;
    target.check3 = null;
    target.check4 = null;
    target.check5 = null;
    target.check6 = null;
    target.check7 = null;
    target.check8 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.layout5 = null;
    target.executeUser = null;
    target.allPublishTime = null;
    target.all1 = null;
    target.all2 = null;
    target.all3 = null;
    target.all4 = null;
    target.all5 = null;
    target.all6 = null;
    target.all7 = null;
    target.all8 = null;
    target.swipeRefreshLayout = null;

    // The anonymous listeners capture the activity, so they are removed from the kept views;
    // otherwise the view tree would keep the activity reachable.
    publishTimeClick.setOnClickListener(null);
    publishTimeClick = null;
    layout3Click.setOnClickListener(null);
    layout3Click = null;
    layout4Click.setOnClickListener(null);
    layout4Click = null;
    executeUserClick.setOnClickListener(null);
    executeUserClick = null;
    allPublishTimeClick.setOnClickListener(null);
    allPublishTimeClick = null;
    rlBackClick.setOnClickListener(null);
    rlBackClick = null;
    layout1Click.setOnClickListener(null);
    layout1Click = null;
    layout2Click.setOnClickListener(null);
    layout2Click = null;
  }
}
