/*
 * Binds MaterialPlanSettleDetailActivity to its layout. The constructor assigns the activity's
 * text views, layouts and recycler view. It attaches debounced listeners on prchCount, checkCount
 * and rl_back, which forward to the activity's onViewClicked. unbind reverses this by nulling
 * those fields and detaching the three listeners, and it throws if called twice.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class MaterialPlanSettleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null to mark that bindings were already
   * cleared.
   */
  private MaterialPlanSettleDetailActivity target;

  /**
   * These views are kept only so unbind can detach their listeners.
   */
  private View prchCountClickView;

  private View checkCountClickView;

  private View rlBackClickView;

  public MaterialPlanSettleDetailActivity_ViewBinding(MaterialPlanSettleDetailActivity target) {
    // Searches the whole window's view tree, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialPlanSettleDetailActivity_ViewBinding(final MaterialPlanSettleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.prchNo = Utils.findRequiredViewAsType(source, R.id.prchNo, "field 'prchNo'", TextView.class);
    target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", TextView.class);
    target.specBrand = Utils.findRequiredViewAsType(source, R.id.specBrand, "field 'specBrand'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_layout, "field 'remarkLayout'", LinearLayout.class);
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.fileRecyclerView, "field 'fileRecyclerView'", MyRecyclerView.class);
    target.fileLayout = Utils.findRequiredViewAsType(source, R.id.file_layout, "field 'fileLayout'", LinearLayout.class);
    target.planCount = Utils.findRequiredViewAsType(source, R.id.planCount, "field 'planCount'", TextView.class);
    // prchCount and checkCount are both fields and click sources. Each view is found once with
    // findRequiredView and then cast into its field with castView, which throws if the view is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.prchCount, "field 'prchCount' and method 'onViewClicked'");
    target.prchCount = Utils.castView(view, R.id.prchCount, "field 'prchCount'", TextView.class);
    prchCountClickView = view;
    // The debounced listener passes the clicked view through, and the activity's switch picks the
    // action from its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkCount, "field 'checkCount' and method 'onViewClicked'");
    target.checkCount = Utils.castView(view, R.id.checkCount, "field 'checkCount'", TextView.class);
    checkCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back only gets a listener, and no activity field holds it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialPlanSettleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind fails at the check above.
    this.target = null;

    // After this, the activity's view fields read null until a new binding assigns them.
    target.tvTitle = null;
    target.prchNo = null;
    target.mtrlName = null;
    target.specBrand = null;
    target.unit = null;
    target.remark = null;
    target.remarkLayout = null;
    target.fileRecyclerView = null;
    target.fileLayout = null;
    target.planCount = null;
    target.prchCount = null;
    target.checkCount = null;

    // Each anonymous listener holds the activity, so detaching it releases that reference before
    // the stored view is dropped.
    prchCountClickView.setOnClickListener(null);
    prchCountClickView = null;
    checkCountClickView.setOnClickListener(null);
    checkCountClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
  }
}
