/*
 * Connects BatchCheckActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each id in the source view, failing when a required view is absent, stores
 * the views in the activity's fields, and gives the four clickable views debouncing listeners that
 * all call onViewClicked. unbind releases those fields and listeners and may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class BatchCheckActivity_ViewBinding implements Unbinder {
  private BatchCheckActivity target;

  private View viewIvDetail;
  private View viewPlanAppearTime;
  private View viewRlBack;
  private View viewCommit;

  public BatchCheckActivity_ViewBinding(BatchCheckActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public BatchCheckActivity_ViewBinding(final BatchCheckActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing view reports every binding
    // that needed it.
    view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onViewClicked'");
    target.ivDetail = Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    viewIvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.planAppearTime, "field 'planAppearTime' and method 'onViewClicked'");
    target.planAppearTime = Utils.castView(view, R.id.planAppearTime, "field 'planAppearTime'", TextView.class);
    viewPlanAppearTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // rl_back and commit only need click handling, so they get no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BatchCheckActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivDetail = null;
    target.planAppearTime = null;
    target.allCheck = null;
    target.recycleView = null;

    // Listeners are removed so the views no longer lead back to the activity after unbinding.
    viewIvDetail.setOnClickListener(null);
    viewIvDetail = null;
    viewPlanAppearTime.setOnClickListener(null);
    viewPlanAppearTime = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
