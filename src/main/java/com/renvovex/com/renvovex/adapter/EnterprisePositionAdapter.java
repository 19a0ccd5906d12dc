/*
 * Binds each position row to the item_project_title layout, filling in the post name, the employee
 * count and the approver name. It also sets a colored circle avatar and a short text label on that
 * avatar. The circle color cycles through six drawables according to the item's position in the
 * adapter data. The label is taken from the start of the post name.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.EnterprisePositionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class EnterprisePositionAdapter extends BaseQuickAdapter<EnterprisePositionBean, com.chad.library.adapter.base.BaseViewHolder> {


    public EnterprisePositionAdapter() {
        super(R.layout.item_project_title);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, EnterprisePositionBean item) {
        helper.setText(R.id.apprPostName, item.getPostName());
        helper.setText(R.id.empCount, "(" + item.getEmpCount() + ")");
        helper.setText(R.id.apprUserName, item.getApprUserName());
        // indexOf compares with equals, so items that are equal all get the index of the first
        // match and share its color.
        int index = getData().indexOf(item);
        // The index picks one of six colors in rotation. For example, index 7 gives 7 % 6 = 1,
        // which selects circle_37cc37, and index 12 wraps back to 0, which selects circle_ffa715.
        int TypeNum = index % 6;
        switch (TypeNum) {
            case 0:
                helper.setImageResource(R.id.iv_headface, R.drawable.circle_ffa715);
                break;
            case 1:
                helper.setImageResource(R.id.iv_headface, R.drawable.circle_37cc37);
                break;
            case 2:
                helper.setImageResource(R.id.iv_headface, R.drawable.circle_11d4c3);
                break;
            case 3:
                helper.setImageResource(R.id.iv_headface, R.drawable.circle_21b5ff);
                break;
            case 4:
                helper.setImageResource(R.id.iv_headface, R.drawable.circle_a27aff);
                break;
            case 5:
                helper.setImageResource(R.id.iv_headface, R.drawable.circle_ff7373);
                break;
        }
        // The avatar label uses the post name. It takes the first two characters, so "Manager"
        // becomes "Ma", or the whole name when it is one character long. An empty or null name
        // leaves tv_family_name untouched.
        String contractName = item.getPostName();
        if (!TextUtils.isEmpty(contractName)) {
            if (contractName.length() < 2) {
                helper.setText(R.id.tv_family_name, contractName);
            } else {
                helper.setText(R.id.tv_family_name, contractName.substring(0, 2));
            }
        }
    }
}
