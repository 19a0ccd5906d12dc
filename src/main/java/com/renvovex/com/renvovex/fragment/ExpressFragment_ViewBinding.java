/*
 * ButterKnife view binding for ExpressFragment. The constructor looks up the search box, the edit
 * row, the search text and the delete icon in the given root view and stores them in the
 * fragment's fields. It also attaches debounced click listeners to the search text, the delete
 * icon and the cancel button, and all three forward to the fragment's onViewClicked. unbind
 * reverses this once: it nulls the fragment's fields and detaches every listener.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ExpressFragment_ViewBinding implements Unbinder {
  private ExpressFragment target;

  /**
   * The clicked views are kept here, apart from the fragment's fields, so unbind can detach their
   * listeners. cancel_edit has no fragment field, so this is its only reference.
   */
  private View tvSearchView;

  private View editDeleteView;

  private View cancelEditView;

  /**
   * Must run on the main thread. If a required id is missing from source, the lookup throws, and
   * the message names the field or method that needed it.
   */
  @UiThread
  public ExpressFragment_ViewBinding(final ExpressFragment target, View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_vsearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_vsearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_delete, "field 'editDelete' and method 'onViewClicked'");
    target.editDelete = Utils.castView(view, R.id.edit_delete, "field 'editDelete'", ImageView.class);
    editDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cancel_edit is bound only for its click, so the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.cancel_edit, "method 'onViewClicked'");
    cancelEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressFragment target = this.target;
    // A second unbind throws because target was already cleared. Clearing target before the other
    // steps marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.editLayout = null;
    target.tvSearch = null;
    target.editDelete = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    editDeleteView.setOnClickListener(null);
    editDeleteView = null;
    cancelEditView.setOnClickListener(null);
    cancelEditView = null;
  }
}
