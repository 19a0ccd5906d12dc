/*
 * Connects RealNameWorkRecordActivity to its layout. The constructor looks up each required view
 * under a root view and stores it in the activity's fields, then attaches click listeners to the
 * back, project and ledger views, all of which forward to onViewClicked. Those three views are
 * kept in fields so that unbind can detach their listeners. unbind clears the activity's view
 * fields and the listeners, and it can succeed only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class RealNameWorkRecordActivity_ViewBinding implements Unbinder {
  private RealNameWorkRecordActivity target;

  private View rlBackView;

  private View rlDetailView;

  private View gstzView;

  public RealNameWorkRecordActivity_ViewBinding(RealNameWorkRecordActivity target) {
    // Uses the window's decor view as the root, so views are found across the whole activity
    // window; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameWorkRecordActivity_ViewBinding(final RealNameWorkRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type, and the message names the field
    // that failed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.jjtzCount = Utils.findRequiredViewAsType(source, R.id.jjtz_count, "field 'jjtzCount'", TextView.class);
    target.jjtzLayout = Utils.findRequiredViewAsType(source, R.id.jjtz_layout, "field 'jjtzLayout'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener drops further clicks until the pending one has run, so a quick
    // double tap opens the picker only once.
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
    view = Utils.findRequiredView(source, R.id.gstz, "method 'onViewClicked'");
    gstzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameWorkRecordActivity target = this.target;
    // target is cleared right after this check, so a second unbind call fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.projectName = null;
    target.jjtzCount = null;
    target.jjtzLayout = null;
    target.content = null;
    target.recycleView = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners drops the views' references to the activity before the view fields
    // are released.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    gstzView.setOnClickListener(null);
    gstzView = null;
  }
}
