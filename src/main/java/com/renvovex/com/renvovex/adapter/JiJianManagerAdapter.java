/*
 * Copies each JiJianBean's fields unformatted into the text views of an item_jijian_manager row,
 * and exposes a more_oper button whose taps reach the adapter's child-click listener.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.JiJianBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class JiJianManagerAdapter extends BaseQuickAdapter<JiJianBean, com.chad.library.adapter.base.BaseViewHolder> {

    public JiJianManagerAdapter() {
        super(R.layout.item_jijian_manager);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, JiJianBean item) {

        helper.addOnClickListener(R.id.more_oper);

        // Passes 100 for each of the four sides to CommonUtil.expandViewTouchDelegate for the
        // more_oper view.
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.more_oper), 100, 100, 100, 100);

        helper.setText(R.id.workName, item.getWorkName());

        helper.setText(R.id.workContent, item.getWorkContent());

        helper.setText(R.id.unit, item.getUnit());

        helper.setText(R.id.count_total, item.getCount_total());

        helper.setText(R.id.jijian_no, item.getJijian_no());

        helper.setText(R.id.sign_name, item.getSign_name());

        helper.setText(R.id.price_cankao, item.getPrice_cankao());
    }
}
