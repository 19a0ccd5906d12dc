/*
 * Connects SearchFragment's views from an inflated layout and sends clicks on the delete icon, the
 * cancel button and the label to its onViewClicked. The constructor fills the fragment's fields
 * and keeps the three clickable views, and unbind reverses this and may run only once.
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

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View view2131297161;

  private View view2131296693;

  private View view2131300019;

  /**
   * Each lookup is required: if an id is missing, ButterKnife's Utils throws with the quoted field
   * name in its message.
   */
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_delete, "field 'editDelete' and method 'onViewClicked'");
    target.editDelete = Utils.castView(view, R.id.edit_delete, "field 'editDelete'", ImageView.class);
    view2131297161 = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a burst of taps calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_edit, "field 'cancelEdit' and method 'onViewClicked'");
    target.cancelEdit = Utils.castView(view, R.id.cancel_edit, "field 'cancelEdit'", TextView.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layouts and the edit box get no listener, so they are not kept for unbind.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131300019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editDelete = null;
    target.cancelEdit = null;
    target.searchLayout = null;
    target.editLayout = null;
    target.tvSearch = null;
    target.searchEdit = null;

    // Listeners are removed from the kept views so the views stop holding the fragment through
    // them.
    view2131297161.setOnClickListener(null);
    view2131297161 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131300019.setOnClickListener(null);
    view2131300019 = null;
  }
}
