/*
 * Lists MyCntrBean rows with name, enterprise, number and an optional status text, and lets the
 * user check at most one selectable row. The adapter remembers the checked bean and its image
 * view, so checking a new row can uncheck and redraw the previous one. getCheckedMyCntr returns
 * that bean, or null when none is checked.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MyCntrBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyCntrListAdapter extends BaseQuickAdapter<MyCntrBean, BaseViewHolder> {

    /**
     * The single checked bean and the icon showing it; both are set together and cleared together.
     */
    private MyCntrBean checkedMyCntr;
    private ImageView checkedImage;

    public MyCntrListAdapter() {
        super(R.layout.item_my_cntr);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyCntrBean item) {
        helper.setText(R.id.cntrName, item.getCntrName());
        helper.setText(R.id.entpName, item.getEntpName());
        helper.setText(R.id.cntrNo, item.getCntrNo());
        helper.setText(R.id.ban_reason, item.getBan_reason());
        // The status text is hidden when empty; the three values matched below each get their own
        // color, and other values keep the layout's color.
        helper.setGone(R.id.ban_reason,!TextUtils.isEmpty(item.getBan_reason()));
        switch (item.getBan_reason()){
            case "已结算":
                helper.setTextColor(R.id.ban_reason, Color.parseColor("#936FFF"));
                break;
            case "被终止":
                helper.setTextColor(R.id.ban_reason, Color.parseColor("#FF6060"));
                break;
            case "审批中":
                helper.setTextColor(R.id.ban_reason, Color.parseColor("#FFA715"));
                break;
        }
        ImageView checkImage = helper.getView(R.id.checkImage);
        // Rows whose isB_select is false cannot be tapped and show a plain drawable instead of a
        // check icon.
        checkImage.setEnabled(item.isB_select());
        checkImage.setClickable(item.isB_select());
        if (item.isB_select()) {
            checkImage.setImageResource(item.checked ? R.mipmap.ic_r2 : R.mipmap.ic_r1);
        }else {
            checkImage.setImageResource(R.drawable.bg_e5e5e5_radius22);
        }
        checkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a click arriving on a row that is not selectable.
                if (!item.isB_select()) {
                    return;
                }
                item.checked = !item.checked;
                if (item.checked) {
                    // Checking this row first clears the previous selection's flag and resets its
                    // icon, then makes this row the tracked one; unchecking the current row
                    // empties the tracking.
                    if (checkedMyCntr != null && checkedImage != null) {
                        checkedMyCntr.checked = false;
                        checkedImage.setImageResource(R.mipmap.ic_r1);
                    }
                    checkedMyCntr = item;
                    checkedImage = checkImage;
                } else {
                    checkedMyCntr = null;
                    checkedImage = null;
                }
                checkImage.setImageResource(item.checked ? R.mipmap.ic_r2 : R.mipmap.ic_r1);
            }
        });
        // Enlarges the check icon's touch area by 100 on each side, so the small icon is easier to
        // hit.
        CommonUtil.expandViewTouchDelegate(checkImage, 100, 100, 100, 100);
    }

    public MyCntrBean getCheckedMyCntr() {
        return checkedMyCntr;
    }
}
