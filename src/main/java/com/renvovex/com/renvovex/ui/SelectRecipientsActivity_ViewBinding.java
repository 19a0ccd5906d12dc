/*
 * Wires a SelectRecipientsActivity to its views. The constructor looks up the title text and the
 * list by id and writes them into the activity's fields. It then gives the back row and the
 * confirm view debounced click listeners that both forward the clicked view to the activity's
 * onClick, where the view is told apart. The two clickable views are kept in fields so that unbind
 * can detach their listeners later.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SelectRecipientsActivity_ViewBinding implements Unbinder {
  private SelectRecipientsActivity target;

  private View view2131298894;

  private View view2131296891;

  public SelectRecipientsActivity_ViewBinding(SelectRecipientsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRecipientsActivity_ViewBinding(final SelectRecipientsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectRecipientsActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here before it can touch fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped, so the views stop calling into a
    // released activity.
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
  }
}
