/*
 * Binds the title, the avatar and the worker name, number, job and phone labels of
 * ContractPieceworkActivity to its fields. Taps on the confirm and back views are sent to
 * onViewClicked. unbind reverses all of this and can run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class ContractPieceworkActivity_ViewBinding implements Unbinder {
  private ContractPieceworkActivity target;

  /**
   * Kept so that unbind can clear the two listeners.
   */
  private View confirmView;
  private View rlBackView;

  @UiThread
  public ContractPieceworkActivity_ViewBinding(ContractPieceworkActivity target) {
    // The one-argument form searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractPieceworkActivity_ViewBinding(final ContractPieceworkActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // imageView must be a RoundedImageView in the layout, or the typed lookup fails.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", RoundedImageView.class);
    target.workerName = Utils.findRequiredViewAsType(source, R.id.workerName, "field 'workerName'", TextView.class);
    target.workerNo = Utils.findRequiredViewAsType(source, R.id.workerNo, "field 'workerNo'", TextView.class);
    target.jobName = Utils.findRequiredViewAsType(source, R.id.jobName, "field 'jobName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    // Confirm and back share onViewClicked, which must tell them apart by view id. The debounced
    // listener filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    ContractPieceworkActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imageView = null;
    target.workerName = null;
    target.workerNo = null;
    target.jobName = null;
    target.phone = null;

    // Clearing the listeners drops their captured reference to the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
