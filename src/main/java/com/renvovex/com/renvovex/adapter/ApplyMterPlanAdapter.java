/*
 * Binds material plan rows for BaseQuickAdapter, filling name, spec, unit, count and time and
 * toggling indicators from each item's fields. Taps on item_more and excp are registered as child
 * clicks, which BaseQuickAdapter delivers to whatever item-child click listener the caller sets.
 * The caller can hide the more button on all rows by setting isMore to false and refreshing the
 * list.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ApplyMaterialBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ApplyMterPlanAdapter extends BaseQuickAdapter<ApplyMaterialBean, BaseViewHolder> {
    //默认为显示更多
    public boolean isMore;

    public ApplyMterPlanAdapter() {
        super(R.layout.item_apply_mter_plan);
        isMore = true;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyMaterialBean item) {
        helper.addOnClickListener(R.id.item_more);
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.item_more), 100, 100, 1001, 100);
        // The row number is the item's index in getData() plus one, so the third item shows 3.
        helper.setText(R.id.no, String.valueOf(getData().indexOf(item) + 1));
        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());
        // The cast requires getPlanCount to hold a String at run time, otherwise a
        // ClassCastException is thrown.
        helper.setText(R.id.planCount, (String) item.getPlanCount());
        helper.setText(R.id.planAppearTime, item.getPlanAppearTime());
        // BaseViewHolder.setGone shows the view when the flag is true and sets it GONE otherwise.
        // So remark appears only for non-empty remarks, and file appears only when attach_count is
        // above 0.
        helper.setGone(R.id.remark, !TextUtils.isEmpty(item.getRemark()));
        helper.setGone(R.id.file, item.getAttach_count() > 0);
        helper.setGone(R.id.item_more, isMore);
        // Only budget types 1 to 4 set an icon, and any other value leaves the image the view
        // already had.
        switch (item.getBudget_type()) {
            case 1:
                helper.setImageResource(R.id.budget_type, R.mipmap.ic_feiyusuan);
                break;
            case 2:
                helper.setImageResource(R.id.budget_type, R.mipmap.ic_yu);
                break;
            case 3:
                helper.setImageResource(R.id.budget_type, R.mipmap.ic_bang);
                break;
            case 4:
                helper.setImageResource(R.id.budget_type, R.mipmap.ic_fu);
                break;
        }
        if (item.getPlanQpyExcpId() != 0) {
            helper.setGone(R.id.excp, true);
        } else {
            helper.setGone(R.id.excp, false);
        }
        helper.addOnClickListener(R.id.excp);
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.excp), 50, 50, 50, 50);

    }
}
