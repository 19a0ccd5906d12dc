/*
 * Shows one approval entry as a row of text and, when the row is tapped, opens the approval detail
 * screen with the entry's fields packed into the intent. onInitializeView finds the child views
 * and keeps them in fields. setData then fills those views from the entry, so it needs
 * onInitializeView to have run first, or the view fields are still null. onItemViewClick copies
 * the entry into intent extras and starts the detail activity for a result. The stored Activity is
 * what makes starting for a result possible.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ExaMineNBean;
import com.renvovex.com.renvovex.ui.MyApplicationDetActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.Serializable;

public class MainWaitExaHolder extends BaseViewHolder<ExaMineNBean.ExaMine>{

    private TextView tv_title,tv_content,tv_time,tv_state,tv_ungress;
    private View space_line;
    /**
     * Kept as an Activity rather than a plain Context because startActivityForResult is only
     * available on Activity.
     */
    private Activity context;
    public int apprType;
    public MainWaitExaHolder(Activity context, ViewGroup parent, int res) {
        super(parent, res);
        this.context = context;
    }

    @Override
    public void setData(final ExaMineNBean.ExaMine data) {
        super.setData(data);
        tv_title.setText(data.tmplName);
        tv_content.setText(data.shortApplyConetnt);
        // The pattern gives a four-digit year, month and day separated by slashes, then the time
        // in 24-hour hours and minutes.
        tv_time.setText(DateUtils.formatTimeToString(data.applyTime,"yyyy/MM/dd HH:mm"));
        tv_state.setText(data.projectName);
        tv_ungress.setText(data.applyUserName);
        // The badge background is set again on every bind, so a recycled row always shows the same
        // badge style whatever it showed before.
        tv_ungress.setBackgroundResource(R.drawable.appring_21b5ff);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_ungress = (TextView) findViewById(R.id.tv_ungress);

    }

    @Override
    public void onItemViewClick(ExaMineNBean.ExaMine data) {
        super.onItemViewClick(data);
        // The apprType extra below is always the constant 2; the holder's public apprType field is
        // not read here.
        Intent intent=new Intent(context, MyApplicationDetActivity.class);
        //================apprType=2我批我的======================
        intent.putExtra("apprType",2);
        intent.putExtra("apprStatus",data.apprStatus);
        intent.putExtra("applyTime",data.applyTime);
        intent.putExtra("applyContent",data.applyContent);
        intent.putExtra("attach",data.attach);
        // templetNodes goes into a separate Bundle, and putExtras merges that Bundle into the
        // intent's extras, so the receiver reads it by key like any other extra.
        Bundle bundle =new Bundle();
        bundle.putStringArray("templetNodes",data.templetNodes);
        intent.putExtras(bundle);
        intent.putExtra("remark",data.remark);
        // The cast to Serializable throws ClassCastException at runtime if the list's concrete
        // class does not implement Serializable.
        intent.putExtra("approveHistories",(Serializable) data.approveHistories);
        intent.putExtra("applyUserName",data.applyUserName);
        intent.putExtra("postName",data.postName);
        intent.putExtra("headImageUrl",data.headImageUrl);
        intent.putExtra("tmplName",data.tmplName);
        intent.putExtra("projectName",data.projectName);
        intent.putExtra("isApprave",data.isApprave);

        // Some keys differ from the field names (applyId from id, targetNo from targetId), so the
        // receiving screen must read these key strings.
        intent.putExtra("applyId",data.id);
        intent.putExtra("nodeLevel",data.nodeLevel);//当前是第几批
        intent.putExtra("jumpType",data.jumpType);
        intent.putExtra("targetNo",data.targetId);//进场 no
        intent.putExtra("projId",data.projId);
        intent.putExtra("planStatus",data.planStatus);
        intent.putExtra("mtrlPlanName",data.mtrlPlanName);
        intent.putExtra("baseType",data.baseType);
        intent.putExtra("settleName",data.settleName);
        intent.putExtra("checkStatus",data.checkStatus);
        /**==========成员消费=============**/
        intent.putExtra("innerObjId",data.innerObjId);
        intent.putExtra("costName",data.costName);
        intent.putExtra("attachCount",data.attachCount);
        intent.putExtra("innerType",data.innerType);
        intent.putExtra("costNo",data.costNo);
        intent.putExtra("mtrlPlanId",data.mtrlPlanId);
        intent.putExtra("costId",data.costId);
        intent.putExtra("payableId",data.payableId);
        intent.putExtra("planStyle",data.planStyle);
        intent.putExtra("tmplTypeName",data.tmplTypeName);
        intent.putExtra("applyNo",data.applyNo);
        intent.putExtra("cntrId",data.cntrId);
        intent.putExtra("valuateId",data.valuateId);
        intent.putExtra("fundResc",data.fundResc);
        intent.putExtra("planUserName",data.planUserName);
        intent.putExtra("prchUserName",data.prchUserName);
        intent.putExtra("checkUserName",data.checkUserName);
        intent.putExtra("planStatusNew",data.planStatusNew);
        intent.putExtra("cntrSource",data.cntrSource);
        intent.putExtra("unusuals",(Serializable) data.unusuals);
        intent.putExtra("unusualObjName",data.unusualObjName);
        intent.putExtra("unusualUserName",data.unusualUserName);
        intent.putExtra("basicTypeName",data.basicTypeName);
        intent.putExtra("otherCostDetails",(Serializable) data.otherCostDetails);
        intent.putExtra("entpId",data.entpId);

        // The calling activity's onActivityResult receives request code 6 when this detail screen
        // returns.
        context.startActivityForResult(intent,6);
    }
}
