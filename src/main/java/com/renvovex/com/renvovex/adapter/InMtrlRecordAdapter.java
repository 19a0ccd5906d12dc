/*
 * Binds one material-receipt record to a row showing the check time, supplier, purchase place, the
 * people involved, the plan number, the attachment count and the checked quantity. The attachment
 * area is a child click target with an enlarged touch area, and it is shown only when the record
 * has attachments.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.InMtrlRecordBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class InMtrlRecordAdapter extends BaseQuickAdapter<InMtrlRecordBean, com.chad.library.adapter.base.BaseViewHolder> {
    public InMtrlRecordAdapter() {
        super(R.layout.item_in_mtrl_record);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, InMtrlRecordBean item) {
        //点收附件
        helper.addOnClickListener(R.id.attach_layout);
        LinearLayout attach_layout = helper.getView(R.id.attach_layout);
        // checkTime is formatted with the pattern "yyyy.MM.dd  HH:mm", which keeps two spaces
        // between date and time.
        helper.setText(R.id.checkTime, DateUtils.formatTimeToString(item.checkTime, "yyyy.MM.dd  HH:mm"));
        helper.setText(R.id.entprName,item.entprName);
        helper.setText(R.id.prchPlace,item.prchPlace);
        helper.setText(R.id.checkUserName,item.checkUserName);
        helper.setText(R.id.prchUserName,item.prchUserName);
        helper.setText(R.id.mtrlPlanNo,item.mtrlPlanNo);
        helper.setText(R.id.attachCount,item.attachCount+"");
        helper.setText(R.id.checkCount,"点收："+ CommonUtil.subZeroAndDot(String.valueOf(item.checkCount)));
        // The small attachment area gets an extra 100 on each side through a touch delegate so
        // that it is easier to hit.
        CommonUtil.expandViewTouchDelegate(attach_layout, 100, 100, 100, 100);
        // Both branches are needed because rows are recycled; a zero count would otherwise keep
        // the visibility of the previous row.
        if(item.attachCount>0){
            attach_layout.setVisibility(View.VISIBLE);
        }else{
            attach_layout.setVisibility(View.GONE);
        }
    }
}
