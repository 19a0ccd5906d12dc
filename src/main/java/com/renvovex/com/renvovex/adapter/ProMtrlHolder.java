/*
 * Binds one material plan to a card showing its name, number, sub-project, planner and date, plus
 * a coloured status label. In purchase stages it also shows how many items are waiting to be
 * checked. A tap opens the plan bill screen in mode 2 with the plan's ids, names and status. That
 * screen is started for a result with request code 4, so the hosting activity's onActivityResult
 * sees it return. The context must be an Activity, or the cast on click throws.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProMtrlBean;
import com.renvovex.com.renvovex.ui.ProMtrlPlanBillActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

public class ProMtrlHolder extends BaseViewHolder<ProMtrlBean.ProMtrl> {

    private ImageView iv_icon;
    private TextView tv_title;
    private TextView tv_state;
    private TextView tv_checked;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private View space_line;
    private View view_top;
    private Context context;

    public ProMtrlHolder(ViewGroup itemView, Context context) {
        super(itemView, R.layout.item_pro_mtrl);
        this.context = context;
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_checked = (TextView) findViewById(R.id.tv_checked);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        view_top = findViewById(R.id.view_top);
    }

    @Override
    public void onItemViewClick(ProMtrlBean.ProMtrl proMtrlBean) {
        super.onItemViewClick(proMtrlBean);
        Intent intent = new Intent(context, ProMtrlPlanBillActivity.class);
        // planOrPur is always 2 from this holder, and the plan bill screen reads it under the same
        // key.
        intent.putExtra("planOrPur", 2);
        intent.putExtra("planStatus", proMtrlBean.planStatusNew);
        intent.putExtra("mtrlPlanId", proMtrlBean.planId);
        intent.putExtra("mtrlPlanName", proMtrlBean.mtrlPlanName);
        intent.putExtra("planStyle", proMtrlBean.planStyle);
        intent.putExtra("planUserName", proMtrlBean.planUserName);
        intent.putExtra("prchUserName", proMtrlBean.prchUserName);
        intent.putExtra("checkUserName",proMtrlBean.checkUserName);
        //里面有一个回调，需要得到结果
        ((Activity) context).startActivityForResult(intent, 4);
    }

    @Override
    public void setData(ProMtrlBean.ProMtrl proMtrlBean) {
        super.setData(proMtrlBean);
        // The first row hides both its separator and its top spacer, and every later row shows
        // both.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
            view_top.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
            view_top.setVisibility(View.VISIBLE);
        }
        tv_title.setText(proMtrlBean.mtrlPlanName);
        tv_content1.setText(proMtrlBean.mtrlPlanNo);
        tv_content2.setText(proMtrlBean.subProjName);
        tv_content3.setText(proMtrlBean.planUserName);
        // Only the date part of planTime is shown, in year/month/day order with slashes.
        tv_content4.setText(DateUtils.formatTimeToString(proMtrlBean.planTime, "yyyy/MM/dd"));
        iv_icon.setImageResource(R.mipmap.img_mtrl);
        // Statuses 1 to 6 map to labels with inline font colours. Any other value hits default and
        // leaves the text a recycled view last had.
        switch (proMtrlBean.planStatusNew) {
            case 1:
                tv_state.setText(Html.fromHtml("<font color='#38CC38'>待提交</font>"));
                break;
            case 2:
                tv_state.setText(Html.fromHtml("<font color='#FFA816'>审批中</font>"));
                break;
            case 3:
                tv_state.setText(Html.fromHtml("<font color='#ff7373'>已驳回</font>"));
                break;
            case 4:
                tv_state.setText(Html.fromHtml("<font color='#38CC38'>待采购</font>"));
                break;
            case 5:
                tv_state.setText(Html.fromHtml("<font color='#0EB0FF'>采购中</font>"));
                break;
            case 6:
                tv_state.setText(Html.fromHtml("<font color='#0EB0FF'>采购完成</font>"));
                break;
            default:
                break;
        }

        // The pending-check line appears only in statuses 4 to 6 and only for a positive count.
        // For example, status 5 with waitToCheckCount 3 shows 待点收：3, while status 2 with the same
        // count hides it.
        switch (proMtrlBean.planStatusNew) {
            case 4:
            case 5:
            case 6:
                if (proMtrlBean.waitToCheckCount > 0) {
                    tv_checked.setVisibility(View.VISIBLE);
                    tv_checked.setText("待点收：" + proMtrlBean.waitToCheckCount);
                } else {
                    tv_checked.setVisibility(View.GONE);
                }
                break;
            default:
                tv_checked.setVisibility(View.GONE);
                break;
        }
    }
}
