/*
 * Lists procedure templates with an on/off state and an exception marker, and opens
 * ProcedureEditActivity for the tapped row. The adapter is its own click listener. convert stores
 * each row's bean on the row view under a resource-id tag key, and onClick reads it back to build
 * the edit intent.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProcedureInnerBean;
import com.renvovex.com.renvovex.ui.ProcedureEditActivity;

import java.util.List;

public class ProcedureAdapter extends AZhuRecyclerBaseAdapter<ProcedureInnerBean.ProcedureInner> implements View.OnClickListener {

    /**
     * Passed unchanged to the edit screen as the isProject extra.
     */
    boolean isProject;

    public ProcedureAdapter(Activity context, List<ProcedureInnerBean.ProcedureInner> datas, int resLayoutId, boolean isProject) {
        super(context, datas, resLayoutId);
        this.isProject = isProject;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ProcedureInnerBean.ProcedureInner bean, int position) {
        holder.setText(R.id.tv_typename, bean.tmplName);
        switch (bean.on_off) {
            case 1:
                holder.setText(R.id.tv_state, "已开启");
                holder.setTextColorRes(R.id.tv_state, R.color.aztheme);
                break;
            case 2:
                holder.setText(R.id.tv_state, "已关闭");
                holder.setTextColorRes(R.id.tv_state, R.color.text_black3);
                break;
        }

        // Any haveExcp other than 1 hides the marker.
        if (bean.haveExcp == 1) {
            holder.setVisible(R.id.haveExcp, true);
        } else {
            holder.setVisible(R.id.haveExcp, false);
        }


        // The tag is rewritten on every bind, so a recycled row always carries the bean now shown
        // in it.
        LinearLayout mLinearLayout = (LinearLayout) holder.getConvertView();
        mLinearLayout.setOnClickListener(this);
        // a resource id serves as the unique tag key
        mLinearLayout.setTag(R.drawable.weather_bg, bean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
        ProcedureInnerBean.ProcedureInner mProcedureInner = (ProcedureInnerBean.ProcedureInner) v.getTag(R.drawable.weather_bg);
        // Builds the intent with editType 2 and the row's tempId, and starts it for a result with
        // request code 1 on mContext, so the hosting screen receives the outcome.
        Intent intent = new Intent(mContext, ProcedureEditActivity.class);
        intent.putExtra("editType", 2);
        intent.putExtra("tempId", mProcedureInner.tempId);
        intent.putExtra("isProject", isProject);

        mContext.startActivityForResult(intent, 1);
    }
}
