/*
 * Wires MaterialSelectionActivity's view fields and click handling to a view hierarchy, following
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id and casts it
 * into the matching field on the target activity. It also gives eleven views a debouncing click
 * listener that forwards to target.onViewClicked. The views holding listeners are kept in their
 * own fields so unbind can detach them later. unbind may be called only once; afterwards both the
 * activity's fields and this object's references are null.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class MaterialSelectionActivity_ViewBinding implements Unbinder {

  /**
   * The activity whose fields are filled in. unbind sets it to null, so it also marks whether the
   * bindings are still live.
   */
  private MaterialSelectionActivity target;

  /**
   * Each of these View fields holds one view that received a click listener, so unbind can clear
   * that listener; views bound only to activity fields are not kept here.
   */
  private View view7f0905ea;

  private View view7f090389;

  private View view7f0901b5;

  private View view7f090eb3;

  private View view7f090802;

  private View view7f090807;

  private View view7f090711;

  private View view7f090a4e;

  private View view7f090a74;

  private View view7f09007c;

  private View view7f090a5b;

  /**
   * Uses the window's decor view as the search root, so every id below is looked for across the
   * whole window. The content must already be inflated, otherwise the required lookups fail.
   */
  public MaterialSelectionActivity_ViewBinding(MaterialSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent from source or the view has the wrong class;
   * the quoted text only names the field or method in that error. Binding stops at the first
   * failure, and fields set before it stay set.
   */
  public MaterialSelectionActivity_ViewBinding(final MaterialSelectionActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    // Views that are both a field and a click target are found once and then cast, so the field
    // and the listener share the same instance.
    view7f0905ea = Utils.findRequiredView(source, R.id.iv_vsearch, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view7f0905ea, R.id.iv_vsearch, "field 'ivSearch'", ImageView.class);
    // DebouncingOnClickListener ignores clicks that come before the main looper resets it after
    // the previous click, so a fast double tap reaches onViewClicked once. The clicked view is
    // passed through so the activity can switch on its id.
    view7f0905ea.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090389 = Utils.findRequiredView(source, R.id.edit_delete, "field 'editDelete' and method 'onViewClicked'");
    target.editDelete = Utils.castView(view7f090389, R.id.edit_delete, "field 'editDelete'", ImageView.class);
    view7f090389.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0901b5 = Utils.findRequiredView(source, R.id.cancel_edit, "field 'cancelEdit' and method 'onViewClicked'");
    target.cancelEdit = Utils.castView(view7f0901b5, R.id.cancel_edit, "field 'cancelEdit'", TextView.class);
    view7f0901b5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    view7f090eb3 = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view7f090eb3, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f090eb3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.mtrlCategory = Utils.findRequiredViewAsType(source, R.id.mtrlCategory, "field 'mtrlCategory'", TextView.class);
    view7f090802 = Utils.findRequiredView(source, R.id.mtrlCategory_layout, "field 'mtrlCategoryLayout' and method 'onViewClicked'");
    target.mtrlCategoryLayout = Utils.castView(view7f090802, R.id.mtrlCategory_layout, "field 'mtrlCategoryLayout'", LinearLayout.class);
    view7f090802.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mtrlType = Utils.findRequiredViewAsType(source, R.id.mtrlType, "field 'mtrlType'", TextView.class);
    view7f090807 = Utils.findRequiredView(source, R.id.mtrlType_layout, "field 'mtrlTypeLayout' and method 'onViewClicked'");
    target.mtrlTypeLayout = Utils.castView(view7f090807, R.id.mtrlType_layout, "field 'mtrlTypeLayout'", LinearLayout.class);
    view7f090807.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", LinearLayout.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
    target.rcyState = Utils.findRequiredViewAsType(source, R.id.rcy_state, "field 'rcyState'", RecyclerView.class);
    view7f090711 = Utils.findRequiredView(source, R.id.ll_pop, "field 'llPop' and method 'onViewClicked'");
    target.llPop = Utils.castView(view7f090711, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
    view7f090711.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFall = Utils.findRequiredViewAsType(source, R.id.iv_fall, "field 'ivFall'", ImageView.class);
    target.tvFilterState = Utils.findRequiredViewAsType(source, R.id.tv_filter_state, "field 'tvFilterState'", TextView.class);
    // These four views only get a click listener and have no field on the activity, so the lookup
    // message names just the method.
    view7f090a4e = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090a74 = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    view7f090a74.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from the com.baidu.ocr.ui R class rather than the app's own R, so the layout
    // must carry that id for the lookup to succeed.
    view7f09007c = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.add, "method 'onViewClicked'");
    view7f09007c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090a5b = Utils.findRequiredView(source, R.id.rl_choose_state, "method 'onViewClicked'");
    view7f090a5b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialSelectionActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the guard above trips on any later call even if a
    // line below fails.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected while the activity object
    // lives on; code that reads these fields afterwards gets null.
    target.tvTitle = null;
    target.ivDetail = null;
    target.tvDetail = null;
    target.searchEdit = null;
    target.ivSearch = null;
    target.editDelete = null;
    target.cancelEdit = null;
    target.editLayout = null;
    target.tvSearch = null;
    target.llMenu = null;
    target.mtrlCategory = null;
    target.mtrlCategoryLayout = null;
    target.mtrlType = null;
    target.mtrlTypeLayout = null;
    target.menuLayout = null;
    target.refreshLoadView = null;
    target.rcyState = null;
    target.llPop = null;
    target.ivFall = null;
    target.tvFilterState = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would otherwise keep it reachable from the views.
    view7f0905ea.setOnClickListener(null);
    view7f0905ea = null;
    view7f090389.setOnClickListener(null);
    view7f090389 = null;
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
    view7f090eb3.setOnClickListener(null);
    view7f090eb3 = null;
    view7f090802.setOnClickListener(null);
    view7f090802 = null;
    view7f090807.setOnClickListener(null);
    view7f090807 = null;
    view7f090711.setOnClickListener(null);
    view7f090711 = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f090a74.setOnClickListener(null);
    view7f090a74 = null;
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
    view7f090a5b.setOnClickListener(null);
    view7f090a5b = null;
  }
}
