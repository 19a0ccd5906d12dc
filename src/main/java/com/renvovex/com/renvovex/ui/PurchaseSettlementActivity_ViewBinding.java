/*
 * Wires PurchaseSettlementActivity to its layout. Each view field is looked up and cast, and each
 * clickable view gets a debouncing listener that forwards to the activity's onViewClicked, where
 * the view id picks the action. The clickable views are also kept here so that unbind can detach
 * their listeners. unbind clears the activity's view fields and refuses a second call.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PurchaseSettlementActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null marks the binding as cleared.
   */
  private PurchaseSettlementActivity target;

  /**
   * Each of these fields keeps one clickable view so that unbind can remove its listener. The
   * activity's own view fields are cleared separately.
   */
  private View view7f090945;

  private View view7f090bc2;

  private View view7f09060f;

  private View view7f090896;

  private View view7f090239;

  private View view7f0903a7;

  private View view7f090a4e;

  private View view7f090a74;

  private View view7f0900af;

  /**
   * The activity form binds against the window's decor view, so the content view must already be
   * set.
   */
  public PurchaseSettlementActivity_ViewBinding(PurchaseSettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Required lookups throw if an id is missing, so every id bound here must exist in the
   * activity's layout or the screen fails while binding.
   */
  public PurchaseSettlementActivity_ViewBinding(final PurchaseSettlementActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // Views that are both fields and click targets are found once, cast to TextView, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.proj_name, "field 'projName' and method 'onViewClicked'");
    target.projName = Utils.castView(view, R.id.proj_name, "field 'projName'", TextView.class);
    view7f090945 = view;
    // DebouncingOnClickListener drops a click that follows closely on another, so a quick double
    // tap does not open a picker twice or post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subProjName, "field 'subProjName' and method 'onViewClicked'");
    target.subProjName = Utils.castView(view, R.id.subProjName, "field 'subProjName'", TextView.class);
    view7f090bc2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsfs, "field 'jsfs' and method 'onViewClicked'");
    target.jsfs = Utils.castView(view, R.id.jsfs, "field 'jsfs'", TextView.class);
    view7f09060f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parseImage, "field 'parseImage' and method 'onViewClicked'");
    target.parseImage = Utils.castView(view, R.id.parseImage, "field 'parseImage'", TextView.class);
    view7f090896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox id is read from the OCR library's R class, matching the annotation in the
    // activity.
    target.checkbox = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.cntrTitle = Utils.findRequiredViewAsType(source, R.id.cntrTitle, "field 'cntrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cntr, "field 'cntr' and method 'onViewClicked'");
    target.cntr = Utils.castView(view, R.id.cntr, "field 'cntr'", TextView.class);
    view7f090239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.entpTitle = Utils.findRequiredViewAsType(source, R.id.entpTitle, "field 'entpTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.entp, "field 'entp' and method 'onViewClicked'");
    target.entp = Utils.castView(view, R.id.entp, "field 'entp'", TextView.class);
    view7f0903a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, detail and AI-detail rows are click-only, so no activity field holds them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    view7f090a74 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ai_detail, "method 'onViewClicked'");
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseSettlementActivity target = this.target;
    // A second call throws rather than running on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.projName = null;
    target.subProjName = null;
    target.jsfs = null;
    target.parseImage = null;
    target.checkbox = null;
    target.cntrTitle = null;
    target.cntr = null;
    target.entpTitle = null;
    target.entp = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view7f090945.setOnClickListener(null);
    view7f090945 = null;
    view7f090bc2.setOnClickListener(null);
    view7f090bc2 = null;
    view7f09060f.setOnClickListener(null);
    view7f09060f = null;
    view7f090896.setOnClickListener(null);
    view7f090896 = null;
    view7f090239.setOnClickListener(null);
    view7f090239 = null;
    view7f0903a7.setOnClickListener(null);
    view7f0903a7 = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f090a74.setOnClickListener(null);
    view7f090a74 = null;
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
  }
}
