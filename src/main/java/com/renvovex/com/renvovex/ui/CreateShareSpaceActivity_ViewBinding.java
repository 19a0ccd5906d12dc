/*
 * Connects CreateShareSpaceActivity's annotated fields to the views in its layout and routes
 * clicks on the confirm button, the back area and the member row to onViewClicked. The
 * one-argument constructor searches the window's decor view. Each clickable view is kept in its
 * own field so that unbind can remove its listener. unbind clears all six view fields and three
 * listeners, and a second call throws IllegalStateException.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class CreateShareSpaceActivity_ViewBinding implements Unbinder {
  private CreateShareSpaceActivity target;

  private View view2131298894;

  private View view2131298222;

  private View view2131296629;

  public CreateShareSpaceActivity_ViewBinding(CreateShareSpaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateShareSpaceActivity_ViewBinding(final CreateShareSpaceActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error if the id is missing or the view has another type; the quoted
    // description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
    view2131298894 = view;
    // Each debouncing listener forwards to the same onViewClicked, which then switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    view2131298222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.member_layout, "field 'member_layout' and method 'onViewClicked'");
    target.member_layout = Utils.castView(view, R.id.member_layout, "field 'member_layout'", LinearLayout.class);
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_member = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tv_member'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateShareSpaceActivity target = this.target;
    // target is nulled by the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btn_confirm = null;
    target.rl_back = null;
    target.et_name = null;
    target.member_layout = null;
    target.tv_member = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
    view2131298222.setOnClickListener(null);
    view2131298222 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
  }
}
