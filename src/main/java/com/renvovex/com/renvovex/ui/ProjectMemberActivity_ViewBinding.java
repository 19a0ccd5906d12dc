/*
 * Binds ProjectMemberActivity's views with Butter Knife. The constructor looks up each view by id
 * in a root view, assigns it to the activity's package-private fields, and installs debouncing
 * click listeners that forward every bound click to onViewClicked. Click-target views are also
 * kept in this object's own fields so unbind can detach their listeners. The constructor needs the
 * layout already in place, and unbind may run only once: it nulls the activity's fields and
 * removes the listeners.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ProjectMemberActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private ProjectMemberActivity target;

  /**
   * Each of these holds a clickable view only so unbind can remove its listener later.
   */
  private View tvDetailView;
  private View ssbzView;
  private View gxbqView;
  private View dksqView;
  private View commit1View;
  private View rlBackView;
  private View ivBack2View;
  private View resetView;
  private View confirmView;
  private View commitView;
  private View tvGoView;

  public ProjectMemberActivity_ViewBinding(ProjectMemberActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectMemberActivity_ViewBinding(final ProjectMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the
    // description string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click target is found once, cast into the field, and
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap does not run onViewClicked twice, for example finishing or
    // launching twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ssbz, "field 'ssbz' and method 'onViewClicked'");
    target.ssbz = Utils.castView(view, R.id.ssbz, "field 'ssbz'", TextView.class);
    ssbzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gxbq, "field 'gxbq' and method 'onViewClicked'");
    target.gxbq = Utils.castView(view, R.id.gxbq, "field 'gxbq'", TextView.class);
    gxbqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dksq, "field 'dksq' and method 'onViewClicked'");
    target.dksq = Utils.castView(view, R.id.dksq, "field 'dksq'", TextView.class);
    dksqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.commit1, "field 'commit1' and method 'onViewClicked'");
    target.commit1 = Utils.castView(view, R.id.commit1, "field 'commit1'", TextView.class);
    commit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // rl_back, iv_back2, reset, confirm, commit and tv_go have no field in the activity; only
    // their listener is wired here and the view is remembered.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go, "method 'onViewClicked'");
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectMemberActivity target = this.target;
    // A second unbind fails loudly here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so the binding counts as unbound from this point on.
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.projectName = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvSum = null;
    target.allCheck = null;
    target.ssbz = null;
    target.gxbq = null;
    target.dksq = null;
    target.drawerLayout = null;
    target.commit1 = null;
    target.bottomLayout = null;

    // Removing each listener drops the reference its anonymous class holds to the activity, so the
    // views no longer keep it reachable.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    ssbzView.setOnClickListener(null);
    ssbzView = null;
    gxbqView.setOnClickListener(null);
    gxbqView = null;
    dksqView.setOnClickListener(null);
    dksqView = null;
    commit1View.setOnClickListener(null);
    commit1View = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    tvGoView.setOnClickListener(null);
    tvGoView = null;
  }
}
