/*
 * Binds FileOperationDialog's views from an inflated layout. The constructor looks up each
 * required id, stores the typed view in the target's field, and keeps a private reference to it.
 * It also routes each view's clicks to target.onViewClicked through a DebouncingOnClickListener.
 * unbind reverses all of this exactly once, nulling the target's fields and detaching every
 * listener; a second call throws.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class FileOperationDialog_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, and it doubles as the marker that unbind has
   * not yet run.
   */
  private FileOperationDialog target;

  /**
   * These are kept separately from the target's fields so unbind can detach every listener,
   * including the one on btn_cancel, which has no field on the target.
   */
  private View btnDownloadView;
  private View btnSendView;
  private View btnShareView;
  private View btnMoveView;
  private View btnRenameView;
  private View btnDeleteView;
  private View btnAccessRecordsView;
  private View btnCancelView;

  @UiThread
  public FileOperationDialog_ViewBinding(final FileOperationDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onViewClicked'");
    // castView throws unless the found view is a LinearLayout, so any layout change to these rows
    // must keep that type.
    target.btnDownload = Utils.castView(view, R.id.btn_download, "field 'btnDownload'", LinearLayout.class);
    btnDownloadView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All rows share this single handler, which has to tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", LinearLayout.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", LinearLayout.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_move, "field 'btnMove' and method 'onViewClicked'");
    target.btnMove = Utils.castView(view, R.id.btn_move, "field 'btnMove'", LinearLayout.class);
    btnMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rename, "field 'btnRename' and method 'onViewClicked'");
    target.btnRename = Utils.castView(view, R.id.btn_rename, "field 'btnRename'", LinearLayout.class);
    btnRenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", LinearLayout.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_access_records, "field 'btnAccessRecords' and method 'onViewClicked'");
    target.btnAccessRecords = Utils.castView(view, R.id.btn_access_records, "field 'btnAccessRecords'", LinearLayout.class);
    btnAccessRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // move_line is only stored on the target and gets no click listener.
    target.move_line = Utils.findRequiredViewAsType(source, R.id.move_line, "field 'move_line'", View.class);
    // btn_cancel is looked up only to attach its click listener, and no target field receives it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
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
    FileOperationDialog target = this.target;
    // This guards against a second unbind, which would otherwise find every reference already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these means the dialog no longer holds views from a layout that is being torn down.
    target.btnDownload = null;
    target.btnSend = null;
    target.btnShare = null;
    target.btnMove = null;
    target.btnRename = null;
    target.btnDelete = null;
    target.btnAccessRecords = null;
    target.move_line = null;

    // Detaching each listener drops the anonymous class's reference to the target, so the views no
    // longer keep the dialog reachable.
    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnMoveView.setOnClickListener(null);
    btnMoveView = null;
    btnRenameView.setOnClickListener(null);
    btnRenameView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnAccessRecordsView.setOnClickListener(null);
    btnAccessRecordsView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
