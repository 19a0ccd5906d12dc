/*
 * Connects QiChuCntrDetailActivity to its layout. About thirty views are looked up into the
 * activity's fields, and four views forward clicks to the activity's onClick. The two opr texts
 * are both fields and click targets, while rl_back and chakan are click targets only. The four
 * click views are kept here so that unbind, which may run only once, can remove their listeners
 * after clearing every field.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class QiChuCntrDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private QiChuCntrDetailActivity target;

  /**
   * These four views carry listeners until unbind, so they are held here rather than in the
   * activity.
   */
  private View cntrContentOprView;
  private View ensureInfoOprView;
  private View rlBackView;
  private View chakanView;

  @UiThread
  public QiChuCntrDetailActivity_ViewBinding(QiChuCntrDetailActivity target) {
    // With no root given, the lookups search the window's decor view, so the activity's content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiChuCntrDetailActivity_ViewBinding(final QiChuCntrDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id stops binding with an error that names the field, and
    // the class argument casts the view to the field's type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.innerNo = Utils.findRequiredViewAsType(source, R.id.innerNo, "field 'innerNo'", TextView.class);
    target.cntrName = Utils.findRequiredViewAsType(source, R.id.cntrName, "field 'cntrName'", TextView.class);
    target.cntrContent = Utils.findRequiredViewAsType(source, R.id.cntrContent, "field 'cntrContent'", TextView.class);
    // The description names both the field and the method, because this view is used for both.
    view = Utils.findRequiredView(source, R.id.cntrContent_opr, "field 'cntrContentOpr' and method 'onClick'");
    target.cntrContentOpr = Utils.castView(view, R.id.cntrContent_opr, "field 'cntrContentOpr'", TextView.class);
    cntrContentOprView = view;
    // Debounced, so a rapid repeat tap is dropped. Every bound click, from any view, ends in the
    // same onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cntrContentOprLayout = Utils.findRequiredViewAsType(source, R.id.cntrContent_opr_layout, "field 'cntrContentOprLayout'", LinearLayout.class);
    target.cntrPrice = Utils.findRequiredViewAsType(source, R.id.cntrPrice, "field 'cntrPrice'", TextView.class);
    target.cntrTypeStr = Utils.findRequiredViewAsType(source, R.id.cntrTypeStr, "field 'cntrTypeStr'", TextView.class);
    target.cntrParty = Utils.findRequiredViewAsType(source, R.id.cntrParty, "field 'cntrParty'", TextView.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.cntrChargeName = Utils.findRequiredViewAsType(source, R.id.cntrChargeName, "field 'cntrChargeName'", TextView.class);
    target.subProjName = Utils.findRequiredViewAsType(source, R.id.subProjName, "field 'subProjName'", TextView.class);
    target.cntrStartTimeCntrEndTime = Utils.findRequiredViewAsType(source, R.id.cntrStartTime_cntrEndTime, "field 'cntrStartTimeCntrEndTime'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.ensureInfo = Utils.findRequiredViewAsType(source, R.id.ensureInfo, "field 'ensureInfo'", TextView.class);
    // ensureInfo_opr is bound the same way as cntrContent_opr, as a field plus a click target.
    view = Utils.findRequiredView(source, R.id.ensureInfo_opr, "field 'ensureInfoOpr' and method 'onClick'");
    target.ensureInfoOpr = Utils.castView(view, R.id.ensureInfo_opr, "field 'ensureInfoOpr'", TextView.class);
    ensureInfoOprView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ensureInfoOprLayout = Utils.findRequiredViewAsType(source, R.id.ensureInfo_opr_layout, "field 'ensureInfoOprLayout'", LinearLayout.class);
    target.ensurePerLayout = Utils.findRequiredViewAsType(source, R.id.ensurePerLayout, "field 'ensurePerLayout'", LinearLayout.class);
    target.ensurePer = Utils.findRequiredViewAsType(source, R.id.ensurePer, "field 'ensurePer'", TextView.class);
    target.ensureMonthLayout = Utils.findRequiredViewAsType(source, R.id.ensureMonthLayout, "field 'ensureMonthLayout'", LinearLayout.class);
    target.ensureMonth = Utils.findRequiredViewAsType(source, R.id.ensureMonth, "field 'ensureMonth'", TextView.class);
    target.settlementType = Utils.findRequiredViewAsType(source, R.id.settlementType, "field 'settlementType'", TextView.class);
    target.taxType = Utils.findRequiredViewAsType(source, R.id.taxType, "field 'taxType'", TextView.class);
    target.taxTypeImage = Utils.findRequiredViewAsType(source, R.id.taxTypeImage, "field 'taxTypeImage'", ImageView.class);
    target.addTime = Utils.findRequiredViewAsType(source, R.id.addTime, "field 'addTime'", TextView.class);
    target.addUserName = Utils.findRequiredViewAsType(source, R.id.addUserName, "field 'addUserName'", TextView.class);
    // recycle_view is cast to MyRecyclerView, so the layout must declare that class for this id.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", MyRecyclerView.class);
    target.payTypeDescLayout = Utils.findRequiredViewAsType(source, R.id.payTypeDescLayout, "field 'payTypeDescLayout'", LinearLayout.class);
    target.payTypeDesc = Utils.findRequiredViewAsType(source, R.id.payTypeDesc, "field 'payTypeDesc'", TextView.class);
    // rl_back and chakan have no field; only their views are kept, for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chakan, "method 'onClick'");
    chakanView = view;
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
    QiChuCntrDetailActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is set to null, so the activity holds no view references after unbinding.
    target.tvTitle = null;
    target.innerNo = null;
    target.cntrName = null;
    target.cntrContent = null;
    target.cntrContentOpr = null;
    target.cntrContentOprLayout = null;
    target.cntrPrice = null;
    target.cntrTypeStr = null;
    target.cntrParty = null;
    target.contactName = null;
    target.phone = null;
    target.cntrChargeName = null;
    target.subProjName = null;
    target.cntrStartTimeCntrEndTime = null;
    target.ivNext = null;
    target.ensureInfo = null;
    target.ensureInfoOpr = null;
    target.ensureInfoOprLayout = null;
    target.ensurePerLayout = null;
    target.ensurePer = null;
    target.ensureMonthLayout = null;
    target.ensureMonth = null;
    target.settlementType = null;
    target.taxType = null;
    target.taxTypeImage = null;
    target.addTime = null;
    target.addUserName = null;
    target.recycleView = null;
    target.payTypeDescLayout = null;
    target.payTypeDesc = null;

    // The four kept views also lose their listeners, so taps after unbind never reach the
    // activity.
    cntrContentOprView.setOnClickListener(null);
    cntrContentOprView = null;
    ensureInfoOprView.setOnClickListener(null);
    ensureInfoOprView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    chakanView.setOnClickListener(null);
    chakanView = null;
  }
}
