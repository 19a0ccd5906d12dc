/*
 * Binds searchEdit, editLayout, tvSearch and editDelete from the given root view, checking each
 * view's type. It sets debounced click listeners on tv_vsearch, edit_delete and cancel_edit, and
 * each listener forwards the clicked view to onViewClicked, which then switches on its id.
 * cancel_edit is bound only for its click and is not stored in a field. The three clickable views
 * are kept so that unbind can remove their listeners. unbind also clears the fields and the
 * target, so calling it twice throws.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class NoticeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private NoticeFragment target;

  private View tvSearchView;
  private View editDeleteView;
  private View cancelEditView;

  public NoticeFragment_ViewBinding(final NoticeFragment target, View source) {
    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_vsearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_vsearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_delete, "field 'editDelete' and method 'onViewClicked'");
    target.editDelete = Utils.castView(view, R.id.edit_delete, "field 'editDelete'", ImageView.class);
    editDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // cancel_edit has no field, so only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.cancel_edit, "method 'onViewClicked'");
    cancelEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.editLayout = null;
    target.tvSearch = null;
    target.editDelete = null;

    // Removing the listeners stops later clicks from reaching a fragment that has been unbound.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    editDeleteView.setOnClickListener(null);
    editDeleteView = null;
    cancelEditView.setOnClickListener(null);
    cancelEditView = null;
  }
}
