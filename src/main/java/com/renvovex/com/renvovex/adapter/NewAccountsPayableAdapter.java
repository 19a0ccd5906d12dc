/*
 * Binds accounts-payable entries into list rows showing the source type, remaining amount, cost
 * number and name, company name and a selection icon; taps on the amount and on the icon go to the
 * adapter's child-click listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.NewAccountsPayableBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.DecimalFormat;

public class NewAccountsPayableAdapter extends BaseQuickAdapter<NewAccountsPayableBean, com.chad.library.adapter.base.BaseViewHolder> {

    public NewAccountsPayableAdapter(){
        super(R.layout.item_new_accounts_payable);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, NewAccountsPayableBean item) {
        helper.addOnClickListener(R.id.lastPayablePrice);
        helper.addOnClickListener(R.id.check);
        helper.setText(R.id.source_type_name,item.getSource_type_name());
        // The #.# pattern keeps at most one decimal and drops a trailing zero, so 1234.56 shows as
        // ¥1234.6 and 100.0 as ¥100.
        DecimalFormat df = new DecimalFormat("#.#");
        helper.setText(R.id.lastPayablePrice,"余："+"¥"+df.format(item.getLastPayablePrice()));
        helper.setText(R.id.costNo,item.getCostNo());
        helper.setText(R.id.costName,item.getCostName());
        helper.setText(R.id.entpName,item.getEntpName());
        ImageView imageView=helper.getView(R.id.check);

        // The icon only mirrors isChecked; this adapter never changes that value itself.
        if (item.isChecked()){
            imageView.setImageResource(R.mipmap.ok);
        }else {
            imageView.setImageResource(R.mipmap.xuanze);
        }
        CommonUtil.expandViewTouchDelegate(imageView, 100, 200, 100, 200);
    }
}
