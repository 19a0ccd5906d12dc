/*
 * Connects SupplierDetailsActivity's annotated fields and click handler to views found under a
 * source view. The constructor looks up each required view and stores it in the target's field. It
 * gives the back button, the right text and the bottom bar a debouncing click listener that
 * forwards to onViewClicked. unbind reverses this once: it nulls every field, detaches the three
 * listeners, and refuses a second call.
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

public class SupplierDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private SupplierDetailsActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View rightTextClickView;

  private View llBottomClickView;

  private View ivBackClickView;

  /**
   * Uses the activity's decor view as the search root, so the content view must already be set
   * when this runs.
   */
  public SupplierDetailsActivity_ViewBinding(SupplierDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplierDetailsActivity_ViewBinding(final SupplierDetailsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted description names the
    // field in that exception's message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // right_text is both a field and a click source. It is looked up once as a plain View, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextClickView = view;
    // The debouncing listener drops clicks that follow the first one before its posted re-enable
    // runs, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'tvContent4'", TextView.class);
    target.tvContent5 = Utils.findRequiredViewAsType(source, R.id.tv_content5, "field 'tvContent5'", TextView.class);
    target.tvContent6 = Utils.findRequiredViewAsType(source, R.id.tv_content6, "field 'tvContent6'", TextView.class);
    target.tvContent7 = Utils.findRequiredViewAsType(source, R.id.tv_content7, "field 'tvContent7'", TextView.class);
    target.tvContent8 = Utils.findRequiredViewAsType(source, R.id.tv_content8, "field 'tvContent8'", TextView.class);
    target.tvContent9 = Utils.findRequiredViewAsType(source, R.id.tv_content9, "field 'tvContent9'", TextView.class);
    target.tvContent10 = Utils.findRequiredViewAsType(source, R.id.tv_content10, "field 'tvContent10'", TextView.class);
    target.tvContent11 = Utils.findRequiredViewAsType(source, R.id.tv_content11, "field 'tvContent11'", TextView.class);
    target.tvContent12 = Utils.findRequiredViewAsType(source, R.id.tv_content12, "field 'tvContent12'", TextView.class);
    target.tvContent13 = Utils.findRequiredViewAsType(source, R.id.tv_content13, "field 'tvContent13'", TextView.class);
    target.tvContent14 = Utils.findRequiredViewAsType(source, R.id.tv_content14, "field 'tvContent14'", TextView.class);
    target.tvContent15 = Utils.findRequiredViewAsType(source, R.id.tv_content15, "field 'tvContent15'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    llBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field in the activity, only the click handler, so it is kept solely for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rightText = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
    target.tvContent3 = null;
    target.tvContent4 = null;
    target.tvContent5 = null;
    target.tvContent6 = null;
    target.tvContent7 = null;
    target.tvContent8 = null;
    target.tvContent9 = null;
    target.tvContent10 = null;
    target.tvContent11 = null;
    target.tvContent12 = null;
    target.tvContent13 = null;
    target.tvContent14 = null;
    target.tvContent15 = null;
    target.recyclerView = null;
    target.tvCommit = null;
    target.llBottom = null;

    // Removing the listeners drops their references to the target, which the anonymous listeners
    // captured.
    rightTextClickView.setOnClickListener(null);
    rightTextClickView = null;
    llBottomClickView.setOnClickListener(null);
    llBottomClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
