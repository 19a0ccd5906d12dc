/*
 * Connects a RecordOverTimeCountDialog to its view. It looks up the recycler view into the
 * dialog's field and sends clicks on the cancel and confirm views to the dialog's single onClick.
 * unbind undoes this and works only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class RecordOverTimeCountDialog_ViewBinding implements Unbinder {
  private RecordOverTimeCountDialog target;

  /**
   * Holds the cancel view so unbind can detach its listener.
   */
  private View view7f0901b1;

  /**
   * Holds the confirm view so unbind can detach its listener.
   */
  private View view7f09027b;

  public RecordOverTimeCountDialog_ViewBinding(RecordOverTimeCountDialog target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here, at bind time, rather than later when the field
    // is first used.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view7f0901b1 = view;
    // The debouncing listener drops a repeat click that arrives too soon, so a double tap does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecordOverTimeCountDialog target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Listeners are removed before the views are dropped, so the views no longer point back to the
    // dialog.
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
