/*
 * Binds AttendanceSelectActivity's list, title and count views under a root, and routes clicks on
 * the two content labels, the time label and the back icon to the target's single onViewClicked.
 * tv_content1, tv_content2 and tv_time are both fields and click sources, while iv_back is only a
 * click source. Each lookup throws, naming the field or method, if the id is missing or the type
 * does not match. unbind nulls the fields, removes the listeners, and may be called only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AttendanceSelectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind relies on the null to reject a second call.
   */
  private AttendanceSelectActivity target;

  /**
   * Held only so unbind can detach the click listeners again.
   */
  private View tvContent1View;
  private View tvContent2View;
  private View tvTimeView;
  private View ivBackView;

  /**
   * Takes the window's decor view as the root, so it works only after the content view has been
   * set.
   */
  @UiThread
  public AttendanceSelectActivity_ViewBinding(AttendanceSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceSelectActivity_ViewBinding(final AttendanceSelectActivity target, View source) {
    this.target = target;

    View view;
    // recycler_view must be a RecyclerView, or the cast throws and names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    // These labels are found once, cast onto the target, and also given a listener, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.tv_content1, "field 'tvContent1' and method 'onViewClicked'");
    target.tvContent1 = Utils.castView(view, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    tvContent1View = view;
    // Debounced, so rapid repeat taps across these views reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content2, "field 'tvContent2' and method 'onViewClicked'");
    target.tvContent2 = Utils.castView(view, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    tvContent2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field on the target; it is only routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    AttendanceSelectActivity target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.number = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
    target.tvTime = null;

    // Removing the listeners drops the anonymous listeners' hold on the target.
    tvContent1View.setOnClickListener(null);
    tvContent1View = null;
    tvContent2View.setOnClickListener(null);
    tvContent2View = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
