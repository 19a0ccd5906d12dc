/*
 * Binds one approval application to a list row and opens its detail screen when the row is tapped.
 * onInitializeView looks up the row's views into fields, and setData fills them from a MyExaMine,
 * choosing the status colours and label from apprStatus. onItemViewClick copies the item's fields
 * into an Intent for MyApplicationDetActivity. The Activity given to the constructor is kept so
 * the click can start that screen for a result.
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

import com.renvovex.com.renvovex.bean.MyExaMineBean;
import com.renvovex.com.renvovex.ui.MyApplicationDetActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.Serializable;

public class MyExaMineHolder extends BaseViewHolder<MyExaMineBean.MyExaMine> {

    /**
     * tv_ungress shows the applicant name and carries the status badge, tv_state shows the project
     * name and tv_apprstate shows the status word. All of these stay null until onInitializeView
     * has run.
     */
    private TextView tv_title, tv_state, tv_ungress, tv_content, tv_time, tv_apprstate;
    /**
     * Held as an Activity rather than a Context because onItemViewClick needs
     * startActivityForResult.
     */
    private Activity context;
    private View space_line;

    private View space_view;


    public MyExaMineHolder(Activity context, ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        this.context = context;

    }

    @Override
    public void setData(MyExaMineBean.MyExaMine data) {
        super.setData(data);


        // The first row hides both spacers so no gap or divider sits above the list, and every
        // other row shows them. Both branches set visibility because a recycled row may earlier
        // have been bound at another position.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
            space_view.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
            space_view.setVisibility(View.VISIBLE);
        }
        tv_title.setText(data.tmplName);
        tv_content.setText(data.shortApplyConetnt);
        // applyTime is formatted by DateUtils to day-and-minute precision and put after a fixed
        // label.
        tv_time.setText("申请时间: " + DateUtils.formatTimeToString(data.applyTime, "yyyy/MM/dd HH:mm"));
        tv_state.setText(data.projectName);
        tv_ungress.setText(data.applyUserName);

        // Each status from 1 to 4 sets four things together: the badge background, the badge text
        // colour, the status word and the word's colour, so badge and word always match. Any other
        // value changes none of them.
        switch (data.apprStatus) {
            case 1:
                tv_ungress.setBackgroundResource(R.drawable.appring_embg);
                tv_ungress.setTextColor(Color.parseColor("#44b549"));
                tv_apprstate.setText("审批中");
                tv_apprstate.setTextColor(Color.parseColor("#44b549"));

                break;
            case 2:
                tv_ungress.setBackgroundResource(R.drawable.agree_embg);
                tv_ungress.setTextColor(Color.parseColor("#4db892"));
                tv_apprstate.setText("同意");
                tv_apprstate.setTextColor(Color.parseColor("#4db892"));
                break;
            case 3:
                tv_ungress.setBackgroundResource(R.drawable.icon_stroke);
                tv_ungress.setTextColor(Color.parseColor("#f8b62a"));
                tv_apprstate.setText("不同意");
                tv_apprstate.setTextColor(Color.parseColor("#f8b62a"));
                break;
            case 4:
                tv_ungress.setBackgroundResource(R.drawable.exa_icon4);
                tv_ungress.setTextColor(Color.parseColor("#3392d6"));
                tv_apprstate.setText("未处理");
                tv_apprstate.setTextColor(Color.parseColor("#3392d6"));
                break;

        }

    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        // setData uses every one of these fields without a null check, so this lookup must happen
        // before any binding.
        space_line = findViewById(R.id.space_line);
        space_view = findViewById(R.id.space_view);
        tv_title = (TextView) findViewById(R.id.tv_title);

        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_ungress = (TextView) findViewById(R.id.tv_ungress);
        tv_apprstate = (TextView) findViewById(R.id.tv_apprstate);
        // Forced visible here because setData only changes its text and colour.
        tv_apprstate.setVisibility(View.VISIBLE);

    }

    @Override
    public void onItemViewClick(MyExaMineBean.MyExaMine data) {
        super.onItemViewClick(data);

        // The detail screen reads each extra back under these keys, so renaming a key here needs
        // the same change there. Note that applyId carries data.id and targetNo carries
        // data.targetId.
        Intent intent = new Intent(context, MyApplicationDetActivity.class);
        intent.putExtra("title", "我的审批详情");
        intent.putExtra("apprStatus", data.apprStatus);
        intent.putExtra("applyTime", data.applyTime);
        intent.putExtra("applyContent", data.applyContent);
        // The cast picks the Serializable overload of putExtra, and it throws ClassCastException
        // at run time if the list's class is not Serializable.
        intent.putExtra("attaches", (Serializable) data.attaches);
        // templetNodes is a String array, so it travels in a Bundle that putExtras merges into the
        // same extras as the single putExtra calls.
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
        intent.putExtra("isApprave", data.isApprave);
        intent.putExtra("applyId", data.id);
        intent.putExtra("nodeLevel", data.nodeLevel);
        intent.putExtra("jumpType", data.jumpType);
        intent.putExtra("targetNo", data.targetId);
        intent.putExtra("projId", data.projId);

        // A constant flag, true for every launch from this row.
        intent.putExtra("isApp", true);

        intent.putExtra("planStatus", data.planStatus);
        intent.putExtra("mtrlPlanName", data.mtrlPlanName);
        intent.putExtra("baseType", data.baseType);
        intent.putExtra("settleName", data.settleName);
        intent.putExtra("innerObjId", data.innerObjId);
        intent.putExtra("otherCostDetails", (Serializable) data.otherCostDetails);

        // Request code 1 routes the detail screen's result back to onActivityResult of the
        // Activity given to the constructor.
        context.startActivityForResult(intent, 1);

    }

}
