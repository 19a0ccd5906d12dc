/*
 * Binds one "copied to me" approval record into a list row and opens its detail screen on tap.
 * onInitializeView looks up the row's views once; setData then fills them with the template,
 * summary, formatted apply time, project and applicant, and colours the applicant badge and status
 * label by approval status. onItemViewClick copies almost every field of the record into an Intent
 * for MyApplicationDetActivity. The view fields are only assigned in onInitializeView, so setData
 * depends on it having run first.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.CopyForMeBean;
import com.renvovex.com.renvovex.ui.MyApplicationDetActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.Serializable;

public class CopyForMeHolder extends BaseViewHolder<CopyForMeBean.CopyForMe> {

    private TextView tv_title, tv_content, tv_time, tv_state, tv_ungress,tv_apprstate;
    private View space_line, space_view;

    /**
     * Supplied by the creator of the holder and used only to start the detail activity.
     */
    private Context context;
    public CopyForMeHolder(Context context,ViewGroup parent,int layoutId) {
        super(parent,layoutId);
        this.context=context;
    }

    @Override
    public void setData(CopyForMeBean.CopyForMe data) {
        super.setData(data);
        // The separators are hidden only for the first row so the list has no leading gap. Both
        // branches are needed because a holder bound at position 0 can later be rebound elsewhere.
        if (getLayoutPosition() == 0){
            space_line.setVisibility(View.GONE);
            space_view.setVisibility(View.GONE);
        }else {
            space_line.setVisibility(View.VISIBLE);
            space_view.setVisibility(View.VISIBLE);
        }
        tv_title.setText(data.tmplName);
        tv_content.setText(data.shortApplyConetnt);
        // applyTime is formatted with the "yyyy/MM/dd HH:mm" pattern after a fixed "申请时间: "
        // prefix.
        tv_time.setText("申请时间: " + DateUtils.formatTimeToString(data.applyTime, "yyyy/MM/dd HH:mm"));
        tv_state.setText(data.projectName);
        tv_ungress.setText(data.applyUserName);
        // Status 1 is in approval, 2 agreed and 3 not agreed, and each sets a matching badge
        // drawable and colour. Any other value changes neither tv_ungress's styling nor
        // tv_apprstate, so they keep what the view already showed.
        switch (data.apprStatus){
            case 1:
                tv_ungress.setBackgroundResource(R.drawable.appring_embg);
                tv_ungress.setTextColor(Color.parseColor("#44b549"));
                tv_apprstate.setText( "审批中");
                tv_apprstate.setTextColor(Color.parseColor("#44b549"));
                break;
            case 2:
                tv_ungress.setBackgroundResource(R.drawable.agree_embg);
                tv_ungress.setTextColor(Color.parseColor("#4db892"));
                tv_apprstate.setText( "同意");
                tv_apprstate.setTextColor(Color.parseColor("#4db892"));
                break;
            case 3:
                tv_ungress.setBackgroundResource(R.drawable.icon_stroke);
                tv_ungress.setTextColor(Color.parseColor("#f8b62a"));
                tv_apprstate.setText( "不同意");
                tv_apprstate.setTextColor(Color.parseColor("#f8b62a"));
                break;
        }
    }
    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        space_view= findViewById(R.id.space_view);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_time = findViewById(R.id.tv_time);
        tv_state = findViewById(R.id.tv_state);
        tv_ungress=findViewById(R.id.tv_ungress);
        tv_apprstate=findViewById(R.id.tv_apprstate);
    }

    @Override
    public void onItemViewClick(CopyForMeBean.CopyForMe data) {
        super.onItemViewClick(data);
        Intent intent = new Intent(context, MyApplicationDetActivity.class);
        intent.putExtra("title", "抄送给我的详情");
        // apprType is read from the static AppContext field, not from the record.
        intent.putExtra("apprType", AppContext.apprType);
        intent.putExtra("apprStatus", data.apprStatus);
        intent.putExtra("applyTime", data.applyTime);
        intent.putExtra("applyContent", data.applyContent);
        // attaches, approveHistories and unusuals travel as Serializable extras, so their runtime
        // types must implement Serializable.
        intent.putExtra("attaches", (Serializable) data.attaches);
        // The string array goes in through a separate Bundle that putExtras merges into the
        // intent's extras.
        Bundle bundle = new Bundle();
        bundle.putStringArray("templetNodes", data.templetNodes);
        intent.putExtras(bundle);
        intent.putExtra("remark", data.remark);
        intent.putExtra("approveHistories", (Serializable) data.approveHistories);
        intent.putExtra("applyUserName", data.applyUserName);
        intent.putExtra("postName", data.postName);
        intent.putExtra("headImageUrl", data.headImageUrl);
        intent.putExtra("tmplName", data.tmplName);
        intent.putExtra("projectName", data.projectName);
        intent.putExtra("jumpType", data.jumpType);
        // The receiving screen reads targetId under the key "targetNo".
        intent.putExtra("targetNo", data.targetId);
        intent.putExtra("projId", data.projId);
        intent.putExtra("isApp", true);
        intent.putExtra("planStatus", data.planStatus);
        intent.putExtra("mtrlPlanName", data.mtrlPlanName);
        intent.putExtra("baseType", data.baseType);
        intent.putExtra("settleName", data.settleName);
        intent.putExtra("unusuals", (Serializable) data.unusuals);
        intent.putExtra("unusualObjName", data.unusualObjName);
        intent.putExtra("unusualUserName", data.unusualUserName);
        intent.putExtra("basicTypeName", data.basicTypeName);
        context.startActivity(intent);
    }

}
