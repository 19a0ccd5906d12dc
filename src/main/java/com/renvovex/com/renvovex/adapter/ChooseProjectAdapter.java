/*
 * Shows one row per open project with its name, a corner decoration chosen by list position, and a
 * check icon. The icon only reflects the bean's checked flag, because this adapter never changes
 * that flag itself.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChooseProjectAdapter extends BaseQuickAdapter<AllOpenProjectBean, com.chad.library.adapter.base.BaseViewHolder> {
    public ChooseProjectAdapter() {
        super(R.layout.item_choose_project);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, AllOpenProjectBean item) {
        helper.setText(R.id.tv_projectName, item.getProjectName());
        // The decoration repeats every four rows, using the item's index in the data list. For
        // example, index 5 gives 5 % 4 = 1, which is decoration2. indexOf matches by equals, so an
        // item that appears twice takes the index of its first occurrence.
        switch (getData().indexOf(item) % 4) {
            case 0:
                helper.setBackgroundRes(R.id.iv_superscript, R.mipmap.shigongrizhi_decoration1);
                break;
            case 1:
                helper.setBackgroundRes(R.id.iv_superscript, R.mipmap.shigongrizhi_decoration2);
                break;
            case 2:
                helper.setBackgroundRes(R.id.iv_superscript, R.mipmap.shigongrizhi_decoration3);
                break;
            case 3:
                helper.setBackgroundRes(R.id.iv_superscript, R.mipmap.shigongrizhi_decoration4);
                break;

        }

        ImageView check = helper.getView(R.id.check);
        // The unchecked icon is set first, so a recycled row that showed the ok icon is reset. It
        // is then replaced only when the item is checked.
        check.setBackground(mContext.getDrawable(R.mipmap.xuanze));
        if (item.isChecked()) {
            check.setBackground(mContext.getDrawable(R.mipmap.ok));
        }
    }

    AllOpenProjectBean citem;

    public AllOpenProjectBean getCitem() {
        return citem;
    }
}
