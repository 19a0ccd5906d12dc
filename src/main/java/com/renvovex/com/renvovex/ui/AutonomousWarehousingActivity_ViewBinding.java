/*
 * Binds the activity's widget fields to views found under a root view and sends taps on seven
 * views to the activity's single onViewClicked handler. Every lookup is by id, so the constructor
 * must run after the activity's content view is set. The View fields keep the clickable views so
 * that unbind can detach their listeners later. unbind nulls the activity's fields and listeners
 * and may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AutonomousWarehousingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AutonomousWarehousingActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other View fields below serve
   * the same purpose.
   */
  private View ivDetailView;

  private View rlBackView;

  private View aiView;

  private View zzxjView;

  private View inputView;

  private View chooseMaterView;

  private View confirmView;

  public AutonomousWarehousingActivity_ViewBinding(AutonomousWarehousingActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public AutonomousWarehousingActivity_ViewBinding(final AutonomousWarehousingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view is both stored in an activity field and made clickable, so it is found once, then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onViewClicked'");
    target.ivDetail = Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    ivDetailView = view;
    // The debouncing listener filters rapid repeat taps; onViewClicked tells the views apart by
    // the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.prchUserName = Utils.findRequiredViewAsType(source, R.id.prchUserName, "field 'prchUserName'", TextView.class);
    target.planAppearTime = Utils.findRequiredViewAsType(source, R.id.planAppearTime, "field 'planAppearTime'", TextView.class);
    target.zizhuNo = Utils.findRequiredViewAsType(source, R.id.zizhuNo, "field 'zizhuNo'", TextView.class);
    target.allCheckLayout = Utils.findRequiredViewAsType(source, R.id.all_check_layout, "field 'allCheckLayout'", LinearLayout.class);
    target.toKuCun = Utils.findRequiredViewAsType(source, R.id.toKuCun, "field 'toKuCun'", CheckBox.class);
    // Views bound only for clicks get no activity field; the local variable is reused for each
    // one.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ai, "method 'onViewClicked'");
    aiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zzxj, "method 'onViewClicked'");
    zzxjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input, "method 'onViewClicked'");
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_mater, "method 'onViewClicked'");
    chooseMaterView = view;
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
    // Copies the target locally and clears the field first, so a second call throws
    // IllegalStateException instead of clearing twice.
    AutonomousWarehousingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set by the constructor so the activity stops holding these views.
    target.tvTitle = null;
    target.ivDetail = null;
    target.allCheck = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.topLayout = null;
    target.prchUserName = null;
    target.planAppearTime = null;
    target.zizhuNo = null;
    target.allCheckLayout = null;
    target.toKuCun = null;

    // Removing each listener drops the anonymous listener's reference to the activity; each View
    // field is then cleared too.
    ivDetailView.setOnClickListener(null);
    ivDetailView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    aiView.setOnClickListener(null);
    aiView = null;
    zzxjView.setOnClickListener(null);
    zzxjView = null;
    inputView.setOnClickListener(null);
    inputView = null;
    chooseMaterView.setOnClickListener(null);
    chooseMaterView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
