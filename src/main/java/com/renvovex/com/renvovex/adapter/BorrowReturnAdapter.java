/*
 * Lists borrowed materials with their borrowed count and stock number. A "more" control appears
 * only for the current project's charge user or check user.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.BorrowReturnBean;
import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BorrowReturnAdapter extends BaseQuickAdapter<BorrowReturnBean, com.chad.library.adapter.base.BaseViewHolder> {
    /**
     * This must be set before any row binds, because convert reads it with no null check.
     */
    public ProjectsBean projectsBean;

    public BorrowReturnAdapter() {
        super(R.layout.item_borrow_return);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final BorrowReturnBean item) {
        // Taps on "more" go to the adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.more);

        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());//单位
        helper.setText(R.id.count_jieyong, item.getCount_jieyong());
        helper.setText(R.id.stock_no, item.getStock_no());
        // Enlarges the "more" tap area by 100 on each side.
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.more),100,100,100,100);

        // The control is visible only when the logged-in AppContext.userNo matches the project's
        // charge user number or its check user number.
        helper.setGone(R.id.more,
                projectsBean.getChargeUserNo() == AppContext.userNo
                        || projectsBean.getCheckUserNo() == AppContext.userNo
        );
    }


}
