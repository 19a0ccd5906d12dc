/*
 * Connects a ProjectLogDetailActivity to its layout. The constructor looks up each required view
 * under a root view and stores it in the activity's fields. It also attaches debouncing click
 * listeners, and every one of them forwards to the activity's single onViewClicked handler. The
 * five clickable views are also kept in private fields so that unbind can detach their listeners.
 * unbind clears the activity's view fields and those listeners, and a second call throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.ContainsEmojiEditText;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProjectLogDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, and that null is how a repeated unbind call
   * is detected.
   */
  private ProjectLogDetailActivity target;

  /**
   * Each view field of this kind keeps a clickable view only so that unbind can remove its
   * listener later.
   */
  private View view7f090d5f;

  private View view7f090956;

  private View view7f090de1;

  private View view7f090eb6;

  private View view7f090a4e;

  /**
   * Searches from the window's decor view, so the activity's content must already be in the window
   * or the required lookups fail.
   */
  public ProjectLogDetailActivity_ViewBinding(ProjectLogDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type, and the
   * description string names the field or method that needed it.
   */
  public ProjectLogDetailActivity_ViewBinding(final ProjectLogDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_detail is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view7f090d5f = view;
    // A debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call this same method with the clicked view, so the activity must
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", RoundedImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.postName = Utils.findRequiredViewAsType(source, R.id.postName, "field 'postName'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", TextView.class);
    target.weather = Utils.findRequiredViewAsType(source, R.id.weather, "field 'weather'", TextView.class);
    target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'myRecyclerView'", MyRecyclerView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.project_log, "field 'projectLog' and method 'onViewClicked'");
    target.projectLog = Utils.castView(view, R.id.project_log, "field 'projectLog'", TextView.class);
    view7f090956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.comment_layout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'comment_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_like_count, "field 'tv_like_count' and method 'onViewClicked'");
    target.tv_like_count = Utils.castView(view, R.id.tv_like_count, "field 'tv_like_count'", TextView.class);
    view7f090de1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_prase_anim = Utils.findRequiredViewAsType(source, R.id.iv_prase_anim, "field 'iv_prase_anim'", ImageView.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    view7f090eb6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.extra = Utils.findRequiredViewAsType(source, R.id.extra, "field 'extra'", TextView.class);
    // rl_back binds only the click method, so no activity field is set and this class keeps the
    // only reference to the view.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still
    // reach the activity.
    ProjectLogDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view field on the activity so it no longer holds the view tree after
    // unbinding.
    target.tvTitle = null;
    target.tvDetail = null;
    target.headImage = null;
    target.userName = null;
    target.postName = null;
    target.projectName = null;
    target.dateTime = null;
    target.weather = null;
    target.typeName = null;
    target.content = null;
    target.myRecyclerView = null;
    target.createTime = null;
    target.scrollView = null;
    target.projectLog = null;
    target.comment_layout = null;
    target.tv_like_count = null;
    target.iv_prase_anim = null;
    target.et_comment = null;
    target.tv_send = null;
    target.extra = null;

    // Detaches the listeners before dropping each view reference, because each anonymous listener
    // captures the activity and would otherwise keep it reachable from the views.
    view7f090d5f.setOnClickListener(null);
    view7f090d5f = null;
    view7f090956.setOnClickListener(null);
    view7f090956 = null;
    view7f090de1.setOnClickListener(null);
    view7f090de1 = null;
    view7f090eb6.setOnClickListener(null);
    view7f090eb6 = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
  }
}
