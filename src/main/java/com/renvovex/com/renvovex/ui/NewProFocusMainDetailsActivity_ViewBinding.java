/*
 * Connects NewProFocusMainDetailsActivity to its layout. The constructor finds each required view
 * under the source root, casts it to the field's declared type and stores it in the activity. It
 * also attaches click listeners to five views: the detail text, the like count, the send button,
 * the share icon and the back area. All five route their clicks to the single onViewClicked
 * method. A missing or mistyped view throws during construction, naming the field or method that
 * needed it. unbind may run once: it nulls every field, removes the five listeners and drops the
 * saved view references. The default constructor searches the window's decor view, so the content
 * view must already be set.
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

public class NewProFocusMainDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to reject a second call.
   */
  private NewProFocusMainDetailsActivity target;

  /**
   * These five references exist only so unbind can detach listeners from the exact views they were
   * set on.
   */
  private View tvDetailView;
  private View tvLikeCountView;
  private View tvSendView;
  private View shareView;
  private View rlBackView;

  public NewProFocusMainDetailsActivity_ViewBinding(NewProFocusMainDetailsActivity target) {
    // Searches the whole window for the views.
    this(target, target.getWindow().getDecorView());
  }

  public NewProFocusMainDetailsActivity_ViewBinding(final NewProFocusMainDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Plain lookup with a type check: the view found must be a TextView, or binding fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_detail is both a field and a click source, so it is found once, cast for the field, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onViewClicked'");
    target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    tvDetailView = view;
    // The debouncing listener drops repeated clicks until a posted reset runs on the main thread,
    // which keeps a double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onViewClicked receives a different view
        // object for each of the five sources.
        target.onViewClicked(p0);
      }
    });
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", RoundedImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.postName = Utils.findRequiredViewAsType(source, R.id.postName, "field 'postName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'myRecyclerView'", MyRecyclerView.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", TextView.class);
    target.myRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.my_recycler_view2, "field 'myRecyclerView2'", MyRecyclerView.class);
    target.content3 = Utils.findRequiredViewAsType(source, R.id.content3, "field 'content3'", TextView.class);
    target.myRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.my_recycler_view3, "field 'myRecyclerView3'", MyRecyclerView.class);
    // line, line1 and line2 are stored as plain View with no cast, so any view type under those
    // ids is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.file_recycler_view, "field 'fileRecyclerView'", MyRecyclerView.class);
    target.fileLayout = Utils.findRequiredViewAsType(source, R.id.file_layout, "field 'fileLayout'", LinearLayout.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'publish'", TextView.class);
    target.publishLayout = Utils.findRequiredViewAsType(source, R.id.publish_layout, "field 'publishLayout'", LinearLayout.class);
    target.receivers = Utils.findRequiredViewAsType(source, R.id.receivers, "field 'receivers'", TextView.class);
    target.receiversLayout = Utils.findRequiredViewAsType(source, R.id.receivers_layout, "field 'receiversLayout'", LinearLayout.class);
    target.projectWorkLayout = Utils.findRequiredViewAsType(source, R.id.proj_work_layout, "field 'projectWorkLayout'", LinearLayout.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.comment_layout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'comment_layout'", LinearLayout.class);
    // The like count text also takes clicks. The view is checked to be a TextView before it is
    // stored, and it reports to the same handler.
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
    // The comment input must be a ContainsEmojiEditText or a subclass of it, or the cast check
    // fails at bind time.
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", ContainsEmojiEditText.class);
    // The send button is bound as a field and as a click source, in the same way as tv_detail.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projWorks = Utils.findRequiredViewAsType(source, R.id.proj_works, "field 'projWorks'", TextView.class);
    target.waixie = Utils.findRequiredViewAsType(source, R.id.waixie, "field 'waixie'", ImageView.class);
    // share is cast to ImageView. A layout that uses another view type under this id fails here.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reportType = Utils.findRequiredViewAsType(source, R.id.reportType, "field 'reportType'", ImageView.class);
    target.levelsRecyclerView = Utils.findRequiredViewAsType(source, R.id.levels_recycler_view, "field 'levelsRecyclerView'", MyRecyclerView.class);
    target.planBeginEndStr = Utils.findRequiredViewAsType(source, R.id.planBeginEndStr, "field 'planBeginEndStr'", TextView.class);
    target.charUserName = Utils.findRequiredViewAsType(source, R.id.charUserName, "field 'charUserName'", TextView.class);
    target.countTotal = Utils.findRequiredViewAsType(source, R.id.count_total, "field 'countTotal'", TextView.class);
    target.alreadyCountTotal = Utils.findRequiredViewAsType(source, R.id.already_count_total, "field 'alreadyCountTotal'", TextView.class);
    target.stepNo = Utils.findRequiredViewAsType(source, R.id.step_no, "field 'stepNo'", TextView.class);
    target.scheduleLayout = Utils.findRequiredViewAsType(source, R.id.schedule_layout, "field 'scheduleLayout'", LinearLayout.class);
    target.countTotalLayout = Utils.findRequiredViewAsType(source, R.id.count_total_layout, "field 'countTotalLayout'", LinearLayout.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    // rl_back has no field. It is looked up only to attach the back click listener.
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
    NewProFocusMainDetailsActivity target = this.target;
    // Throws on a second unbind instead of clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset to null. Any field added to the constructor
    // needs a matching line here, or the activity keeps a stale view reference.
    target.tvTitle = null;
    target.tv_detail = null;
    target.headImage = null;
    target.userName = null;
    target.postName = null;
    target.time = null;
    target.title = null;
    target.content = null;
    target.myRecyclerView = null;
    target.content2 = null;
    target.myRecyclerView2 = null;
    target.content3 = null;
    target.myRecyclerView3 = null;
    target.line = null;
    target.fileRecyclerView = null;
    target.fileLayout = null;
    target.publish = null;
    target.publishLayout = null;
    target.receivers = null;
    target.receiversLayout = null;
    target.projectWorkLayout = null;
    target.line1 = null;
    target.line2 = null;
    target.comment_layout = null;
    target.tv_like_count = null;
    target.iv_prase_anim = null;
    target.et_comment = null;
    target.tv_send = null;
    target.projWorks = null;
    target.waixie = null;
    target.share = null;
    target.reportType = null;
    target.levelsRecyclerView = null;
    target.planBeginEndStr = null;
    target.charUserName = null;
    target.countTotal = null;
    target.alreadyCountTotal = null;
    target.stepNo = null;
    target.scheduleLayout = null;
    target.countTotalLayout = null;
    target.hint = null;

    // Each saved click view loses its listener before its reference is dropped, so none of them
    // can still call into the activity.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvLikeCountView.setOnClickListener(null);
    tvLikeCountView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
