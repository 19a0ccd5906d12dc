/*
 * Connects ClaimDetailActivity's bound fields to the views found under a source view and sends
 * taps on the send button, like count and back area to onViewClicked. Each id is looked up as
 * required, so a missing view or a view of the wrong type fails at bind time with a message naming
 * the field. The three click targets are kept in fields so unbind can detach their listeners.
 * unbind nulls every field and may run only once per binding.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.ContainsEmojiEditText;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * target is non-null from construction until unbind, and that null state is how a repeat unbind is
 * detected.
 */
public class ClaimDetailActivity_ViewBinding implements Unbinder {
  private ClaimDetailActivity target;

  private View tvSendView;
  private View tvLikeCountView;
  private View rlBackView;

  public ClaimDetailActivity_ViewBinding(ClaimDetailActivity target) {
    // With only the activity given, the window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ClaimDetailActivity_ViewBinding(final ClaimDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.postName = Utils.findRequiredViewAsType(source, R.id.postName, "field 'postName'", TextView.class);
    target.tv_post_time = Utils.findRequiredViewAsType(source, R.id.tv_post_time, "field 'tv_post_time'", TextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", RoundedImageView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.tv_staff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tv_staff'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_pre_cost = Utils.findRequiredViewAsType(source, R.id.tv_pre_cost, "field 'tv_pre_cost'", TextView.class);
    target.tv_real_cost = Utils.findRequiredViewAsType(source, R.id.tv_real_cost, "field 'tv_real_cost'", TextView.class);
    target.tv_delay_time = Utils.findRequiredViewAsType(source, R.id.tv_delay_time, "field 'tv_delay_time'", TextView.class);
    target.tv_happen_time = Utils.findRequiredViewAsType(source, R.id.tv_happen_time, "field 'tv_happen_time'", TextView.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'myRecyclerView'", MyRecyclerView.class);
    target.file_recycler_view = Utils.findRequiredViewAsType(source, R.id.file_recycler_view, "field 'file_recycler_view'", MyRecyclerView.class);
    target.comment_layout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'comment_layout'", LinearLayout.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", ContainsEmojiEditText.class);
    // tv_send is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendView = view;
    // Each tap is passed on with the view so that onViewClicked can pick the action by switching
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like_count, "field 'tv_like_count' and method 'onViewClicked'");
    target.tv_like_count = Utils.castView(view, R.id.tv_like_count, "field 'tv_like_count'", TextView.class);
    tvLikeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_prase_anim = Utils.findRequiredViewAsType(source, R.id.iv_prase_anim, "field 'iv_prase_anim'", ImageView.class);
    // rl_back has no field in the activity; only its click listener is bound, and the view is kept
    // so unbind can remove it.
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
  public void unbind() {
    ClaimDetailActivity target = this.target;
    // A second unbind throws instead of running silently on a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the activity's fields are nulled.
    this.target = null;

    target.tvTitle = null;
    target.userName = null;
    target.postName = null;
    target.tv_post_time = null;
    target.headImage = null;
    target.projectName = null;
    target.tv_staff = null;
    target.tv_content = null;
    target.tv_pre_cost = null;
    target.tv_real_cost = null;
    target.tv_delay_time = null;
    target.tv_happen_time = null;
    target.myRecyclerView = null;
    target.file_recycler_view = null;
    target.comment_layout = null;
    target.et_comment = null;
    target.tv_send = null;
    target.tv_like_count = null;
    target.iv_prase_anim = null;

    // Removing the listeners stops taps from calling into the activity after unbind.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvLikeCountView.setOnClickListener(null);
    tvLikeCountView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
