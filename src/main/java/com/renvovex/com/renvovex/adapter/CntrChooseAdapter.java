/*
 * A two-type list of CntrBean items. Type 1 rows show only cntrName and the check image, while
 * type 2 rows also show entpName, cntrNo and a coloured status label. Selection is single-choice:
 * checkedMyCntr and checkedImage hold the last checked bean and its ImageView, so a new check
 * unticks the old one directly without a notify. getCheckedMyCntr returns the current choice or
 * null.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CntrBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import java.util.List;

public class CntrChooseAdapter extends BaseMultiItemQuickAdapter<CntrBean, com.chad.library.adapter.base.BaseViewHolder> {


    public CntrChooseAdapter(List<CntrBean> data) {
        super(data);

        // Beans whose getItemType returns 1 use item_cntr_choose1, and those returning 2 use
        // item_cntr_choose. convert binds the extra fields only for type 2.
        addItemType(1, R.layout.item_cntr_choose1);

        addItemType(2, R.layout.item_cntr_choose);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, CntrBean item) {
        if (item.getItemType() == 2) {
            helper.setText(R.id.entpName, item.getEntpName());

            helper.setText(R.id.cntrNo, item.getCntrNo());
            helper.setText(R.id.cntrStatusStr, item.getCntrStatusStr());
            // The status label is hidden when its text is null or empty. A null status is mapped
            // to "" before the switch, because switching on a null String throws
            // NullPointerException.
            helper.setGone(R.id.cntrStatusStr, !TextUtils.isEmpty(item.getCntrStatusStr()));
            switch (item.getCntrStatusStr() == null ? "" : item.getCntrStatusStr()) {
                case "已结算":
                    helper.setTextColor(R.id.cntrStatusStr, Color.parseColor("#936FFF"));
                    break;
                case "被中止":
                    helper.setTextColor(R.id.cntrStatusStr, Color.parseColor("#FF6060"));
                    break;
            }
        }

        helper.setText(R.id.cntrName, item.getCntrName());

        ImageView checkImage = helper.getView(R.id.checkImage);
        // Beans with b_select false get a disabled, non-clickable check image with a gray
        // background drawable. The click handler also returns early for them.
        checkImage.setEnabled(item.isB_select());
        checkImage.setClickable(item.isB_select());
        if (item.isB_select()) {
            checkImage.setImageResource(item.checked ? R.mipmap.ic_r2 : R.mipmap.ic_r1);
        } else {
            checkImage.setImageResource(R.drawable.bg_e5e5e5_radius22);
        }
        checkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.isB_select()) {
                    return;
                }
                item.checked = !item.checked;
                if (item.checked) {
                    if (checkedMyCntr != null) {
                        // When another item is already chosen, its flag is cleared and its
                        // remembered ImageView is set back to the unchecked icon before this item
                        // becomes the selection.
                        if (checkedImage != null) {
                            checkedMyCntr.checked = false;
                            checkedImage.setImageResource(R.mipmap.ic_r1);
                        }
                    }

                    checkedMyCntr = item;
                    checkedImage = checkImage;
                } else {
                    // Unchecking the current choice clears both references, so getCheckedMyCntr
                    // returns null afterwards.
                    checkedMyCntr = null;
                    checkedImage = null;
                }
                checkImage.setImageResource(item.checked ? R.mipmap.ic_r2 : R.mipmap.ic_r1);
            }
        });
        // CommonUtil enlarges the check image's touch area by 100 on each side, so taps near the
        // small icon still reach it.
        CommonUtil.expandViewTouchDelegate(checkImage, 100, 100, 100, 100);
    }

    private ImageView checkedImage;
    private CntrBean checkedMyCntr;

    public CntrBean getCheckedMyCntr() {
        return checkedMyCntr;
    }
}
