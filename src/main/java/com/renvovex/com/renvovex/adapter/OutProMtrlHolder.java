/*
 * A view holder for one project material row in the outbound list, built on the project's own
 * BaseViewHolder. onInitializeView looks up the four text views and setData fills them, so setData
 * must run after onInitializeView. Clicking the row opens OutMtrlActivity for that material, with
 * its project, sub-project, count, spec and unit fields as extras.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.OutProMtrlBean;
import com.renvovex.com.renvovex.ui.OutMtrlActivity;
import com.renvovex.com.renvovex.util.CommonUtil;

public class OutProMtrlHolder extends BaseViewHolder<OutProMtrlBean.OutProMtrl> {
    private TextView tv_specBrand, tv_planCount, tv_mtrlName, tv_unit;
    private Activity context;

    public OutProMtrlHolder(Activity context, ViewGroup parent) {
        super(parent, R.layout.item_outstockbill);
        this.context = context;
    }

    @Override
    public void setData(OutProMtrlBean.OutProMtrl data) {
        super.setData(data);
        tv_mtrlName.setText(data.mtrlName.trim());
        tv_specBrand.setText(data.specBrand);
        // The remaining count is shown through CommonUtil.subZeroAndDot rather than as the raw
        // value.
        tv_planCount.setText(CommonUtil.subZeroAndDot(data.lastCount));
        tv_unit.setText(data.unit);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_specBrand = (TextView) findViewById(R.id.tv_specBrand);
        tv_planCount = (TextView) findViewById(R.id.tv_planCount);
        tv_mtrlName = (TextView) findViewById(R.id.tv_mtrlName);
        tv_unit = (TextView) findViewById(R.id.tv_unit);
    }

    @Override
    public void onItemViewClick(OutProMtrlBean.OutProMtrl data) {
        super.onItemViewClick(data);
        Intent intent = new Intent(context, OutMtrlActivity.class);
        intent.putExtra("projId", data.projId);
        intent.putExtra("subProjId", data.subProjId);
        intent.putExtra("mtrlId", data.mtrlId);
        intent.putExtra("mtrlName", data.mtrlName);
        intent.putExtra("subProjName", data.subProjName);
        intent.putExtra("lastCount", data.lastCount);
        intent.putExtra("prchCount", data.prchCount);
        intent.putExtra("specBrand", data.specBrand);
        intent.putExtra("unit", data.unit);
        // The activity is started for a result with request code 0 on the Activity given to the
        // constructor, so the result goes to that activity and not to this holder.
        context.startActivityForResult(intent, 0);
    }
}
