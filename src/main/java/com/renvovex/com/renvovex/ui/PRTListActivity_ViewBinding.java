/*
 * Wires PRTListActivity's title, hint and list fields plus its add and back click handlers to
 * views found under a root view, and clears them in unbind. The add button's id comes from a
 * different R class than the other ids, matching the activity's own imports. Both clickable views
 * call target.onClick through debouncing listeners.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class PRTListActivity_ViewBinding implements Unbinder {
  private PRTListActivity target;

  private View viewAdd;

  private View viewRlBack;

  public PRTListActivity_ViewBinding(PRTListActivity target) {
    // Searches the whole window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public PRTListActivity_ViewBinding(final PRTListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RefreshLoadView.class);
    // add is both a field and a click source, so it is looked up once and then cast to ImageView.
    view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, com.baidu.ocr.ui.R.id.add, "field 'add'", ImageView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_back has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PRTListActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.hint = null;
    target.rlView = null;
    target.add = null;

    // Detaching the listeners drops the views' references to the activity.
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
