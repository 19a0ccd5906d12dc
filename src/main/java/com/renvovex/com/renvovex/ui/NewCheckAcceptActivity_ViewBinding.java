/*
 * Binds a NewCheckAcceptActivity's views to its twenty-four fields, routes clicks on four views to
 * onViewClicked, and unbinds them again. The two-argument constructor finds each required view
 * under the source and assigns the field directly. For link, rl_back, tv_save and tv_commit it
 * also attaches a debouncing listener and remembers the view here. unbind clears the activity's
 * fields first and then those listeners, and it can succeed only once per binding.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class NewCheckAcceptActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call is detected.
   */
  private NewCheckAcceptActivity target;

  /**
   * Held only so unbind can remove the listeners. rl_back, tv_save and tv_commit are click-only
   * and have no field on the activity.
   */
  private View linkView;

  private View rlBackView;

  private View tvSaveView;

  private View tvCommitView;

  /**
   * The lookup root is the window's decor view, so the content view must be set before this runs.
   */
  public NewCheckAcceptActivity_ViewBinding(NewCheckAcceptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCheckAcceptActivity_ViewBinding(final NewCheckAcceptActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException quoting its description string when the id is
    // missing under source or the view is not an instance of the requested class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.planCount = Utils.findRequiredViewAsType(source, R.id.planCount, "field 'planCount'", TextView.class);
    target.subProjName = Utils.findRequiredViewAsType(source, R.id.subProjName, "field 'subProjName'", TextView.class);
    target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", TextView.class);
    target.specBrand = Utils.findRequiredViewAsType(source, R.id.specBrand, "field 'specBrand'", TextView.class);
    // The link view serves both as the link field and as a click source, so it is found once and
    // cast separately.
    view = Utils.findRequiredView(source, R.id.link, "field 'link' and method 'onViewClicked'");
    target.link = Utils.castView(view, R.id.link, "field 'link'", ImageView.class);
    linkView = view;
    // Clicks are debounced: after one is handled, more are dropped until a reset posted to the
    // main thread runs, so a double tap on save or submit calls onViewClicked once. All four
    // listeners call the same method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.planRemark = Utils.findRequiredViewAsType(source, R.id.planRemark, "field 'planRemark'", TextView.class);
    target.attachRecyclerView = Utils.findRequiredViewAsType(source, R.id.attach_recycler_view, "field 'attachRecyclerView'", MyRecyclerView.class);
    target.prchCount = Utils.findRequiredViewAsType(source, R.id.prchCount, "field 'prchCount'", TextView.class);
    target.costNo = Utils.findRequiredViewAsType(source, R.id.costNo, "field 'costNo'", TextView.class);
    target.prchTime = Utils.findRequiredViewAsType(source, R.id.prchTime, "field 'prchTime'", TextView.class);
    target.entprName = Utils.findRequiredViewAsType(source, R.id.entprName, "field 'entprName'", TextView.class);
    target.prchPlace = Utils.findRequiredViewAsType(source, R.id.prchPlace, "field 'prchPlace'", TextView.class);
    target.prchLayout = Utils.findRequiredViewAsType(source, R.id.prch_layout, "field 'prchLayout'", LinearLayout.class);
    target.checkCount = Utils.findRequiredViewAsType(source, R.id.checkCount, "field 'checkCount'", TextView.class);
    target.unit1 = Utils.findRequiredViewAsType(source, R.id.unit1, "field 'unit1'", TextView.class);
    target.editCaLayout = Utils.findRequiredViewAsType(source, R.id.edit_ca_layout, "field 'editCaLayout'", LinearLayout.class);
    target.checkTime = Utils.findRequiredViewAsType(source, R.id.checkTime, "field 'checkTime'", TextView.class);
    target.attach2RecyclerView = Utils.findRequiredViewAsType(source, R.id.attach2_recycler_view, "field 'attach2RecyclerView'", MyRecyclerView.class);
    target.caLayout = Utils.findRequiredViewAsType(source, R.id.ca_layout, "field 'caLayout'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
    target.attachTv = Utils.findRequiredViewAsType(source, R.id.attach_tv, "field 'attachTv'", TextView.class);
    target.attach2Tv = Utils.findRequiredViewAsType(source, R.id.attach2_tv, "field 'attach2Tv'", TextView.class);
    target.etCheckCount = Utils.findRequiredViewAsType(source, R.id.et_checkCount, "field 'etCheckCount'", EditText.class);
    // Found only for its click; the view is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and then clearing target makes a second call throw IllegalStateException.
    NewCheckAcceptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvTitle = null;
    target.planCount = null;
    target.subProjName = null;
    target.mtrlName = null;
    target.specBrand = null;
    target.link = null;
    target.planRemark = null;
    target.attachRecyclerView = null;
    target.prchCount = null;
    target.costNo = null;
    target.prchTime = null;
    target.entprName = null;
    target.prchPlace = null;
    target.prchLayout = null;
    target.checkCount = null;
    target.unit1 = null;
    target.editCaLayout = null;
    target.checkTime = null;
    target.attach2RecyclerView = null;
    target.caLayout = null;
    target.rlBottom = null;
    target.attachTv = null;
    target.attach2Tv = null;
    target.etCheckCount = null;

    // Each anonymous listener captured target, so detaching them stops the views from keeping the
    // activity reachable.
    linkView.setOnClickListener(null);
    linkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
