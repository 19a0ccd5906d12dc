/*
 * Binds WorkRecordFragment's view fields from a root view and routes clicks on the sign and
 * delete-icon views to its onViewClicked. The constructor fills every bound field. unbind later
 * clears those fields and removes both listeners, so the fragment must not touch them after
 * unbind.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class WorkRecordFragment_ViewBinding implements Unbinder {
  private WorkRecordFragment target;

  /**
   * These views are kept so that unbind can remove the listeners set on them.
   */
  private View signClickView;
  private View delImageClickView;

  public WorkRecordFragment_ViewBinding(final WorkRecordFragment target, View source) {
    this.target = target;

    View view;
    // A required view missing from the layout makes binding fail at once, with an error that names
    // the field.
    target.recordCount = Utils.findRequiredViewAsType(source, R.id.recordCount, "field 'recordCount'", EditText.class);
    target.overTimeCount = Utils.findRequiredViewAsType(source, R.id.overTimeCount, "field 'overTimeCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sign, "field 'sign' and method 'onViewClicked'");
    target.sign = Utils.castView(view, R.id.sign, "field 'sign'", TextView.class);
    signClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap acts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same handler, which tells the views apart by id.
        target.onViewClicked(clicked);
      }
    });
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delImage, "field 'delImage' and method 'onViewClicked'");
    target.delImage = Utils.castView(view, R.id.delImage, "field 'delImage'", ImageView.class);
    delImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WorkRecordFragment target = this.target;
    // A second call throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordCount = null;
    target.overTimeCount = null;
    target.sign = null;
    target.del = null;
    target.remark = null;
    target.delImage = null;

    signClickView.setOnClickListener(null);
    signClickView = null;
    delImageClickView.setOnClickListener(null);
    delImageClickView = null;
  }
}
