/*
 * Lists contracts with a single-choice checkmark. Tapping a row checks it, unchecks the previously
 * recorded choice and redraws the whole list. Binding each checked row records it as the current
 * choice, which the host reads through getContractItemBean.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ContractItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class InputContractListAdapter extends BaseQuickAdapter<ContractItemBean, com.chad.library.adapter.base.BaseViewHolder> {
    public InputContractListAdapter() {
        super(R.layout.input_contract_item);
    }

    /**
     * Updated only while binding a checked row, so it stays null until a checked item has been
     * bound.
     */
    ContractItemBean mContractItemBean;

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final ContractItemBean item) {
        helper.setText(R.id.cntrName, item.getCntrName());
        helper.setText(R.id.cntrNo, "合同编号：" + item.getCntrNo());
        helper.setText(R.id.cntrParty, "合同方：" + item.getCntrParty());

        //  选中状态
        ImageView check = helper.getView(R.id.check);
        // The unchecked icon is set first so that a recycled row cannot keep a stale checkmark.
        check.setBackground(mContext.getDrawable(R.mipmap.xuanze));
        if (item.isChecked()){
            mContractItemBean = item;
            check.setBackground(mContext.getDrawable(R.mipmap.ok));
        }
        LinearLayout itemLL = helper.getView(R.id.item_layout);
        itemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, if A is checked and B is tapped, B becomes checked, A is cleared,
                // and the full refresh rebinds B so that it becomes the recorded choice.
                item.setChecked(true);
                if(mContractItemBean!=null&&!item.equals(mContractItemBean)){
                    mContractItemBean.setChecked(false);
                }
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Returns the last choice recorded during binding, or null if none has been recorded.
     */
    public ContractItemBean getContractItemBean() {
        return mContractItemBean;
    }
}
