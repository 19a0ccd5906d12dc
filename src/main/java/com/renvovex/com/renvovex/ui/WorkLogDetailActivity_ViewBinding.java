/*
 * Connects WorkLogDetailActivity's view fields to the views in its layout and routes the clicks of
 * four views to target.onViewClicked; unbind undoes all of it. The one-argument constructor binds
 * against the window's decor view, so it must run after the content view is set. Each clickable
 * view is kept in a field of its own only so that unbind can detach its listener. unbind may be
 * called only once per binding, because a second call throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class WorkLogDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeated call.
   */
  private WorkLogDetailActivity target;

  private View ivDetailView;
  private View picCommentView;
  private View replyView;
  private View rlBackView;

  @UiThread
  public WorkLogDetailActivity_ViewBinding(WorkLogDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkLogDetailActivity_ViewBinding(final WorkLogDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onViewClicked'");
    target.ivDetail = Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    ivDetailView = view;
    // DebouncingOnClickListener drops a click that follows too soon after the previous one, so a
    // quick double tap fires onViewClicked only once. The target tells the four views apart by the
    // id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recycler_view, "field 'commentRecyclerView'", RecyclerView.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    // Same pattern as iv_detail: one lookup both fills the field and gets the click listener.
    view = Utils.findRequiredView(source, R.id.pic_comment, "field 'picComment' and method 'onViewClicked'");
    target.picComment = Utils.castView(view, R.id.pic_comment, "field 'picComment'", ImageView.class);
    picCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reply, "field 'reply' and method 'onViewClicked'");
    target.reply = Utils.castView(view, R.id.reply, "field 'reply'", TextView.class);
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mView = Utils.findRequiredViewAsType(source, R.id.view, "field 'mView'", View.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
    // rl_back gets a listener but no field on the target, so rlBackView is the only reference kept
    // to it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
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
    WorkLogDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity holds none of these views, so it must not use them again.
    target.tvTitle = null;
    target.ivDetail = null;
    target.commentRecyclerView = null;
    target.bottom_layout = null;
    target.etComment = null;
    target.picComment = null;
    target.reply = null;
    target.mView = null;
    target.line = null;

    // The listeners are removed as well, because each one holds the target and would keep it
    // reachable from the views.
    ivDetailView.setOnClickListener(null);
    ivDetailView = null;
    picCommentView.setOnClickListener(null);
    picCommentView = null;
    replyView.setOnClickListener(null);
    replyView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
