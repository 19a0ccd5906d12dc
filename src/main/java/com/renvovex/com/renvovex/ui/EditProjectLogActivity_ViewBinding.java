/*
 * ButterKnife binder for EditProjectLogActivity. The constructor finds each required view in the
 * source view, stores it in the activity's matching field, and gives six of the views a
 * DebouncingOnClickListener that forwards the tapped view to the activity's onClick. The clickable
 * views are also kept in their own fields so unbind can detach their listeners later. unbind can
 * succeed only once: it clears the target and every field, and a second call throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class EditProjectLogActivity_ViewBinding implements Unbinder {
  private EditProjectLogActivity target;

  /**
   * References to the six clickable views, held only so unbind can remove their listeners.
   */
  private View view7f090ff9;

  private View view7f090d5f;

  private View view7f090a4e;

  private View view7f09008e;

  private View view7f09027b;

  private View view7f090f5b;

  public EditProjectLogActivity_ViewBinding(EditProjectLogActivity target) {
    // Binds against the activity's whole window decor view, so every id must be present somewhere
    // in the window.
    this(target, target.getWindow().getDecorView());
  }

  public EditProjectLogActivity_ViewBinding(final EditProjectLogActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is missing or has a
    // different view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that are both a field and a click target are looked up once, then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view7f090d5f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.project = Utils.findRequiredViewAsType(source, R.id.project, "field 'project'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weather, "field 'weather' and method 'onClick'");
    target.weather = Utils.castView(view, R.id.weather, "field 'weather'", TextView.class);
    view7f090ff9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onClick'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    view7f090f5b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.collaboratorCount = Utils.findRequiredViewAsType(source, R.id.collaborator_count, "field 'collaboratorCount'", TextView.class);
    target.extraLayout = Utils.findRequiredViewAsType(source, R.id.extra_layout, "field 'extraLayout'", LinearLayout.class);
    target.extraTitle = Utils.findRequiredViewAsType(source, R.id.extra_title, "field 'extraTitle'", TextView.class);
    target.extraValue = Utils.findRequiredViewAsType(source, R.id.extra_value, "field 'extraValue'", EditText.class);
    // rl_back, add_collaborator and confirm are click targets only and have no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_collaborator, "method 'onClick'");
    view7f09008e = view;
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
    EditProjectLogActivity target = this.target;
    // A null target means unbind already ran, so the second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.project = null;
    target.weather = null;
    target.count = null;
    target.type = null;
    target.content = null;
    target.checkbox = null;
    target.collaboratorCount = null;
    target.extraLayout = null;
    target.extraTitle = null;
    target.extraValue = null;

    // Each listener is removed before its reference is dropped, so the views stop forwarding taps
    // to the activity.
    view7f090d5f.setOnClickListener(null);
    view7f090d5f = null;
    view7f090ff9.setOnClickListener(null);
    view7f090ff9 = null;
    view7f090f5b.setOnClickListener(null);
    view7f090f5b = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
