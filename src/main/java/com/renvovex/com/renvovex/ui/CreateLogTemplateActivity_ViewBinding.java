/*
 * Binds the views of CreateLogTemplateActivity, searched from a root view, into the activity's
 * fields and sends clicks on fifteen views to the activity's single onViewClicked(View) handler,
 * which tells the views apart by id. The constructor does all the lookups and listener wiring in
 * one pass. unbind reverses this by nulling the activity's view fields and detaching every
 * listener. Views that get a listener but have no activity field are kept only in this class's
 * fields, so unbind can still reach them. A binding can be unbound only once; a second call
 * throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class CreateLogTemplateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private CreateLogTemplateActivity target;

  /**
   * Each of these holds a view that has a click listener, so unbind can detach it later. The
   * activity keeps no reference to some of these views.
   */
  private View tvDetailView;
  private View userListView;
  private View picAllowView;
  private View picProhibitView;
  private View postionAllowView;
  private View postionProhibitView;
  private View attachAllowView;
  private View attachProhibitView;
  private View clearReviewListsView;
  private View ivBackView;
  private View addContentTitleView;
  private View userListTitleView;
  private View reviewListsTitleView;
  private View reviewListsLayoutView;
  private View commitView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * before this runs. Otherwise every required lookup fails.
   */
  public CreateLogTemplateActivity_ViewBinding(CreateLogTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired* call throws if the id is not found under source, so a layout missing any of
   * these ids fails here at bind time. The quoted description only feeds that error message.
   */
  public CreateLogTemplateActivity_ViewBinding(final CreateLogTemplateActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is looked up once and then used twice: it is cast into the activity field, and it
    // also receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been released. Rapid repeat taps therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler are found and cast in one step, with no listener attached.
    target.tempName = Utils.findRequiredViewAsType(source, R.id.tempName, "field 'tempName'", EditText.class);
    target.contentTitleLayout = Utils.findRequiredViewAsType(source, R.id.contentTitleLayout, "field 'contentTitleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.user_list, "field 'userListTv' and method 'onViewClicked'");
    target.userListTv = Utils.castView(view, R.id.user_list, "field 'userListTv'", TextView.class);
    userListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // reviewListsTv is display-only here. Clicks in the review area arrive through
    // review_lists_title and review_lists_layout, which are bound further down.
    target.reviewListsTv = Utils.findRequiredViewAsType(source, R.id.review_lists, "field 'reviewListsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_allw, "field 'picAllw' and method 'onViewClicked'");
    target.picAllw = Utils.castView(view, R.id.pic_allw, "field 'picAllw'", TextView.class);
    picAllowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_prohibit, "field 'picProhibit' and method 'onViewClicked'");
    target.picProhibit = Utils.castView(view, R.id.pic_prohibit, "field 'picProhibit'", TextView.class);
    picProhibitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.postion_allw, "field 'postionAllw' and method 'onViewClicked'");
    target.postionAllw = Utils.castView(view, R.id.postion_allw, "field 'postionAllw'", TextView.class);
    postionAllowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.postion_prohibit, "field 'postionProhibit' and method 'onViewClicked'");
    target.postionProhibit = Utils.castView(view, R.id.postion_prohibit, "field 'postionProhibit'", TextView.class);
    postionProhibitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attach_allw, "field 'attachAllw' and method 'onViewClicked'");
    target.attachAllw = Utils.castView(view, R.id.attach_allw, "field 'attachAllw'", TextView.class);
    attachAllowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attach_prohibit, "field 'attachProhibit' and method 'onViewClicked'");
    target.attachProhibit = Utils.castView(view, R.id.attach_prohibit, "field 'attachProhibit'", TextView.class);
    attachProhibitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_review_lists, "field 'clearReviewLists' and method 'onViewClicked'");
    target.clearReviewLists = Utils.castView(view, R.id.clear_review_lists, "field 'clearReviewLists'", TextView.class);
    clearReviewListsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from the com.baidu.ocr.ui R class, not the app's own R. The layout's checkbox
    // must therefore carry that library's id value.
    target.checkbox = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // From here on, each view gets only a handler and no activity field, so the local view fields
    // below are the only references to them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_content_title, "method 'onViewClicked'");
    addContentTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_list_title, "method 'onViewClicked'");
    userListTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.review_lists_title, "method 'onViewClicked'");
    reviewListsTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.review_lists_layout, "method 'onViewClicked'");
    reviewListsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a second
    // unbind sees null and throws IllegalStateException instead of touching the views again.
    CreateLogTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.tvTitle = null;
    target.tvDetail = null;
    target.tempName = null;
    target.contentTitleLayout = null;
    target.userListTv = null;
    target.reviewListsTv = null;
    target.picAllw = null;
    target.picProhibit = null;
    target.postionAllw = null;
    target.postionProhibit = null;
    target.attachAllw = null;
    target.attachProhibit = null;
    target.clearReviewLists = null;
    target.checkbox = null;

    // Each listener field was assigned in the constructor, which would have thrown before
    // finishing if any view were missing. A bound instance therefore has all of them set here.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    userListView.setOnClickListener(null);
    userListView = null;
    picAllowView.setOnClickListener(null);
    picAllowView = null;
    picProhibitView.setOnClickListener(null);
    picProhibitView = null;
    postionAllowView.setOnClickListener(null);
    postionAllowView = null;
    postionProhibitView.setOnClickListener(null);
    postionProhibitView = null;
    attachAllowView.setOnClickListener(null);
    attachAllowView = null;
    attachProhibitView.setOnClickListener(null);
    attachProhibitView = null;
    clearReviewListsView.setOnClickListener(null);
    clearReviewListsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    addContentTitleView.setOnClickListener(null);
    addContentTitleView = null;
    userListTitleView.setOnClickListener(null);
    userListTitleView = null;
    reviewListsTitleView.setOnClickListener(null);
    reviewListsTitleView = null;
    reviewListsLayoutView.setOnClickListener(null);
    reviewListsLayoutView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
