/*
 * Binds LogReadFragment's recycleView field to the RecyclerView with id recycle_view inside the
 * given source view; unbind clears both that field and the stored target, so calling unbind a
 * second time throws IllegalStateException.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class LogReadFragment_ViewBinding implements Unbinder {
  private LogReadFragment target;

  public LogReadFragment_ViewBinding(LogReadFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogReadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
