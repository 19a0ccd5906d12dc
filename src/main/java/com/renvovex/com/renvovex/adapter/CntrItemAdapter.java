/*
 * Renders rows of CntrItemBean with work name, content, quantity, unit and an optional remark,
 * plus a check icon whose state lives in each bean's checked flag. convert uses b_select to decide
 * whether the icon is active. The click handler flips checked, reports it through
 * CheckedChangeListener and redraws only that icon.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CntrItemBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CntrItemAdapter extends BaseQuickAdapter<CntrItemBean, BaseViewHolder> {
    /**
     * Optional callback set by the owner; when it is null, clicks still toggle the bean and redraw
     * the icon.
     */
    public CheckedChangeListener mCheckedChangeListener;
    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, CntrItemBean item);
    }

    public int flag;

    public CntrItemAdapter() {
        super(R.layout.item_cntr_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, CntrItemBean item) {

        helper.setText(R.id.workName, item.getWorkName())
                .setText(R.id.workContent, item.getWorkContent())
                .setText(R.id.cntrQpy, item.getCntrQpy())
                .setText(R.id.unit, item.getUnit())
                .setText(R.id.remark, item.getRemark())
                .setGone(R.id.remark_layout, !TextUtils.isEmpty(item.getRemark()));

        // Only b_select 1 shows a check icon; any other value gets the gray rounded background and
        // a disabled view.
        boolean enabled = (item.getB_select() == 1);
        ImageView checkImg = helper.getView(R.id.checkImage);
        checkImg.setEnabled(enabled);
        checkImg.setClickable(enabled);
        if (enabled) {
            checkImg.setImageResource(item.checked?R.mipmap.ic_r2:R.mipmap.ic_r1);
        }else {
            checkImg.setImageResource(R.drawable.bg_e5e5e5_radius22);
        }

        checkImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A b_select of 2 leaves checked untouched and skips the callback.
                if (item.getB_select() == 2) return;
                // The flag is stored on the bean itself, so when this row is rebound, convert
                // draws the same icon again.
                item.checked = !item.checked;
                if(mCheckedChangeListener != null) {
                    mCheckedChangeListener.onCheckedChanged(item.checked, item);
                }
                checkImg.setImageResource(item.checked?R.mipmap.ic_r2:R.mipmap.ic_r1);
            }
        });

        //扩张选中按钮 点击域
        CommonUtil.expandViewTouchDelegate(checkImg, 100, 100, 100, 100);
    }
}
