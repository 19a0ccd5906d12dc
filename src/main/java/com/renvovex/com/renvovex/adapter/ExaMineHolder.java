/*
 * Shows one approval request from ExaMineNBean and opens its detail screen when the row is tapped.
 * onInitializeView looks up the row's views, and setData then depends on those fields. The static
 * AppContext.apprType is read both when binding and when clicking. Type 1 shows the status inside
 * a filled badge, while types 2 to 4 show the applicant's name in a colored ring and put the
 * status word beside it. On click, the request's fields are copied into an Intent, and
 * MyApplicationDetActivity is started with request code 64.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ExaMineNBean;
import com.renvovex.com.renvovex.ui.MyApplicationDetActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.Serializable;

public class ExaMineHolder extends BaseViewHolder<ExaMineNBean.ExaMine> {
    private Activity context;

    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_time;
    private TextView tv_stater;
    private TextView tv_ungress;
    private TextView tv_type;
    private TextView tv_state;
    private View space_view;
    private View dot_red;
    private View space_line;

    public ExaMineHolder(ViewGroup parent, Activity context) {
        super(parent, R.layout.item_examine);
        this.context = context;
    }

    @Override
    public void setData(ExaMineNBean.ExaMine data) {
        super.setData(data);

        // Values of apprType outside 1 to 4 run neither badge method, so both status views keep
        // whatever was last set on this holder.
        switch (AppContext.apprType) {
            case 1:
                setIconTv(data.apprStatus);
                break;
            case 2:
            case 3:
            case 4:
                setIconTv2(data.apprStatus, data.applyUserName);
                break;
        }


        tv_title.setText(data.tmplName);
        tv_content.setText(data.shortApplyConetnt);
        // applyTime is shown in the "yyyy/MM/dd HH:mm" pattern through DateUtils.
        tv_time.setText(DateUtils.formatTimeToString(data.applyTime, "yyyy/MM/dd HH:mm"));
        tv_state.setText(data.projectName);

        // isRead is an Integer, so it is checked for null before the comparison, which would
        // otherwise unbox a null. The red dot appears only when isRead is exactly 1.
        if (data.isRead != null && data.isRead == 1) {
            dot_red.setVisibility(View.VISIBLE);
        } else {
            dot_red.setVisibility(View.GONE);
        }
    }

    /**
     * This path is used for types 2 to 4. tv_stater is made visible because setIconTv hides it.
     * Each status sets the same color on the ring drawable, the applicant name and the status
     * word. For example, status 3 uses ffa715 for the ring, the name and the word "不同意".
     */
    private void setIconTv2(int apprStatus, String applyUserName) {
        tv_stater.setVisibility(View.VISIBLE);
        switch (apprStatus) {//审批状态	1、审批中 2、同意 3、不同意 4 未处理
            case 2:
                tv_ungress.setBackgroundResource(R.drawable.appring_11d4c3);
                tv_ungress.setText(applyUserName);
                tv_ungress.setTextColor(Color.parseColor("#11d4c3"));
                tv_stater.setText("同意");
                tv_stater.setTextColor(Color.parseColor("#11d4c3"));

                break;
            case 3:
                tv_ungress.setBackgroundResource(R.drawable.appring_ffa715);
                tv_ungress.setText(applyUserName);
                tv_ungress.setTextColor(Color.parseColor("#ffa715"));
                tv_stater.setText("不同意");
                tv_stater.setTextColor(Color.parseColor("#ffa715"));
                break;

            case 1:
                tv_ungress.setBackgroundResource(R.drawable.appring_37cc37);
                tv_ungress.setText(applyUserName);
                tv_ungress.setTextColor(Color.parseColor("#37cc37"));
                tv_stater.setText("审批中");
                tv_stater.setTextColor(Color.parseColor("#37cc37"));
                break;
            case 4:
                tv_ungress.setBackgroundResource(R.drawable.appring_21b5ff);
                tv_ungress.setText(applyUserName);
                tv_ungress.setTextColor(Color.parseColor("#21b5ff"));
                tv_stater.setText("未处理");
                tv_stater.setTextColor(Color.parseColor("#21b5ff"));
                break;
        }

    }


    /**
     * This path is used for type 1. It hides tv_stater and writes the status word itself inside a
     * filled circle with white text. Status values outside 1 to 4 keep the previous background and
     * text.
     */
    private void setIconTv(int apprStatus) {
        tv_stater.setVisibility(View.GONE);
        tv_ungress.setTextColor(Color.parseColor("#ffffff"));
        switch (apprStatus) {//审批状态	1、审批中 2、同意 3、不同意 4 未处理
            case 2:
                tv_ungress.setBackgroundResource(R.drawable.circular_11d4c3);
                tv_ungress.setText("同意");
                break;
            case 3:
                tv_ungress.setBackgroundResource(R.drawable.circular_ffa715);
                tv_ungress.setText("不同意");
                break;

            case 1:
                tv_ungress.setBackgroundResource(R.drawable.circular_37cc37);
                tv_ungress.setText("审批中");
                break;
            case 4:
                tv_ungress.setBackgroundResource(R.drawable.circular_21b5ff);
                tv_ungress.setText("未处理");
                break;
        }

    }

    /**
     * This lookup must run before setData, because every field that setData writes to is assigned
     * here.
     */
    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_view = findViewById(R.id.space_view);
        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_ungress = (TextView) findViewById(R.id.tv_ungress);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_stater = (TextView) findViewById(R.id.tv_stater);
        dot_red = findViewById(R.id.dot_red);

    }

    /**
     * The detail screen reads the request through these Intent keys, so a renamed key silently
     * drops the value on the other side.
     */
    @Override
    public void onItemViewClick(ExaMineNBean.ExaMine data) {
        super.onItemViewClick(data);
        Intent intent = new Intent(context, MyApplicationDetActivity.class);
        intent.putExtra("apprType", AppContext.apprType);
        intent.putExtra("apprStatus", data.apprStatus);
        intent.putExtra("applyTime", data.applyTime);
        intent.putExtra("applyContent", data.applyContent);
        intent.putExtra("attach", data.attach);
        // templetNodes travels as a string array in a separate Bundle, and putExtras merges that
        // Bundle into the Intent's extras.
        Bundle extras = new Bundle();
        extras.putStringArray("templetNodes", data.templetNodes);
        intent.putExtras(extras);

        intent.putExtra("remark", data.remark);
        // The casts to Serializable select the serializable putExtra overload. At run time they
        // throw ClassCastException if the list's class does not implement Serializable.
        intent.putExtra("approveHistories", (Serializable) data.approveHistories);
        intent.putExtra("isApprave", data.isApprave);
        // Type 1 sends the current approver's name, post and avatar URL. Types 2 to 4 send the
        // applicant's name, post and avatar instead.
        switch (AppContext.apprType) {
            case 1:
                intent.putExtra("curApprName", data.curApprName);
                intent.putExtra("curApprPostName", data.curApprPostName);
                intent.putExtra("curApprUrl", data.curApprUrl);
                break;
            case 2:
            case 3:
            case 4:
                intent.putExtra("applyUserName", data.applyUserName);
                intent.putExtra("postName", data.postName);
                intent.putExtra("headImageUrl", data.headImageUrl);
                break;
        }
        intent.putExtra("curApprStatus", data.curApprStatus);


        intent.putExtra("tmplName", data.tmplName);
        intent.putExtra("projectName", data.projectName);
        intent.putExtra("jumpType", data.jumpType);
        // Some keys differ from the field names: targetId travels as "targetNo" and id travels as
        // "applyId".
        intent.putExtra("targetNo", data.targetId);
        intent.putExtra("projId", data.projId);
        intent.putExtra("applyId", data.id);

        intent.putExtra("nodeLevel", data.nodeLevel);
        intent.putExtra("isApp", false);
        intent.putExtra("planStatus", data.planStatus);
        intent.putExtra("mtrlPlanName", data.mtrlPlanName);
        intent.putExtra("baseType", data.baseType);
        intent.putExtra("settleName", data.settleName);
        intent.putExtra("checkStatus", data.checkStatus);
        intent.putExtra("innerObjId", data.innerObjId);
        intent.putExtra("costName", data.costName);
        intent.putExtra("attachCount", data.attachCount);
        intent.putExtra("innerType", data.innerType);
        intent.putExtra("fundResc", data.fundResc);
        intent.putExtra("costNo", data.costNo);
        intent.putExtra("mtrlPlanId",data.mtrlPlanId);
        intent.putExtra("payableId",data.payableId);
        intent.putExtra("cntrId",data.cntrId);
        intent.putExtra("valuateId",data.valuateId);
        intent.putExtra("costId",data.costId);
        intent.putExtra("planStyle",data.planStyle);
        intent.putExtra("tmplId",data.tmplId);
        intent.putExtra("tmplTypeName",data.tmplTypeName);
        intent.putExtra("tmplType",data.tmplType);
        intent.putExtra("tmplName",data.tmplName);
        // putExtra with an existing key replaces the earlier value. applyUserName is therefore
        // sent for every apprType, including type 1.
        intent.putExtra("applyUserName",data.applyUserName);
        intent.putExtra("applyContent",data.applyContent);
        intent.putExtra("tmplUsed",data.tmplUsed);
        intent.putExtra("tmplTypeName",data.tmplTypeName);
        intent.putExtra("applyNo",data.applyNo);
        intent.putExtra("planUserName",data.planUserName);
        intent.putExtra("prchUserName",data.prchUserName);
        intent.putExtra("checkUserName",data.checkUserName);
        intent.putExtra("planStatusNew",data.planStatusNew);
        intent.putExtra("cntrSource",data.cntrSource);
        intent.putExtra("unusuals",(Serializable)data.unusuals);
        intent.putExtra("unusualObjName",data.unusualObjName);
        intent.putExtra("unusualUserName",data.unusualUserName);
        intent.putExtra("basicTypeName",data.basicTypeName);
        intent.putExtra("otherCostDetails",(Serializable)data.otherCostDetails);
        intent.putExtra("entpId",data.entpId);
        // The "isRead" key is present only when isRead is non-null, so the receiver has to fall
        // back to its own default.
        if (data.isRead != null) {
            intent.putExtra("isRead",data.isRead.intValue());
        }
        // Request code 64 is the value the launching Activity's onActivityResult receives when the
        // detail screen returns.
        context.startActivityForResult(intent, 64);
    }
}
