/*
 * Connects HRRecordDetailActivity's fields to the views in its layout, and sends taps on two of
 * those views to the activity's onClick method. The constructor looks up each view by id, casts it
 * and stores it on the activity, and keeps its own references to the clickable views. unbind later
 * clears those fields and listeners, so it must run once, after the constructor, when the views
 * are no longer needed.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.makeramen.roundedimageview.RoundedImageView;

public class HRRecordDetailActivity_ViewBinding implements Unbinder {
  private HRRecordDetailActivity target;

  private View rlChooseState2View;

  private View rlBackView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups fail.
   */
  public HRRecordDetailActivity_ViewBinding(HRRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HRRecordDetailActivity_ViewBinding(final HRRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, and the quoted field name appears in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.workName = Utils.findRequiredViewAsType(source, R.id.workName, "field 'workName'", TextView.class);
    target.workerNo = Utils.findRequiredViewAsType(source, R.id.workerNo, "field 'workerNo'", TextView.class);
    target.jobName = Utils.findRequiredViewAsType(source, R.id.jobName, "field 'jobName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", RoundedImageView.class);
    target.tvFilterState2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_state2, "field 'tvFilterState2'", TextView.class);
    // This view both fills a field and takes clicks, so it is found once as a plain View, cast for
    // the field, and the same View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_choose_state2, "field 'rlChooseState2' and method 'onClick'");
    target.rlChooseState2 = Utils.castView(view, R.id.rl_choose_state2, "field 'rlChooseState2'", RelativeLayout.class);
    rlChooseState2View = view;
    // The debouncing listener ignores a tap that comes too soon after one it has just handled,
    // then forwards the view to the activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    // Back is bound only for its click, so no activity field is set and only the View is kept.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HRRecordDetailActivity target = this.target;
    // target serves as the bound flag: the first unbind sets it to null, so a second call throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivDetail = null;
    target.workName = null;
    target.workerNo = null;
    target.jobName = null;
    target.phone = null;
    target.headImg = null;
    target.tvFilterState2 = null;
    target.rlChooseState2 = null;
    target.refreshLoadView = null;
    target.scrollView = null;
    target.contentLayout = null;

    // Removing the listeners stops the kept views from holding the activity after unbinding.
    rlChooseState2View.setOnClickListener(null);
    rlChooseState2View = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
