/*
 * Binds UploadFileFragment's annotated fields to views found under the given root, and sends taps
 * on the upload button to onViewClicked through a debouncing listener. unbind detaches all of
 * them.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class UploadFileFragment_ViewBinding implements Unbinder {
  private UploadFileFragment target;

  private View tvUploadfileView;

  public UploadFileFragment_ViewBinding(final UploadFileFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the view is absent, and the quoted field text is used in the
    // error message.
    target.fileTille = Utils.findRequiredViewAsType(source, R.id.fileTille, "field 'fileTille'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_uploadfile, "field 'tvUploadfile' and method 'onViewClicked'");
    target.tvUploadfile = Utils.castView(view, R.id.tv_uploadfile, "field 'tvUploadfile'", TextView.class);
    tvUploadfileView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start two picks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.llAttach = Utils.findRequiredViewAsType(source, R.id.ll_attach, "field 'llAttach'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UploadFileFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileTille = null;
    target.tvUploadfile = null;
    target.llAttach = null;
    target.recyclerView = null;
    target.layout = null;

    // The listener is removed so the button no longer holds a reference to the fragment.
    tvUploadfileView.setOnClickListener(null);
    tvUploadfileView = null;
  }
}
