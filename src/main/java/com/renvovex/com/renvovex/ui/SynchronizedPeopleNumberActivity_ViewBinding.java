/*
 * Binds SynchronizedPeopleNumberActivity's views and click handlers with ButterKnife's Utils, and
 * undoes that in unbind. The constructor looks up each required view by id, casts it and stores it
 * in the activity's fields. Three clickable views get a DebouncingOnClickListener that forwards to
 * the activity's onClick. Those views are also kept here so that unbind can remove their listeners
 * after it nulls the activity's fields.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class SynchronizedPeopleNumberActivity_ViewBinding implements Unbinder {
  private SynchronizedPeopleNumberActivity target;

  private View ivVsearchView;

  private View llContentView;

  private View ivBackView;

  public SynchronizedPeopleNumberActivity_ViewBinding(
      SynchronizedPeopleNumberActivity target) {
    // With no source view, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public SynchronizedPeopleNumberActivity_ViewBinding(final SynchronizedPeopleNumberActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RefreshLoadView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_vsearch, "field 'ivVsearch' and method 'onClick'");
    target.ivVsearch = Utils.castView(view, R.id.iv_vsearch, "field 'ivVsearch'", ImageView.class);
    ivVsearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onClick'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back has no field on the activity; it is looked up only to forward clicks.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SynchronizedPeopleNumberActivity target = this.target;
    // A second unbind call throws IllegalStateException, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.number = null;
    target.tvContent = null;
    target.rlView = null;
    target.ivVsearch = null;
    target.llContent = null;

    ivVsearchView.setOnClickListener(null);
    ivVsearchView = null;
    llContentView.setOnClickListener(null);
    llContentView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
