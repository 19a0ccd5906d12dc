/*
 * Connects NewProFocusMainFragment's annotated fields to views found in the inflated layout, and
 * wires the type and collaborators layouts to the fragment's onClick. The constructor does all the
 * lookups. A missing required view or a wrong view type fails there, with a message that names the
 * field. unbind reverses the work: it clears the fragment's fields and removes the two click
 * listeners. It can run only once, since a second call finds target null and throws.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class NewProFocusMainFragment_ViewBinding implements Unbinder {
  private NewProFocusMainFragment target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners after the
   * fragment's own fields are cleared.
   */
  private View viewCollaboratorsLayout;

  private View viewTypeLayout;

  public NewProFocusMainFragment_ViewBinding(final NewProFocusMainFragment target, View source) {
    this.target = target;

    View view;
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_layout, "field 'typeLayout' and method 'onClick'");
    target.typeLayout = Utils.castView(view, R.id.type_layout, "field 'typeLayout'", LinearLayout.class);
    viewTypeLayout = view;
    // DebouncingOnClickListener drops a click that arrives in quick succession after another one.
    // Both layouts forward to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.collaborators = Utils.findRequiredViewAsType(source, R.id.collaborators, "field 'collaborators'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collaborators_layout, "field 'collaboratorsLayout' and method 'onClick'");
    target.collaboratorsLayout = Utils.castView(view, R.id.collaborators_layout, "field 'collaboratorsLayout'", LinearLayout.class);
    viewCollaboratorsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", LinearLayout.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
    // The empty view comes from a library's resource ids, not the app's R, yet it is looked up in
    // the same inflated layout.
    target.emptyView = Utils.findRequiredViewAsType(source, com.classic.common.R.id.empty_view, "field 'emptyView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    NewProFocusMainFragment target = this.target;
    // target being null marks bindings that were already cleared, so a repeated unbind throws
    // instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.typeLayout = null;
    target.collaborators = null;
    target.collaboratorsLayout = null;
    target.allLayout = null;
    target.refreshLoadView = null;
    target.emptyView = null;

    // The listeners are detached so that the views no longer call into the fragment after
    // unbinding.
    viewTypeLayout.setOnClickListener(null);
    viewTypeLayout = null;
    viewCollaboratorsLayout.setOnClickListener(null);
    viewCollaboratorsLayout = null;
  }
}
