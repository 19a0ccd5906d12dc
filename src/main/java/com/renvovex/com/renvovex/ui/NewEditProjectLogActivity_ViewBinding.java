/*
 * Binds the NewEditProjectLogActivity layout to its activity. The constructor looks up each
 * required view in source, stores typed references in the activity's fields, and routes clicks on
 * tv_detail, rl_back, save and confirm to the activity's single onViewClicked handler. Those four
 * clicked views are also held in this object's own fields, so that unbind can detach their
 * listeners. unbind may run once after construction: it clears the activity's references and
 * listeners, and a second call throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class NewEditProjectLogActivity_ViewBinding implements Unbinder {
  private NewEditProjectLogActivity target;

  private View view7f090d5f;

  private View view7f090a4e;

  private View view7f090ae9;

  private View view7f09027b;

  public NewEditProjectLogActivity_ViewBinding(NewEditProjectLogActivity target) {
    // With no explicit source, the activity's whole window view tree is searched, so every id must
    // exist somewhere in that window.
    this(target, target.getWindow().getDecorView());
  }

  public NewEditProjectLogActivity_ViewBinding(final NewEditProjectLogActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_detail is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // Kept here because unbind needs the view to remove its listener after the activity field has
    // been nulled.
    view7f090d5f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.projName = Utils.findRequiredViewAsType(source, R.id.proj_name, "field 'projName'", TextView.class);
    target.dateStrTv = Utils.findRequiredViewAsType(source, R.id.dateStr, "field 'dateStrTv'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // rl_back, save and confirm have no activity field, so the reference kept here is the only one
    // unbind can use.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    view7f090ae9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewEditProjectLogActivity target = this.target;
    // target is cleared before anything else, so a repeated call stops at this check instead of
    // calling setOnClickListener on views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.projName = null;
    target.dateStrTv = null;
    target.recycleView = null;

    // Each anonymous listener captures target, so removing it drops the view's hold on the
    // activity.
    view7f090d5f.setOnClickListener(null);
    view7f090d5f = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f090ae9.setOnClickListener(null);
    view7f090ae9 = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
