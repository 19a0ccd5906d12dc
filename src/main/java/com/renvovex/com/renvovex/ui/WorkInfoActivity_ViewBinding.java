/*
 * Connects WorkInfoActivity's view fields to views found by id under a root view, and routes taps
 * on attaches, openBank and rl_back to target.onViewClicked through debouncing listeners. unbind
 * undoes both steps: it nulls every bound field and removes the three listeners. Any missing
 * required view makes construction fail, so the layout must contain every id listed here. A binder
 * can be unbound only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class WorkInfoActivity_ViewBinding implements Unbinder {
  private WorkInfoActivity target;

  /**
   * The three clickable views are kept in these fields so unbind can remove their listeners after
   * the target's own fields are nulled.
   */
  private View view7f0806f6;

  private View view7f08070b;

  private View view7f080112;

  public WorkInfoActivity_ViewBinding(WorkInfoActivity target) {
    // With no explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WorkInfoActivity_ViewBinding(final WorkInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.workerNo = Utils.findRequiredViewAsType(source, R.id.workerNo, "field 'workerNo'", TextView.class);
    target.workerName = Utils.findRequiredViewAsType(source, R.id.workerName, "field 'workerName'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", RoundedImageView.class);
    target.idNo = Utils.findRequiredViewAsType(source, R.id.idNo, "field 'idNo'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.nativePlace = Utils.findRequiredViewAsType(source, R.id.nativePlace, "field 'nativePlace'", TextView.class);
    target.jobName = Utils.findRequiredViewAsType(source, R.id.jobName, "field 'jobName'", TextView.class);
    // attaches is both a bound field and a click source, so it is found once, cast to TextView and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.attaches, "field 'attaches' and method 'onViewClicked'");
    target.attaches = Utils.castView(view, R.id.attaches, "field 'attaches'", TextView.class);
    view7f0806f6 = view;
    // DebouncingOnClickListener passes a tap on to doClick only when it isn't too close to the
    // previous one, so fast repeated taps can't open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openBank, "field 'openBank' and method 'onViewClicked'");
    target.openBank = Utils.castView(view, R.id.openBank, "field 'openBank'", TextView.class);
    view7f08070b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", TextView.class);
    target.day_salary = Utils.findRequiredViewAsType(source, R.id.day_salary, "field 'day_salary'", TextView.class);
    target.hour_salary = Utils.findRequiredViewAsType(source, R.id.hour_salary, "field 'hour_salary'", TextView.class);
    target.iv_detail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'iv_detail'", ImageView.class);
    target.rl_detail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rl_detail'", RelativeLayout.class);
    // rl_back has no field on the target; it is looked up only to attach the back handler.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f080112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.phone = null;
    target.workerNo = null;
    target.workerName = null;
    target.sex = null;
    target.imageView = null;
    target.idNo = null;
    target.birthday = null;
    target.nativePlace = null;
    target.jobName = null;
    target.attaches = null;
    target.openBank = null;
    target.teamName = null;
    target.day_salary = null;
    target.hour_salary = null;
    target.iv_detail = null;
    target.rl_detail = null;

    view7f0806f6.setOnClickListener(null);
    view7f0806f6 = null;
    view7f08070b.setOnClickListener(null);
    view7f08070b = null;
    view7f080112.setOnClickListener(null);
    view7f080112 = null;
  }
}
