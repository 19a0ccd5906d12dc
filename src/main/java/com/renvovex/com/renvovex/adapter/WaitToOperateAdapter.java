/*
 * Shows one pending fund or cost document per row, with project, contract, cost name, number,
 * creation time and a status label. Fixed defaults for the labels, the detail hint and the image
 * are set first. The fund-source type then overrides them, renaming the name and number labels,
 * showing or hiding the contract row, and for type 4 replacing the detail hint.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WaitToOperateBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WaitToOperateAdapter extends BaseQuickAdapter<WaitToOperateBean, BaseViewHolder> {

    public WaitToOperateAdapter() {
        super(R.layout.item_wait_to_operate);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitToOperateBean item) {
        helper.setText(R.id.fundRescName, item.getFundRescName());
        helper.setText(R.id.projectName, item.getProjectName());
        helper.setText(R.id.cntrName, item.getCntrName());
        helper.setText(R.id.costName, item.getCostName());
        helper.setText(R.id.costNo, item.getCostNo());
        helper.setText(R.id.create_time_str, item.getCreate_time_str());
        // Only statuses 1 (saved) and 4 (rejected) set a label and color here.
        switch (item.getStatus()) {
            case 1:
                helper.setText(R.id.status, "已保存");
                helper.setTextColor(R.id.status, Color.parseColor("#999999"));
                break;
            case 4:
                helper.setText(R.id.status, "被驳回");
                helper.setTextColor(R.id.status, Color.parseColor("#FF6060"));
                break;
        }
        // Each bind restores these defaults before the fund-source switch, so a recycled row never
        // keeps another type's labels. In this library, setGone(true) shows a view and
        // setGone(false) removes it.
        helper.setGone(R.id.image, true);
        helper.setText(R.id.read_title, "查看详情");
        helper.setText(R.id.costNameTile, "结算单名称");
        helper.setText(R.id.costNoTile, "结算单编号");
        switch (item.getFundResc()) {
            case 1:
                helper.setGone(R.id.cntrNameLayout, true);
                break;
            // Type 2 keeps the contract row and renames the labels to valuation-bill wording.
            case 2:
                helper.setText(R.id.costNameTile, "计价单名称");
                helper.setText(R.id.costNoTile, "计价单编号");
                helper.setGone(R.id.cntrNameLayout, true);
                break;
            case 3:
                helper.setGone(R.id.cntrNameLayout, false);
                break;
            // Type 4 hides the contract row and the image and says the record can only be viewed
            // on a computer.
            case 4:
                helper.setGone(R.id.cntrNameLayout, false);
                helper.setText(R.id.costNameTile, "计划单名称");
                helper.setText(R.id.costNoTile, "计划单编号");
                helper.setText(R.id.read_title, "仅支持电脑端查看");
                helper.setGone(R.id.image, false);
                break;
        }
    }
}
