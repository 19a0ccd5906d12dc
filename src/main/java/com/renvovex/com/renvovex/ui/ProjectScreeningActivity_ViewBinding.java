/*
 * Wires ProjectScreeningActivity's four view fields and its two clickable views, back and confirm,
 * to views in a root view, and undoes that wiring in unbind(). Both click listeners are debounced
 * and call the same onClick(View), which tells them apart by view id. The two clickable views are
 * kept here only so that unbind() can detach their listeners.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ProjectScreeningActivity_ViewBinding implements Unbinder {
  private ProjectScreeningActivity target;

  private View rlBackView;

  private View confirmView;

  public ProjectScreeningActivity_ViewBinding(ProjectScreeningActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectScreeningActivity_ViewBinding(final ProjectScreeningActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or has another type, so the bound fields are
    // non-null after construction.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // Back and confirm are the only views wired to onClick, so its switch receives only these two
    // ids.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectScreeningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycleView = null;
    target.ivChoose = null;
    target.bottomLayout = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
