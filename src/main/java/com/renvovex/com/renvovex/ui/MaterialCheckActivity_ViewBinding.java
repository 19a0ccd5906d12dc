/*
 * Connects MaterialCheckActivity to its layout. The constructor finds each required view by id and
 * stores it in the matching activity field. It attaches click listeners for back, commit and the
 * top layout, and all three forward to onViewClicked. unbind reverses this, clearing the fields
 * and listeners, and can succeed only once per binding.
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

public class MaterialCheckActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; null once unbind has run.
   */
  private MaterialCheckActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View viewRlBack;

  private View viewCommit;

  private View viewTopLayout;

  public MaterialCheckActivity_ViewBinding(MaterialCheckActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialCheckActivity_ViewBinding(final MaterialCheckActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted string names
    // the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tilte1, "field 'tvTitle1'", TextView.class);
    target.planCount = Utils.findRequiredViewAsType(source, R.id.planCount, "field 'planCount'", TextView.class);
    target.prchCount = Utils.findRequiredViewAsType(source, R.id.prchCount, "field 'prchCount'", TextView.class);
    target.checkCount = Utils.findRequiredViewAsType(source, R.id.checkCount, "field 'checkCount'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.totalCheckCount = Utils.findRequiredViewAsType(source, R.id.total_check_count, "field 'totalCheckCount'", TextView.class);
    target.tvCgr = Utils.findRequiredViewAsType(source, R.id.tv_cgr, "field 'tvCgr'", TextView.class);
    target.tvGys = Utils.findRequiredViewAsType(source, R.id.tv_gys, "field 'tvGys'", TextView.class);
    target.tvCdpb = Utils.findRequiredViewAsType(source, R.id.tv_cdpb, "field 'tvCdpb'", TextView.class);
    target.prchNo = Utils.findRequiredViewAsType(source, R.id.PrchNo, "field 'prchNo'", TextView.class);
    target.remarkEditText = Utils.findRequiredViewAsType(source, R.id.remark_editText, "field 'remarkEditText'", EditText.class);
    target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", TextView.class);
    target.specBrand = Utils.findRequiredViewAsType(source, R.id.specBrand, "field 'specBrand'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.ppcLayout = Utils.findRequiredViewAsType(source, R.id.ppc_layout, "field 'ppcLayout'", LinearLayout.class);
    target.cgc_layout = Utils.findRequiredViewAsType(source, R.id.cgc_layout, "field 'cgc_layout'", LinearLayout.class);
    // Here the quoted string names the handler method in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    // The debouncing listener drops a second click that comes before the first has been handled,
    // so a double tap on commit does not return the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_layout, "method 'onViewClicked'");
    viewTopLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialCheckActivity target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitle1 = null;
    target.planCount = null;
    target.prchCount = null;
    target.checkCount = null;
    target.editText = null;
    target.totalCheckCount = null;
    target.tvCgr = null;
    target.tvGys = null;
    target.tvCdpb = null;
    target.prchNo = null;
    target.remarkEditText = null;
    target.mtrlName = null;
    target.specBrand = null;
    target.unit = null;
    target.ivNext = null;
    target.ppcLayout = null;
    target.cgc_layout = null;

    // The anonymous listeners capture target, so removing them also drops those references to the
    // activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewTopLayout.setOnClickListener(null);
    viewTopLayout = null;
  }
}
