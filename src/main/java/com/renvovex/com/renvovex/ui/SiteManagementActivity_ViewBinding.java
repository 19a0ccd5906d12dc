/*
 * Binds the site management screen's views to the activity's fields and sends clicks on twelve of
 * them to the activity's single onViewClicked handler, which tells them apart by view id. The
 * constructor looks up each required view in the source tree, casts it to the field's declared
 * type, and keeps every clickable view in a private field so unbind can detach its listener later.
 * unbind may run only once: it clears the activity's view fields, removes every listener and drops
 * the stored views, and a second call throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class SiteManagementActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private SiteManagementActivity target;

  /**
   * Each of these twelve fields keeps one clicked view so unbind can remove its listener after the
   * activity's own fields are cleared; for rl_back, iv_back2, reset and confirm this is the only
   * reference held.
   */
  private View view7f090aa1;

  private View view7f090d5f;

  private View view7f090b71;

  private View view7f090abe;

  private View view7f09027b;

  private View view7f090a7c;

  private View view7f090962;

  private View view7f090325;

  private View view7f09093e;

  private View view7f090a4e;

  private View view7f09054f;

  private View view7f090a29;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups find nothing and throw.
   */
  public SiteManagementActivity_ViewBinding(SiteManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id makes Utils throw, and its message uses the quoted
   * description to name the field or method. The layout must therefore contain all sixteen field
   * views and the four click-only views.
   */
  public SiteManagementActivity_ViewBinding(final SiteManagementActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // For views that are both a field and a click target, the lookup and the cast are split so the
    // same View can go into the field and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view7f090d5f = view;
    // Every listener forwards the clicked view to the same handler, so the activity must switch on
    // its id. The debouncing base class suppresses a rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Non-clickable views are found and cast in one step and are not kept here, since they have no
    // listener to remove.
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    view = Utils.findRequiredView(source, R.id.rl_project, "field 'rl_project' and method 'onViewClicked'");
    target.rl_project = Utils.castView(view, R.id.rl_project, "field 'rl_project'", RelativeLayout.class);
    view7f090aa1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.menu_layout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menu_layout'", LinearLayout.class);
    target.menu_recyclerView = Utils.findRequiredViewAsType(source, R.id.menu_recyclerView, "field 'menu_recyclerView'", RecyclerView.class);
    target.tv_proj = Utils.findRequiredViewAsType(source, R.id.tv_proj, "field 'tv_proj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rl_type' and method 'onViewClicked'");
    target.rl_type = Utils.castView(view, R.id.rl_type, "field 'rl_type'", RelativeLayout.class);
    view7f090abe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_filter, "field 'rl_filter' and method 'onViewClicked'");
    target.rl_filter = Utils.castView(view, R.id.rl_filter, "field 'rl_filter'", RelativeLayout.class);
    view7f090a7c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.source_type, "field 'sourceType' and method 'onViewClicked'");
    target.sourceType = Utils.castView(view, R.id.source_type, "field 'sourceType'", TextView.class);
    view7f090b71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_user, "field 'publishUser' and method 'onViewClicked'");
    target.publishUser = Utils.castView(view, R.id.publish_user, "field 'publishUser'", TextView.class);
    view7f090962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.date, "field 'date' and method 'onViewClicked'");
    target.date = Utils.castView(view, R.id.date, "field 'date'", TextView.class);
    view7f090325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.projName, "field 'projName' and method 'onViewClicked'");
    target.projName = Utils.castView(view, R.id.projName, "field 'projName'", TextView.class);
    view7f09093e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The next four views have no field in the activity; they are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    view7f09054f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    view7f090a29 = view;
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
    SiteManagementActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail fast instead of writing to an
    // activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the binding ends.
    target.tvTitle = null;
    target.tvDetail = null;
    target.refreshLoadView = null;
    target.rl_project = null;
    target.menu_layout = null;
    target.menu_recyclerView = null;
    target.tv_proj = null;
    target.rl_type = null;
    target.tv_type = null;
    target.rl_filter = null;
    target.tv_filter = null;
    target.drawerLayout = null;
    target.sourceType = null;
    target.publishUser = null;
    target.date = null;
    target.projName = null;

    // Listeners are removed in the order the views were bound. Each anonymous listener holds the
    // activity, so a listener left attached would keep the activity reachable from its view.
    view7f090d5f.setOnClickListener(null);
    view7f090d5f = null;
    view7f090aa1.setOnClickListener(null);
    view7f090aa1 = null;
    view7f090abe.setOnClickListener(null);
    view7f090abe = null;
    view7f090a7c.setOnClickListener(null);
    view7f090a7c = null;
    view7f090b71.setOnClickListener(null);
    view7f090b71 = null;
    view7f090962.setOnClickListener(null);
    view7f090962 = null;
    view7f090325.setOnClickListener(null);
    view7f090325 = null;
    view7f09093e.setOnClickListener(null);
    view7f09093e = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f09054f.setOnClickListener(null);
    view7f09054f = null;
    view7f090a29.setOnClickListener(null);
    view7f090a29 = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
