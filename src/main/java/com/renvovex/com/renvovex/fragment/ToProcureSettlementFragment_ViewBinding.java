/*
 * Connects a procurement settlement fragment to its inflated layout and detaches it again. The
 * constructor stores the list, refresh layout, select-all checkbox, count, bottom bar, divider and
 * filter views in the fragment's fields. It routes clicks on the sub-project, source type, both
 * status filters and batch settlement views to a single onViewClicked handler. unbind() must run
 * once, after the constructor, to clear every field and all five listeners.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ToProcureSettlementFragment_ViewBinding implements Unbinder {
  private ToProcureSettlementFragment target;

  /**
   * The five clickable views are kept here only so that unbind() can clear their listeners; batch
   * settlement has no field on the fragment.
   */
  private View subProjView;
  private View sourceTypeView;
  private View checkStatus1View;
  private View checkStatus2View;
  private View batchSettlementView;

  public ToProcureSettlementFragment_ViewBinding(final ToProcureSettlementFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws at bind time if the id is missing, and castView throws if the view
    // is not a TextView; both name the field in the message.
    view = Utils.findRequiredView(source, R.id.subProj, "field 'subProj' and method 'onViewClicked'");
    target.subProj = Utils.castView(view, R.id.subProj, "field 'subProj'", TextView.class);
    subProjView = view;
    // Each listener is ButterKnife's debouncing listener, which drops a click that arrives while
    // an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id source_type_str is stored in the field sourceType, so the id and field
    // names differ here.
    view = Utils.findRequiredView(source, R.id.source_type_str, "field 'sourceType' and method 'onViewClicked'");
    target.sourceType = Utils.castView(view, R.id.source_type_str, "field 'sourceType'", TextView.class);
    sourceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The select-all checkbox is bound as a field only; the fragment handles its state itself, as
    // no listener is set here.
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // line is stored as a plain View, so no cast is done and only a missing id can fail.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // Both status filter views share onViewClicked with the other clickable views, so the handler
    // must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.check_status1, "field 'check_status1' and method 'onViewClicked'");
    target.check_status1 = Utils.castView(view, R.id.check_status1, "field 'check_status1'", TextView.class);
    checkStatus1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_status2, "field 'check_status2' and method 'onViewClicked'");
    target.check_status2 = Utils.castView(view, R.id.check_status2, "field 'check_status2'", TextView.class);
    checkStatus2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The select-all row is a field only and gets no click handler here.
    target.allCheckLayout = Utils.findRequiredViewAsType(source, R.id.all_check_layout, "field 'allCheckLayout'", LinearLayout.class);
    // Batch settlement is bound only for its click, so the fragment gets no reference to the view.
    view = Utils.findRequiredView(source, R.id.batch_settlement, "method 'onViewClicked'");
    batchSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToProcureSettlementFragment target = this.target;
    // A second unbind() throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled, so fragment code that runs after unbind must not use these
    // views.
    target.subProj = null;
    target.sourceType = null;
    target.allCheck = null;
    target.count = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.bottomLayout = null;
    target.line = null;
    target.check_status1 = null;
    target.check_status2 = null;
    target.allCheckLayout = null;

    // Removing each listener before dropping the reference stops the views from calling the
    // fragment once it is unbound.
    subProjView.setOnClickListener(null);
    subProjView = null;
    sourceTypeView.setOnClickListener(null);
    sourceTypeView = null;
    checkStatus1View.setOnClickListener(null);
    checkStatus1View = null;
    checkStatus2View.setOnClickListener(null);
    checkStatus2View = null;
    batchSettlementView.setOnClickListener(null);
    batchSettlementView = null;
  }
}
