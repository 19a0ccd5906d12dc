/*
 * Connects an AttendanceSignatureActivity to its layout, filling several dozen TextView,
 * LinearLayout, RelativeLayout, ImageView and RoundedImageView fields on the activity. Fifteen of
 * the looked-up views get a click listener that forwards to the activity's single onViewClicked.
 * Three of those (rl_back, other_attendance, refresh) are click-only and never stored on the
 * activity. Many views come in a plain and a w_-prefixed pair, such as thisDakaType and
 * w_thisDakaType, and both copies are bound the same way. The constructor binds everything once.
 * unbind, allowed once, nulls the activity fields and detaches the fifteen listeners kept in this
 * binder's View fields.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class AttendanceSignatureActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Cleared by unbind so a repeated unbind is rejected.
   */
  private AttendanceSignatureActivity target;

  /**
   * Fifteen View fields, one per clickable view, kept only so unbind can call
   * setOnClickListener(null) on exactly the views the constructor wired.
   */
  private View view2131296955;

  private View view2131296519;

  private View view2131296268;

  private View view2131296330;

  private View view2131296313;

  private View view2131296332;

  private View view2131296621;

  private View view2131296391;

  private View view2131296959;

  private View view2131296956;

  private View view2131296620;

  private View view2131296958;

  private View view2131296513;

  private View view2131296566;

  private View view2131296777;

  /**
   * Searches from the activity's window decor view, so each required id must exist somewhere in
   * that window.
   */
  public AttendanceSignatureActivity_ViewBinding(AttendanceSignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong widget type makes the ButterKnife lookup throw during construction,
   * and the quoted description appears in that error. Views whose id differs from the field name,
   * such as remark_layout for remarkLayout or this_daka_type for thisDakaType, are matched by id,
   * so renaming the field alone leaves the lookup unchanged.
   */
  public AttendanceSignatureActivity_ViewBinding(final AttendanceSignatureActivity target,
      View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its cast into the activity field and its
    // storage in a binder field.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are fetched untyped first so the same View instance can be both cast into
    // the activity field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onViewClicked'");
    target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    view2131296955 = view;
    // Debouncing suppresses extra clicks until the main thread re-enables clicking, so rapid taps
    // usually produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onViewClicked with the clicked view,
        // so that method must distinguish the fifteen sources using v.
        target.onViewClicked(v);
      }
    });
    // Display-only views are bound with findRequiredViewAsType, which looks up and casts in one
    // step and installs no listener.
    target.project = Utils.findRequiredViewAsType(source, R.id.project, "field 'project'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    // A RelativeLayout container is made clickable here, so a tap anywhere inside it reaches
    // onViewClicked with the layout itself as v.
    view = Utils.findRequiredView(source, R.id.projectNameLayout, "field 'projectNameLayout' and method 'onViewClicked'");
    target.projectNameLayout = Utils.castView(view, R.id.projectNameLayout, "field 'projectNameLayout'", RelativeLayout.class);
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Locating, success, fail and attendance layouts are separate LinearLayouts, each with its own
    // time TextView, so the activity can show or hide them independently. Each must still exist in
    // the layout even when hidden.
    target.noLocationHit = Utils.findRequiredViewAsType(source, R.id.noLocationHit, "field 'noLocationHit'", LinearLayout.class);
    target.timeLocating = Utils.findRequiredViewAsType(source, R.id.timeLocating, "field 'timeLocating'", TextView.class);
    target.locatingLayout = Utils.findRequiredViewAsType(source, R.id.locatingLayout, "field 'locatingLayout'", LinearLayout.class);
    target.timeSuccess = Utils.findRequiredViewAsType(source, R.id.timeSuccess, "field 'timeSuccess'", TextView.class);
    target.locationSuccessLayout = Utils.findRequiredViewAsType(source, R.id.locationSuccessLayout, "field 'locationSuccessLayout'", LinearLayout.class);
    target.timeFail = Utils.findRequiredViewAsType(source, R.id.timeFail, "field 'timeFail'", TextView.class);
    target.locationFailLayout = Utils.findRequiredViewAsType(source, R.id.locationFailLayout, "field 'locationFailLayout'", LinearLayout.class);
    target.attendanceLayout = Utils.findRequiredViewAsType(source, R.id.attendanceLayout, "field 'attendanceLayout'", LinearLayout.class);
    target.llNodatas = Utils.findRequiredViewAsType(source, R.id.ll_nodatas, "field 'llNodatas'", LinearLayout.class);
    // Only address1 takes clicks. address2 below is bound as a plain TextView.
    view = Utils.findRequiredView(source, R.id.address1, "field 'address1' and method 'onViewClicked'");
    target.address1 = Utils.castView(view, R.id.address1, "field 'address1'", TextView.class);
    view2131296268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.address2 = Utils.findRequiredViewAsType(source, R.id.address2, "field 'address2'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    // The image field is typed as RoundedImageView, so the layout must declare that exact widget
    // class or the cast fails.
    target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.roundedImageView, "field 'roundedImageView'", RoundedImageView.class);
    target.imageNum = Utils.findRequiredViewAsType(source, R.id.image_num, "field 'imageNum'", TextView.class);
    // The field description says remarkLayout while the id is remark_layout. A lookup failure
    // message names the field, not the id.
    view = Utils.findRequiredView(source, R.id.remark_layout, "field 'remarkLayout' and method 'onViewClicked'");
    target.remarkLayout = Utils.castView(view, R.id.remark_layout, "field 'remarkLayout'", RelativeLayout.class);
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // timeExternal, zhihui and the external layout form one group; zhihui is a plain TextView with
    // no listener.
    target.timeExternal = Utils.findRequiredViewAsType(source, R.id.timeExternal, "field 'timeExternal'", TextView.class);
    target.zhihui = Utils.findRequiredViewAsType(source, R.id.zhihui, "field 'zhihui'", TextView.class);
    target.locationExternalLayout = Utils.findRequiredViewAsType(source, R.id.location_external_Layout, "field 'locationExternalLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toRemark, "field 'toRemark' and method 'onViewClicked'");
    target.toRemark = Utils.castView(view, R.id.toRemark, "field 'toRemark'", TextView.class);
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // localSign is display-only, while its enclosing localSignLayout below receives the click.
    target.localSign = Utils.findRequiredViewAsType(source, R.id.localSign, "field 'localSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rules, "field 'rules' and method 'onViewClicked'");
    target.rules = Utils.castView(view, R.id.rules, "field 'rules'", TextView.class);
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // First of the non-prefixed last-attendance views. Its w_-prefixed twin is bound further down
    // with the same widget types.
    target.thisDakaType = Utils.findRequiredViewAsType(source, R.id.this_daka_type, "field 'thisDakaType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.localSignLayout, "field 'localSignLayout' and method 'onViewClicked'");
    target.localSignLayout = Utils.castView(view, R.id.localSignLayout, "field 'localSignLayout'", LinearLayout.class);
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lastAttendLayout = Utils.findRequiredViewAsType(source, R.id.last_attend_layout, "field 'lastAttendLayout'", LinearLayout.class);
    target.lastTypeValue = Utils.findRequiredViewAsType(source, R.id.last_type_value, "field 'lastTypeValue'", TextView.class);
    target.lastAttendTimeStr = Utils.findRequiredViewAsType(source, R.id.last_attendTimeStr, "field 'lastAttendTimeStr'", TextView.class);
    // switchAttend is clickable while noAttend next to it is not. Both are still required to be
    // present.
    view = Utils.findRequiredView(source, R.id.switch_attend, "field 'switchAttend' and method 'onViewClicked'");
    target.switchAttend = Utils.castView(view, R.id.switch_attend, "field 'switchAttend'", TextView.class);
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noAttend = Utils.findRequiredViewAsType(source, R.id.no_attend, "field 'noAttend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sc_attend, "field 'scAttend' and method 'onViewClicked'");
    // scAttend is cast to ImageView, unlike the TextView siblings, so its layout entry must be an
    // ImageView or a subclass.
    target.scAttend = Utils.castView(view, R.id.sc_attend, "field 'scAttend'", ImageView.class);
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A LinearLayout made clickable. onViewClicked receives the layout, not a child, when any part
    // of it is tapped.
    view = Utils.findRequiredView(source, R.id.signExternalLayout, "field 'signExternalLayout' and method 'onViewClicked'");
    target.signExternalLayout = Utils.castView(view, R.id.signExternalLayout, "field 'signExternalLayout'", LinearLayout.class);
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The w_-prefixed views mirror the earlier thisDakaType, lastAttendLayout, lastTypeValue,
    // lastAttendTimeStr, switchAttend, noAttend and scAttend set, with the same widget types and
    // the same click handling.
    target.w_thisDakaType = Utils.findRequiredViewAsType(source, R.id.w_this_daka_type, "field 'w_thisDakaType'", TextView.class);
    target.w_lastAttendLayout = Utils.findRequiredViewAsType(source, R.id.w_last_attend_layout, "field 'w_lastAttendLayout'", LinearLayout.class);
    target.w_lastTypeValue = Utils.findRequiredViewAsType(source, R.id.w_last_type_value, "field 'w_lastTypeValue'", TextView.class);
    target.w_lastAttendTimeStr = Utils.findRequiredViewAsType(source, R.id.w_last_attendTimeStr, "field 'w_lastAttendTimeStr'", TextView.class);
    // w_switchAttend and w_scAttend are the only clickable views in the w_ group.
    view = Utils.findRequiredView(source, R.id.w_switch_attend, "field 'w_switchAttend' and method 'onViewClicked'");
    target.w_switchAttend = Utils.castView(view, R.id.w_switch_attend, "field 'w_switchAttend'", TextView.class);
    view2131296620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.w_noAttend = Utils.findRequiredViewAsType(source, R.id.w_no_attend, "field 'w_noAttend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.w_sc_attend, "field 'w_scAttend' and method 'onViewClicked'");
    target.w_scAttend = Utils.castView(view, R.id.w_sc_attend, "field 'w_scAttend'", ImageView.class);
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_back, other_attendance and refresh are bound for clicks only. No activity field receives
    // them, so unbind detaches their listeners but has nothing to null on the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_attendance, "method 'onViewClicked'");
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onViewClicked'");
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * unbind must run at most once per binder. It detaches from the activity before clearing
   * listeners, so clicks delivered afterwards cannot reach the activity through this binder.
   */
  @Override
  public void unbind() {
    // Taking target into a local and nulling this.target first makes a second call throw
    // IllegalStateException rather than dereferencing released views.
    AttendanceSignatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field the constructor assigned, in the same order, so the activity drops
    // its view references. Any activity code that runs after unbind and uses these fields will see
    // null.
    target.tvTitle = null;
    target.tv_detail = null;
    target.project = null;
    target.projectName = null;
    target.projectNameLayout = null;
    target.noLocationHit = null;
    target.timeLocating = null;
    target.locatingLayout = null;
    target.timeSuccess = null;
    target.locationSuccessLayout = null;
    target.timeFail = null;
    target.locationFailLayout = null;
    target.attendanceLayout = null;
    target.llNodatas = null;
    target.address1 = null;
    target.address2 = null;
    target.remark = null;
    target.roundedImageView = null;
    target.imageNum = null;
    target.remarkLayout = null;
    target.timeExternal = null;
    target.zhihui = null;
    target.locationExternalLayout = null;
    target.toRemark = null;
    target.localSign = null;
    target.rules = null;
    target.thisDakaType = null;
    target.localSignLayout = null;
    target.lastAttendLayout = null;
    target.lastTypeValue = null;
    target.lastAttendTimeStr = null;
    target.switchAttend = null;
    target.noAttend = null;
    target.scAttend = null;
    target.signExternalLayout = null;
    target.w_thisDakaType = null;
    target.w_lastAttendLayout = null;
    target.w_lastTypeValue = null;
    target.w_lastAttendTimeStr = null;
    target.w_switchAttend = null;
    target.w_noAttend = null;
    target.w_scAttend = null;

    // Each binder View field is non-null here because the constructor either assigned all fifteen
    // or threw. Clearing each listener releases the anonymous listener that captured the activity,
    // and then the binder's reference is cleared.
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296268.setOnClickListener(null);
    view2131296268 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
  }
}
