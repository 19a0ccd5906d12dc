/*
 * Connects SignManagerActivity's fields and click handler to views in its layout. The constructor
 * looks up tv_title and recycle_view and assigns them to the activity, then routes clicks on
 * rl_back and add_sign to onViewClicked through debouncing listeners. unbind reverses all of this
 * and may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SignManagerActivity_ViewBinding implements Unbinder {
  private SignManagerActivity target;

  private View rlBackView;

  private View addSignView;

  public SignManagerActivity_ViewBinding(SignManagerActivity target) {
    // The single-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SignManagerActivity_ViewBinding(final SignManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, putting
    // the quoted description in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_sign, "method 'onViewClicked'");
    addSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignManagerActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycleView = null;

    // Listeners are removed from the stored views, so later clicks no longer reach the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    addSignView.setOnClickListener(null);
    addSignView = null;
  }
}
