/*
 * Binds a MessageProjectDialog's views and click handling when constructed, and releases them in
 * unbind. The constructor finds each view in the source hierarchy and stores fouceImage,
 * fouceText, layout6 to layout8 and line1 to line3 into the dialog's fields. It also attaches a
 * debounced listener to nine views, and every listener calls the single onViewClicked method,
 * which must tell the views apart by id. unbind may run only once per instance, and the dialog's
 * bound fields are null after it.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MessageProjectDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a second unbind finds null and throws.
   */
  private MessageProjectDialog target;

  /**
   * Holders for the views that carry a listener, kept here so unbind can detach them. layout1 to
   * layout5 and tv_cancel exist only in these holders, because the dialog has no field for them.
   */
  private View layout6View;
  private View layout7View;
  private View layout8View;
  private View layout1View;
  private View layout2View;
  private View layout3View;
  private View layout4View;
  private View layout5View;
  private View tvCancelView;

  @UiThread
  public MessageProjectDialog_ViewBinding(final MessageProjectDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view is not of the given class. The quoted text only names the member in that error
    // message.
    target.fouceImage = Utils.findRequiredViewAsType(source, R.id.fouce_image, "field 'fouceImage'", ImageView.class);
    target.fouceText = Utils.findRequiredViewAsType(source, R.id.fouce_text, "field 'fouceText'", TextView.class);
    // layout6 to layout8 are both stored on the dialog and clickable. So each view is fetched
    // once, cast to LinearLayout for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.layout6, "field 'layout6' and method 'onViewClicked'");
    target.layout6 = Utils.castView(view, R.id.layout6, "field 'layout6'", LinearLayout.class);
    layout6View = view;
    // DebouncingOnClickListener drops any click on a debounced view that arrives before its posted
    // re-enable step has run on the main thread. A rapid double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout7, "field 'layout7' and method 'onViewClicked'");
    target.layout7 = Utils.castView(view, R.id.layout7, "field 'layout7'", LinearLayout.class);
    layout7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout8, "field 'layout8' and method 'onViewClicked'");
    target.layout8 = Utils.castView(view, R.id.layout8, "field 'layout8'", LinearLayout.class);
    layout8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three lines are bound as plain Views and get no listener.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", View.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", View.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", View.class);
    // layout1 to layout5 and tv_cancel only take clicks. Nothing is assigned on the dialog for
    // them, and the View is held only by this binding.
    view = Utils.findRequiredView(source, R.id.layout1, "method 'onViewClicked'");
    layout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout2, "method 'onViewClicked'");
    layout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout3, "method 'onViewClicked'");
    layout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout4, "method 'onViewClicked'");
    layout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout5, "method 'onViewClicked'");
    layout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and nulls the field before clearing anything. A repeated call
    // therefore throws IllegalStateException instead of working on views that were already
    // released.
    MessageProjectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every dialog field the constructor assigned, so the dialog no longer holds the views
    // through this binding.
    target.fouceImage = null;
    target.fouceText = null;
    target.layout6 = null;
    target.layout7 = null;
    target.layout8 = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;

    // Each listener is removed before its holder is nulled. Reversing the pair would call
    // setOnClickListener on null.
    layout6View.setOnClickListener(null);
    layout6View = null;
    layout7View.setOnClickListener(null);
    layout7View = null;
    layout8View.setOnClickListener(null);
    layout8View = null;
    layout1View.setOnClickListener(null);
    layout1View = null;
    layout2View.setOnClickListener(null);
    layout2View = null;
    layout3View.setOnClickListener(null);
    layout3View = null;
    layout4View.setOnClickListener(null);
    layout4View = null;
    layout5View.setOnClickListener(null);
    layout5View = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
