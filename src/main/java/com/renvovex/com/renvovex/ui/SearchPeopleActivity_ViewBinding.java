/*
 * Wires SearchPeopleActivity's annotated fields and its back-button click to views found under a
 * root view. The constructor looks up each required view by id, assigns it to the activity's
 * field, and attaches a debounced click listener on rl_back that calls onViewClicked. unbind nulls
 * those fields and detaches the listener, and it may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class SearchPeopleActivity_ViewBinding implements Unbinder {
  private SearchPeopleActivity target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View rlBackView;

  /**
   * Uses the window's decor view as the root, so it needs the activity's content view to be set
   * already.
   */
  public SearchPeopleActivity_ViewBinding(SearchPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchPeopleActivity_ViewBinding(final SearchPeopleActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.companyRecyclerView = Utils.findRequiredViewAsType(source, R.id.company_recycler_view, "field 'companyRecyclerView'", MyRecyclerView.class);
    target.companyLayout = Utils.findRequiredViewAsType(source, R.id.company_layout, "field 'companyLayout'", LinearLayout.class);
    target.entpRecyclerView = Utils.findRequiredViewAsType(source, R.id.entp_recycler_view, "field 'entpRecyclerView'", MyRecyclerView.class);
    target.entpLayout = Utils.findRequiredViewAsType(source, R.id.entp_layout, "field 'entpLayout'", LinearLayout.class);
    target.llNodatas = Utils.findRequiredViewAsType(source, R.id.ll_nodatas, "field 'llNodatas'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchPeopleActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.companyRecyclerView = null;
    target.companyLayout = null;
    target.entpRecyclerView = null;
    target.entpLayout = null;
    target.llNodatas = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
