/*
 * Binds suppliers into item_supplier2 rows through BaseQuickAdapter. Company name, contact and
 * phone are shown as in SearchSupplierHolder, but the third field shows the enterprise type name
 * instead of the business scope. No click handling is set here.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SearchSupplierBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SearchSuppliser2Adapter extends BaseQuickAdapter<SearchSupplierBean.SearchSupplier.Supplier,com.chad.library.adapter.base.BaseViewHolder> {

    public SearchSuppliser2Adapter() {
        super(R.layout.item_supplier2);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final SearchSupplierBean.SearchSupplier.Supplier item) {

        helper.setText(R.id.tv_title, item.entpName);
        helper.setText(R.id.tv_content1, item.contactName);
        helper.setText(R.id.tv_content2, item.phone);
        helper.setText(R.id.tv_content3, item.entpTypeName);
    }

}
