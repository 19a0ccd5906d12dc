/*
 * Connects CommonDialog's annotated fields and click handler to the views of its layout.
 * ButterKnife.bind locates this class from the target's name plus "_ViewBinding". The constructor
 * looks up each required view by id, casts it into the dialog's field and attaches a click
 * listener that forwards to onViewClicked. unbind reverses all of this, and it may be called only
 * once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommonDialog_ViewBinding implements Unbinder {
  private CommonDialog target;

  private View typeTvClickView;
  private View cancel1View;
  private View cancelView;
  private View confirmView;

  public CommonDialog_ViewBinding(CommonDialog target) {
    // Without an explicit source view, the dialog window's decor view is searched, so this form
    // only works after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CommonDialog_ViewBinding(final CommonDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // type_tv is both a field and a click target, so it is looked up once and then used for both
    // the cast and the listener; a missing or wrongly typed view throws using the given
    // description.
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.type_tv, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, bradelor.com.renvovex.R.id.type_tv, "field 'typeTv'", TextView.class);
    typeTvClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before passing the click to
    // onViewClicked, which chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.name, "field 'name'", EditText.class);
    target.workContent = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.workContent, "field 'workContent'", EditText.class);
    target.unit = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.unit, "field 'unit'", EditText.class);
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.cancel1, "method 'onViewClicked'");
    cancel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonDialog target = this.target;
    // Clearing target first means a second call always reaches this throw instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.typeTv = null;
    target.icon = null;
    target.name = null;
    target.workContent = null;
    target.unit = null;

    // Listeners are removed so the views no longer hold references to the dialog through the
    // anonymous classes.
    typeTvClickView.setOnClickListener(null);
    typeTvClickView = null;
    cancel1View.setOnClickListener(null);
    cancel1View = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
