/*
 * Connects SearchMainActivity's text, input and row fields to views under a root view. It sends
 * clicks on six views to the single onViewClicked(View), which decides what to do by view id.
 * unbind clears the fields and detaches every listener it set.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SearchMainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so any later unbind can detect that it has already run.
   */
  private SearchMainActivity target;

  /**
   * Click views are kept here only so that unbind can remove their listeners.
   */
  private View tvDetailView;

  private View itemProjIdLayoutView;

  private View rlBackView;

  private View sourceTypeLayoutView;

  private View publishUserLayoutView;

  private View dateLayoutView;

  /**
   * Uses the window's decor view as the root for lookups.
   */
  public SearchMainActivity_ViewBinding(SearchMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchMainActivity_ViewBinding(final SearchMainActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The query button is both a bound field and a click source, so it is looked up once and cast
    // to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // The clicked view is passed on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sourceType = Utils.findRequiredViewAsType(source, R.id.source_type, "field 'sourceType'", TextView.class);
    target.itemProjId = Utils.findRequiredViewAsType(source, R.id.item_projId, "field 'itemProjId'", TextView.class);
    target.publishUser = Utils.findRequiredViewAsType(source, R.id.publish_user, "field 'publishUser'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.keywords = Utils.findRequiredViewAsType(source, R.id.keywords, "field 'keywords'", EditText.class);
    // The project row is bound even though initView may hide it; a hidden row simply gets no taps.
    view = Utils.findRequiredView(source, R.id.item_projId_layout, "field 'item_projId_layout' and method 'onViewClicked'");
    target.item_projId_layout = Utils.castView(view, R.id.item_projId_layout, "field 'item_projId_layout'", LinearLayout.class);
    itemProjIdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back row has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.source_type_layout, "method 'onViewClicked'");
    sourceTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_user_layout, "method 'onViewClicked'");
    publishUserLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_layout, "method 'onViewClicked'");
    dateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchMainActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the activity holding no references to bound views.
    target.tvTitle = null;
    target.tvDetail = null;
    target.sourceType = null;
    target.itemProjId = null;
    target.publishUser = null;
    target.date = null;
    target.keywords = null;
    target.item_projId_layout = null;

    // Removing each listener stops clicks from reaching the activity after unbind.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    itemProjIdLayoutView.setOnClickListener(null);
    itemProjIdLayoutView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    sourceTypeLayoutView.setOnClickListener(null);
    sourceTypeLayoutView = null;
    publishUserLayoutView.setOnClickListener(null);
    publishUserLayoutView = null;
    dateLayoutView.setOnClickListener(null);
    dateLayoutView = null;
  }
}
