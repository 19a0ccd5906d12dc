/*
 * Connects NewAccountsPayableListActivity's views to its fields and sends clicks on eleven views
 * to one handler, target.onViewClicked, through debouncing listeners. The constructor looks up
 * every required view under a root view and casts it to the field's type. It keeps each clicked
 * view in its own field so that unbind can later detach the listeners. unbind clears the thirteen
 * target fields and all eleven listeners, and it may be called only once per binding.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class NewAccountsPayableListActivity_ViewBinding implements Unbinder {
  /**
   * Target activity, held until unbind; null here is how a second unbind is detected.
   */
  private NewAccountsPayableListActivity target;

  /**
   * Each of these View fields keeps a clicked view so unbind can remove its listener, including
   * iv_back2, reset and confirm, which have no field in the target.
   */
  private View rlBackView;

  private View tvDetailView;

  private View sourceTypeView;

  private View dataBeginView;

  private View dataEndView;

  private View cntrView;

  private View entpView;

  private View tvCommitView;

  private View ivBack2View;

  private View resetView;

  private View confirmView;

  public NewAccountsPayableListActivity_ViewBinding(NewAccountsPayableListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public NewAccountsPayableListActivity_ViewBinding(final NewAccountsPayableListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // castView checks that the found view really is a RelativeLayout and throws with the field
    // name if it is not.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener filters out rapid repeated clicks before they reach the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener here forwards to the same onViewClicked, so that method has to tell
        // the views apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    view = Utils.findRequiredView(source, R.id.source_type, "field 'sourceType' and method 'onViewClicked'");
    target.sourceType = Utils.castView(view, R.id.source_type, "field 'sourceType'", TextView.class);
    sourceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_begin, "field 'dataBegin' and method 'onViewClicked'");
    target.dataBegin = Utils.castView(view, R.id.data_begin, "field 'dataBegin'", TextView.class);
    dataBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_end, "field 'dataEnd' and method 'onViewClicked'");
    target.dataEnd = Utils.castView(view, R.id.data_end, "field 'dataEnd'", TextView.class);
    dataEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cntr, "field 'cntr' and method 'onViewClicked'");
    target.cntr = Utils.castView(view, R.id.cntr, "field 'cntr'", TextView.class);
    cntrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entp, "field 'entp' and method 'onViewClicked'");
    target.entp = Utils.castView(view, R.id.entp, "field 'entp'", TextView.class);
    entpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View because the field needs no cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // iv_back2, reset and confirm are bound only for their clicks, with no target field, so only
    // their listener and stored view exist.
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAccountsPayableListActivity target = this.target;
    // A second call finds target already null and fails here instead of dereferencing cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps marks the binding as cleared even if a later line
    // throws.
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.checkbox = null;
    target.refreshLoadView = null;
    target.sourceType = null;
    target.dataBegin = null;
    target.dataEnd = null;
    target.cntr = null;
    target.entp = null;
    target.drawerLayout = null;
    target.tvCommit = null;
    target.line = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    sourceTypeView.setOnClickListener(null);
    sourceTypeView = null;
    dataBeginView.setOnClickListener(null);
    dataBeginView = null;
    dataEndView.setOnClickListener(null);
    dataEndView = null;
    cntrView.setOnClickListener(null);
    cntrView = null;
    entpView.setOnClickListener(null);
    entpView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
