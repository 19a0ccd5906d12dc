/*
 * Binds the views and the click handler of a FileAccessRecordsActivity using Butterknife. The
 * constructor finds the required views in a source view and stores them in the activity's fields,
 * and hooks the back button to onViewClicked. unbind clears those fields and the listener.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class FileAccessRecordsActivity_ViewBinding implements Unbinder {
  private FileAccessRecordsActivity target;

  private View rlBackView;

  /**
   * The decor view is searched, so the activity's content view must already be set, or the
   * required lookups fail.
   */
  public FileAccessRecordsActivity_ViewBinding(FileAccessRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FileAccessRecordsActivity_ViewBinding(final FileAccessRecordsActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.fileName, "field 'fileName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener forwards each accepted tap to the activity and keeps a reference to
    // it until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FileAccessRecordsActivity target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.fileName = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous listener, which holds the activity, so the view no
    // longer keeps the activity alive.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
