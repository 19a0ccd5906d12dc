/*
 * Connects AddRecordWorkActivity's view fields and click handlers to a view hierarchy and later
 * releases them. The constructor looks up each required view by id and assigns it to the matching
 * activity field. It then wires rl_back, recordCountLayout, overTimeCountLayout and confirm to
 * target.onClick through DebouncingOnClickListener, keeping each of those views in a field. unbind
 * nulls the activity fields, removes the four listeners and can run only once per instance.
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

import com.makeramen.roundedimageview.RoundedImageView;

public class AddRecordWorkActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. unbind uses null here as its sign that the
   * bindings are already gone.
   */
  private AddRecordWorkActivity target;

  /**
   * Holds the rl_back view so unbind can detach its click listener.
   */
  private View view2131298878;

  /**
   * Holds the recordCountLayout view for unbind.
   */
  private View view2131298433;

  /**
   * Holds the overTimeCountLayout view for unbind.
   */
  private View view2131298439;

  /**
   * Holds the confirm view for unbind.
   */
  private View view2131296891;

  /**
   * Uses the window's decor view as the root for every lookup, so every bound id must exist
   * somewhere in the activity's window.
   */
  @UiThread
  public AddRecordWorkActivity_ViewBinding(AddRecordWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRecordWorkActivity_ViewBinding(final AddRecordWorkActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup carries a description naming the field; Butter Knife uses it in the error raised
    // when a required view is missing or has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.workName = Utils.findRequiredViewAsType(source, R.id.workName, "field 'workName'", TextView.class);
    target.workNo = Utils.findRequiredViewAsType(source, R.id.workNo, "field 'workNo'", TextView.class);
    target.jobName = Utils.findRequiredViewAsType(source, R.id.jobName, "field 'jobName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", RoundedImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.recordCount = Utils.findRequiredViewAsType(source, R.id.recordCount, "field 'recordCount'", EditText.class);
    target.overTimeCount = Utils.findRequiredViewAsType(source, R.id.overTimeCount, "field 'overTimeCount'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.attendLayout = Utils.findRequiredViewAsType(source, R.id.attendLayout, "field 'attendLayout'", LinearLayout.class);
    target.wuText = Utils.findRequiredViewAsType(source, R.id.wuText, "field 'wuText'", TextView.class);
    // The click targets are looked up as plain Views because only setOnClickListener is needed on
    // them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131298878 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. All four
    // targets go to the one onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordCountLayout, "method 'onClick'");
    view2131298433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.overTimeCountLayout, "method 'onClick'");
    view2131298439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRecordWorkActivity target = this.target;
    // A second call throws instead of failing later on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.workName = null;
    target.workNo = null;
    target.jobName = null;
    target.phone = null;
    target.headImg = null;
    target.time = null;
    target.recyclerView = null;
    target.status = null;
    target.image = null;
    target.recordCount = null;
    target.overTimeCount = null;
    target.remark = null;
    target.attendLayout = null;
    target.wuText = null;

    // Removing the listeners stops the views from keeping references to the activity after
    // unbinding.
    view2131298878.setOnClickListener(null);
    view2131298878 = null;
    view2131298433.setOnClickListener(null);
    view2131298433 = null;
    view2131298439.setOnClickListener(null);
    view2131298439 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
  }
}
