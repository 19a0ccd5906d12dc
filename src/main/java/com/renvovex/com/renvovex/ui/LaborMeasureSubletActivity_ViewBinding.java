/*
 * Binds the views of LaborMeasureSubletActivity's layout into that activity's fields and routes
 * clicks on seven views to its single onViewClicked handler. The constructor looks up each view by
 * id under the source view, which is the window's decor view by default. It assigns each view to
 * the target's field and, for clickable views, keeps a private reference so unbind can detach the
 * listener later. unbind may run only once: it nulls the target's fields, clears every listener
 * set here, then drops its own references.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class LaborMeasureSubletActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared, and a second unbind then
   * throws.
   */
  private LaborMeasureSubletActivity target;

  /**
   * These references exist only so unbind can reach views that were given click listeners; rl_back
   * and add have no field on the activity, so these are the only handles to them.
   */
  private View rlChooseState1View;
  private View editDeleteView;
  private View cancelEditView;
  private View tvSearchView;
  private View menuLayoutView;
  private View rlBackView;
  private View addView;

  /**
   * Uses the decor view as the lookup root, so the activity's content view must already be set or
   * the required lookups below throw.
   */
  public LaborMeasureSubletActivity_ViewBinding(LaborMeasureSubletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaborMeasureSubletActivity_ViewBinding(final LaborMeasureSubletActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent under source or the view is not of the
    // given class; the quoted text only names the member in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
    target.tvFilterState1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state1, "field 'tvFilterState1'", TextView.class);
    target.ivFall1 = Utils.findRequiredViewAsType(source, R.id.iv_fall1, "field 'ivFall1'", ImageView.class);
    // Looked up once as a plain View so the same instance can be cast into the field, remembered
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_choose_state1, "field 'rlChooseState1' and method 'onViewClicked'");
    target.rlChooseState1 = Utils.castView(view, R.id.rl_choose_state1, "field 'rlChooseState1'", LinearLayout.class);
    rlChooseState1View = view;
    // A DebouncingOnClickListener drops a click that comes right after another, so a rapid double
    // tap reaches onViewClicked once; every listener here calls the same method, which must tell
    // the views apart by id.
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
    view = Utils.findRequiredView(source, R.id.cancel_edit, "field 'cancelEdit' and method 'onViewClicked'");
    target.cancelEdit = Utils.castView(view, R.id.cancel_edit, "field 'cancelEdit'", TextView.class);
    cancelEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.menu_recyclerView, "field 'menuRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onViewClicked'");
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    menuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back is only wired to the click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from the com.baidu.ocr.ui R class rather than the app's own, so the inflated
    // layout must hold a view with that id.
    view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LaborMeasureSubletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields lets the views be released with the layout even if the activity
    // object lives on.
    target.tvTitle = null;
    target.searchEdit = null;
    target.refreshLoadView = null;
    target.tvFilterState1 = null;
    target.ivFall1 = null;
    target.rlChooseState1 = null;
    target.editDelete = null;
    target.cancelEdit = null;
    target.editLayout = null;
    target.tvSearch = null;
    target.menuRecyclerView = null;
    target.menuLayout = null;

    // The listeners hold the target, so removing them stops a later click from calling into an
    // activity whose fields are already null.
    rlChooseState1View.setOnClickListener(null);
    rlChooseState1View = null;
    editDeleteView.setOnClickListener(null);
    editDeleteView = null;
    cancelEditView.setOnClickListener(null);
    cancelEditView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    menuLayoutView.setOnClickListener(null);
    menuLayoutView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
