/*
 * Wires MessageRemindFragment's recyclerView and swipeRefreshLayout fields to views found in a
 * source view, and clears them again in unbind.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MessageRemindFragment_ViewBinding implements Unbinder {
  private MessageRemindFragment target;

  /**
   * Both lookups are required: findRequiredViewAsType throws if either id is missing from source
   * or has another view type, so the layout must contain both.
   */
  public MessageRemindFragment_ViewBinding(MessageRemindFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageRemindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail with the exception above
    // instead of running twice.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
