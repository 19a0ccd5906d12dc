/*
 * Connects BorrowOutDialog's two view fields and its nine click targets to views in the inflated
 * layout. The constructor finds each required view by id. Every clickable view gets its own
 * DebouncingOnClickListener, which forwards the clicked view to onViewClicked(View). That method
 * then picks the action by the view's id. The clickable views are kept in fields so unbind can
 * detach their listeners, and unbind may run only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class BorrowOutDialog_ViewBinding implements Unbinder {
  private BorrowOutDialog target;

  /**
   * One field for each clickable view, held only so that unbind can remove its listener.
   */
  private View ylgjView;
  private View scView;
  private View tjbzView;
  private View syxjView;
  private View pzView;
  private View xcView;
  private View kjwjView;
  private View cancelView;
  private View kclView;

  public BorrowOutDialog_ViewBinding(final BorrowOutDialog target, View source) {
    this.target = target;

    View view;
    // line is a plain View field, so it needs no cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // ylgj is the only clickable view that is also a field. It is found once, cast to TextView for
    // the field, and given its listener.
    view = Utils.findRequiredView(source, R.id.ylgj, "field 'ylgj' and method 'onViewClicked'");
    target.ylgj = Utils.castView(view, R.id.ylgj, "field 'ylgj'", TextView.class);
    ylgjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining click targets are not fields, so each is found, remembered for unbind and
    // wired to the same handler. All of them pass the clicked view, which is why a single method
    // can tell them apart.
    view = Utils.findRequiredView(source, R.id.sc, "method 'onViewClicked'");
    scView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjbz, "method 'onViewClicked'");
    tjbzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.syxj, "method 'onViewClicked'");
    syxjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pz, "method 'onViewClicked'");
    pzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xc, "method 'onViewClicked'");
    xcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kjwj, "method 'onViewClicked'");
    kjwjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cancel is wired like the rest. Its branch in the handler sends nothing before the dialog
    // dismisses.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kcl, "method 'onViewClicked'");
    kclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BorrowOutDialog target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two declared fields are nulled. The views used only for clicks live in this class.
    target.line = null;
    target.ylgj = null;

    // Each listener is removed before its reference is dropped, so no view keeps a link back to
    // the dialog.
    ylgjView.setOnClickListener(null);
    ylgjView = null;
    scView.setOnClickListener(null);
    scView = null;
    tjbzView.setOnClickListener(null);
    tjbzView = null;
    syxjView.setOnClickListener(null);
    syxjView = null;
    pzView.setOnClickListener(null);
    pzView = null;
    xcView.setOnClickListener(null);
    xcView = null;
    kjwjView.setOnClickListener(null);
    kjwjView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    kclView.setOnClickListener(null);
    kclView = null;
  }
}
