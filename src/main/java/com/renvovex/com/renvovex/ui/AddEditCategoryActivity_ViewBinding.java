/*
 * Binds AddEditCategoryActivity's views and clicks. The constructor finds each required view in
 * source, stores it in a field of the target, and routes clicks on tv_detail, update_layout and
 * rl_back to target.onClick through debouncing listeners. unbind undoes all of this.
 * findRequiredView throws when an id is missing, so binding must happen after the layout has been
 * set.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.ContainsEmojiEditText;

public class AddEditCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddEditCategoryActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View tvDetailView;
  private View updateLayoutView;
  private View rlBackView;

  @UiThread
  public AddEditCategoryActivity_ViewBinding(AddEditCategoryActivity target) {
    // The window's decor view is used as the root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEditCategoryActivity_ViewBinding(final AddEditCategoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // DebouncingOnClickListener merges rapid repeat taps into one call to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_layout, "field 'updateLayout' and method 'onClick'");
    target.updateLayout = Utils.castView(view, R.id.update_layout, "field 'updateLayout'", LinearLayout.class);
    updateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", ContainsEmojiEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // rl_back only gets a click handler; it is not stored in any field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEditCategoryActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetail = null;
    target.updateLayout = null;
    target.etContent = null;
    target.tvTitle = null;

    // Clearing the listeners stops the views from keeping the activity reachable after unbinding.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    updateLayoutView.setOnClickListener(null);
    updateLayoutView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
