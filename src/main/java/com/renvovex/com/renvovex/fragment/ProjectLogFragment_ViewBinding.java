/*
 * Connects a ProjectLogFragment to the views under one root view: each bound field is looked up by
 * id and cast to its declared type. The same lookups attach click listeners that send six views to
 * the fragment's onClick, which switches on the view id. The constructor has to run before the
 * fragment reads its fields, and unbind may run only once; it clears both the fields and the
 * listeners so the views no longer reach the fragment.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ProjectLogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ProjectLogFragment target;

  /**
   * Each clickable view is kept here so unbind can detach its listener; up, down and up1 have no
   * field in the fragment, so this is their only reference.
   */
  private View viewTime;

  private View viewWaitCount;

  private View viewNext;

  private View viewUp;

  private View viewDown;

  private View viewUp1;

  public ProjectLogFragment_ViewBinding(final ProjectLogFragment target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the error that is raised when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    viewTime = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so a fast
    // double tap cannot start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.wait_to_submit_count, "field 'waitCount' and method 'onClick'");
    target.waitCount = Utils.castView(view, R.id.wait_to_submit_count, "field 'waitCount'", TextView.class);
    viewWaitCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", ImageView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The up, down and up1 views get only a click handler, with no field in the fragment.
    view = Utils.findRequiredView(source, R.id.up, "method 'onClick'");
    viewUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down, "method 'onClick'");
    viewDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up1, "method 'onClick'");
    viewUp1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectLogFragment target = this.target;
    // A second call fails here instead of clearing fields that may belong to a newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.recyclerView = null;
    target.waitCount = null;
    target.scrollView = null;
    target.swipeRefreshLayout = null;
    target.bottomLine = null;
    target.bottomLayout = null;
    target.next = null;

    // The listeners hold the fragment, so they are removed together with the stored views.
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewWaitCount.setOnClickListener(null);
    viewWaitCount = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewUp.setOnClickListener(null);
    viewUp = null;
    viewDown.setOnClickListener(null);
    viewDown = null;
    viewUp1.setOnClickListener(null);
    viewUp1 = null;
  }
}
