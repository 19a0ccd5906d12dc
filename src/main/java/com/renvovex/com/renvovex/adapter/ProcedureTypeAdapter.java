/*
 * Lists procedure template types with their template and exception counts, and opens
 * ProcedureInnerActivity for the tapped type. onClick reads back the bean that convert stored on
 * the row view and uses it to fill the intent.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProcedureTypeBean;
import com.renvovex.com.renvovex.ui.ProcedureInnerActivity;

import java.util.List;

public class ProcedureTypeAdapter extends AZhuRecyclerBaseAdapter<ProcedureTypeBean.ProcedureType> implements View.OnClickListener {


    public ProcedureTypeAdapter(Activity context, List<ProcedureTypeBean.ProcedureType> datas, int resLayoutId) {
        super(context, datas, resLayoutId);
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ProcedureTypeBean.ProcedureType bean, int position) {
        holder.setText(R.id.tv_typename, bean.tmplTypeName);
        holder.setText(R.id.tv_tempCount, String.valueOf(bean.tempCount));
        // A count of 3 reads (3). A count of zero or less clears the text, so a recycled row drops
        // an earlier count.
        if (bean.excpCount>0) {
            holder.setText(R.id.tv_excpCount, "("+bean.excpCount+")");
        }else {
            holder.setText(R.id.tv_excpCount, null);
        }
        // Rebinding the listener and the tag on each bind keeps recycled rows tied to their
        // current bean.
        LinearLayout mLinearLayout = (LinearLayout) holder.getConvertView();
        mLinearLayout.setOnClickListener(this);
        // a resource id serves as the unique tag key
        mLinearLayout.setTag(R.drawable.weather_bg, bean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
        ProcedureTypeBean.ProcedureType mProcedureType = (ProcedureTypeBean.ProcedureType) v.getTag(R.drawable.weather_bg);
        Intent intent = new Intent(mContext, ProcedureInnerActivity.class);
        intent.putExtra("tempTypeId", mProcedureType.tempTypeId);
        intent.putExtra("tmplTypeName", mProcedureType.tmplTypeName);
        // Type names containing 内置 also get itemType 2; other names get no itemType extra. The
        // result comes back under request code 2.
        if (mProcedureType.tmplTypeName.contains("内置")) {
            intent.putExtra("itemType",2);
        }
        mContext.startActivityForResult(intent, 2);
    }
}
