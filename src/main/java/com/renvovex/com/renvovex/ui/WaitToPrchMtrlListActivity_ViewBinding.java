/*
 * Fills WaitToPrchMtrlListActivity's view fields by looking up ids under a root view, and routes
 * eight clickable views to its onViewClicked. The one-argument constructor uses the window's decor
 * view as that root. Views that are only click targets are kept in private fields so unbind can
 * detach their listeners. unbind clears the activity's view fields and click listeners, and a
 * second call throws IllegalStateException.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class WaitToPrchMtrlListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private WaitToPrchMtrlListActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View editDeleteView;
  private View tvSearchView;
  private View ivSearchView;
  private View rlBackView;
  private View rlDetailView;
  private View cancelEditView;
  private View projectLayoutView;
  private View purchaserLayoutView;

  public WaitToPrchMtrlListActivity_ViewBinding(WaitToPrchMtrlListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitToPrchMtrlListActivity_ViewBinding(final WaitToPrchMtrlListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    // Views that are both a field and a click target are found once, cast into the field, stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.edit_delete, "field 'editDelete' and method 'onViewClicked'");
    target.editDelete = Utils.castView(view, R.id.edit_delete, "field 'editDelete'", ImageView.class);
    editDeleteView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in before it re-enables, then
    // forwards to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vsearch, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_vsearch, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.project = Utils.findRequiredViewAsType(source, R.id.project, "field 'project'", TextView.class);
    target.purchaser = Utils.findRequiredViewAsType(source, R.id.purchaser, "field 'purchaser'", TextView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", LinearLayout.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    // The back, detail, cancel, project and purchaser views have no activity field and are bound
    // only for clicks.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_edit, "method 'onViewClicked'");
    cancelEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_layout, "method 'onViewClicked'");
    projectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchaser_layout, "method 'onViewClicked'");
    purchaserLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaitToPrchMtrlListActivity target = this.target;
    // Guards against a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.searchEdit = null;
    target.editDelete = null;
    target.editLayout = null;
    target.tvSearch = null;
    target.ivSearch = null;
    target.project = null;
    target.purchaser = null;
    target.menuLayout = null;
    target.refreshLoadView = null;
    target.titleLayout = null;

    // Removing listeners stops these views holding listeners that refer to the activity.
    editDeleteView.setOnClickListener(null);
    editDeleteView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    cancelEditView.setOnClickListener(null);
    cancelEditView = null;
    projectLayoutView.setOnClickListener(null);
    projectLayoutView = null;
    purchaserLayoutView.setOnClickListener(null);
    purchaserLayoutView = null;
  }
}
