/*
 * Connects SendTextActivity's annotated fields and click handler to the views of its layout, and
 * undoes that on unbind. The constructor looks up each required view in the given source view,
 * casts it to the field's type and stores it on the activity. Six views also get a debouncing
 * click listener that forwards to the activity's onClick, and those views are kept here so unbind
 * can detach them. unbind clears the activity fields and listeners and may be called only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class SendTextActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SendTextActivity target;

  /**
   * Views holding click listeners, kept only so unbind can remove them.
   */
  private View tvDetailView;
  private View menuLayoutView;
  private View sendView;
  private View rlBackView;
  private View chooseProjectView;
  private View rlChooseStateView;

  public SendTextActivity_ViewBinding(SendTextActivity target) {
    // Without a source view, the whole window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SendTextActivity_ViewBinding(final SendTextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the described field when the id is missing
    // or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // tv_detail is both a field and a click source, so the view is found once, cast for the field
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // DebouncingOnClickListener drops rapid repeated clicks and passes the rest to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.noProjectLayout = Utils.findRequiredViewAsType(source, R.id.no_project_layout, "field 'noProjectLayout'", LinearLayout.class);
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.menu_recyclerView, "field 'menuRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onClick'");
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", LinearLayout.class);
    menuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFilterState = Utils.findRequiredViewAsType(source, R.id.tv_filter_state, "field 'tvFilterState'", TextView.class);
    target.ivFall = Utils.findRequiredViewAsType(source, R.id.iv_fall, "field 'ivFall'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", ImageView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_back, choose_project and rl_choose_state have no field on the activity; only their
    // listener is bound.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_project, "method 'onClick'");
    chooseProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_state, "method 'onClick'");
    rlChooseStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendTextActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCount = null;
    target.tvDetail = null;
    target.projectName = null;
    target.llMenu = null;
    target.noProjectLayout = null;
    target.refreshLoadView = null;
    target.menuRecyclerView = null;
    target.menuLayout = null;
    target.tvFilterState = null;
    target.ivFall = null;
    target.send = null;

    // Detaching the listeners stops these views from calling into the activity after unbind.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    menuLayoutView.setOnClickListener(null);
    menuLayoutView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    chooseProjectView.setOnClickListener(null);
    chooseProjectView = null;
    rlChooseStateView.setOnClickListener(null);
    rlChooseStateView = null;
  }
}
