/*
 * Connects SystemExceptionActivity to its layout. The constructor looks up five required views by
 * id, stores them in the activity's fields and routes the back row to onClick, and unbind later
 * clears each of those references. The one-argument constructor searches the window's decor view,
 * so the content view must already be set.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SystemExceptionActivity_ViewBinding implements Unbinder {
  private SystemExceptionActivity target;

  private View rlBackView;

  public SystemExceptionActivity_ViewBinding(SystemExceptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemExceptionActivity_ViewBinding(final SystemExceptionActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType lookup throws an exception naming the field when the id is
    // missing or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.basicTypeName = Utils.findRequiredViewAsType(source, R.id.basicTypeName, "field 'basicTypeName'", TextView.class);
    target.unusualObjName = Utils.findRequiredViewAsType(source, R.id.unusualObjName, "field 'unusualObjName'", TextView.class);
    target.unusualUserName = Utils.findRequiredViewAsType(source, R.id.unusualUserName, "field 'unusualUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SystemExceptionActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.basicTypeName = null;
    target.unusualObjName = null;
    target.unusualUserName = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
