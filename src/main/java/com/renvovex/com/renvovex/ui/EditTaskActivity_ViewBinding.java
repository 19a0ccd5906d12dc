/*
 * Ties an EditTaskActivity to its layout. The constructor looks up four views and stores them in
 * the activity's fields. It then attaches debounced click listeners to four more views, all
 * forwarding to the activity's onViewClicked, and keeps those views so unbind can detach them.
 * Every lookup is required, so a missing view fails binding; unbind may run once and clears both
 * the fields and the held views.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class EditTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check there uses this to reject a second call.
   */
  private EditTaskActivity target;

  private View rlBackView;

  private View confirmView;

  private View rlDetailView;

  private View tvUploadfileView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public EditTaskActivity_ViewBinding(EditTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditTaskActivity_ViewBinding(final EditTaskActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, com.baidu.location.R.id.content, "field 'content'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each listener passes the clicked view, the only thing that distinguishes these four sources.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadfile, "method 'onViewClicked'");
    tvUploadfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EditTaskActivity target = this.target;
    // A second unbind fails here instead of dereferencing the views already cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivDetail = null;
    target.title = null;
    target.content = null;

    // Listeners are removed first so the views stop holding the anonymous classes, which capture
    // target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    tvUploadfileView.setOnClickListener(null);
    tvUploadfileView = null;
  }
}
