/*
 * ButterKnife binder for EditProjectTitleActivity. It finds the title and list views in the source
 * view, stores them in the activity's fields, and wires rl_back to onViewClicked through a
 * DebouncingOnClickListener. unbind clears those fields, detaches the back listener and throws if
 * called a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class EditProjectTitleActivity_ViewBinding implements Unbinder {
  private EditProjectTitleActivity target;

  private View view7f090a4e;

  public EditProjectTitleActivity_ViewBinding(EditProjectTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditProjectTitleActivity_ViewBinding(final EditProjectTitleActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // rl_back has no field in the activity; it is kept in view7f090a4e only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditProjectTitleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
  }
}
