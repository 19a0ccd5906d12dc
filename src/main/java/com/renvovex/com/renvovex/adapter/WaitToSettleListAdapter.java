/*
 * Shows items waiting to be settled, one material per row, with a "more" button that has an
 * enlarged touch target. The remark, attachment and count badges appear only when their values are
 * present or non-zero. The budget type picks one of four icons.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WaitToSettleBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WaitToSettleListAdapter extends BaseQuickAdapter<WaitToSettleBean, BaseViewHolder> {
    public WaitToSettleListAdapter() {
        super(R.layout.item_wait_to_settl);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitToSettleBean item) {
        helper.addOnClickListener(R.id.item_more);
        // Registers the more button as a child click, and the CommonUtil call receives 100 for all
        // four extents around it.
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.item_more), 100, 100, 100, 100);
        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());
        helper.setText(R.id.planCount, item.getPlanCount());
        helper.setText(R.id.planAppearTime, item.getPlanAppearTime());
        helper.setText(R.id.prchNo, item.getPrchNo());

        // setGone(true) shows the view: the remark shows only when it is non-empty, and the file
        // badge only when there is at least one attachment.
        helper.setGone(R.id.remark, !TextUtils.isEmpty(item.getRemark()));
        helper.setGone(R.id.file, item.getAttach_count() > 0);
        // The counts are strings. The empty check runs first, so Double.valueOf never sees "".
        // Values such as "0" or "0.00" parse to 0 and hide the badge.
        helper.setGone(R.id.checkCount, !TextUtils.isEmpty(item.getCheckCount()) && Double.valueOf(item.getCheckCount()) != 0);
        helper.setGone(R.id.prchCount, !TextUtils.isEmpty(item.getPrchCount()) && Double.valueOf(item.getPrchCount()) != 0);
        // Budget types 1 to 4 each map to their own icon; any other value leaves the image the
        // recycled view already had.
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
    }
}
