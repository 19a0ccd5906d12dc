/*
 * Connects EditJobExaminerActivity's title and list fields to the layout and routes back and
 * commit clicks to onViewClicked. The two clicked views are kept so unbind can remove their
 * listeners and clear every reference.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class EditJobExaminerActivity_ViewBinding implements Unbinder {
  private EditJobExaminerActivity target;

  private View view7f08025a;

  private View view7f080154;

  public EditJobExaminerActivity_ViewBinding(EditJobExaminerActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public EditJobExaminerActivity_ViewBinding(final EditJobExaminerActivity target, View source) {
    this.target = target;

    View view;
    // The "required" lookups throw when the id is missing or has the wrong type, naming the field
    // in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f08025a = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a double tap
    // does not send commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    view7f080154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditJobExaminerActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    view7f08025a.setOnClickListener(null);
    view7f08025a = null;
    view7f080154.setOnClickListener(null);
    view7f080154 = null;
  }
}
