/*
 * Shows one audited purchase line: material name, spec, unit, ordered quantity, place, ¥-prefixed
 * price, a status image, and a remark area. onInitializeView looks the views up once, and setData
 * fills them on each bind. Tapping the remark area sends the material name and remark to
 * OnChannelChoListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnChannelChoListener;
import com.renvovex.com.renvovex.bean.PurBillManageWaitBean;
import com.renvovex.com.renvovex.util.CommonUtil;

public class PurBillManageAlExaHolder extends BaseViewHolder<PurBillManageWaitBean.PurBillManageWait.PurBillManage> {

    private TextView tv_content1, tv_content2, tv_content3, tv_content4, tv_content5, tv_content6;
    private LinearLayout ll_remark;
    private ImageView iv_state;
    private Activity context;
    private OnChannelChoListener listener2;
    private View space_line;

    public PurBillManageAlExaHolder(Activity context, ViewGroup parent, int layouRedId, OnChannelChoListener listener2) {
        super(parent, layouRedId);
        this.context = context;
        this.listener2 = listener2;
    }

    @Override
    public void setData(final PurBillManageWaitBean.PurBillManageWait.PurBillManage data) {
        super.setData(data);
        tv_content1.setText(data.mtrlName);
        tv_content2.setText(data.specBrand);
        tv_content3.setText(data.unit);
        // The click listener is created on each bind and captures this data, so a recycled row
        // reports the item it currently shows. An empty remark hides the area instead.
        if (!TextUtils.isEmpty(data.remark)) {
            ll_remark.setVisibility(View.VISIBLE);
            ll_remark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener2.onClick(data.mtrlName, data.remark);
                }
            });
        } else {
            ll_remark.setVisibility(View.GONE);
        }
        // orderQpy is turned into a string before CommonUtil.subZeroAndDot formats it, while
        // orderPrice is passed to it directly.
        tv_content4.setText(CommonUtil.subZeroAndDot(String.valueOf(data.orderQpy)));
        tv_content5.setText(data.mtrlPlace);
        tv_content6.setText("¥" + CommonUtil.subZeroAndDot(data.orderPrice));
        // Only status 2 and 3 set an image; any other value leaves iv_state unchanged.
        int status = data.status;
        switch (status) {
            case 2:
                iv_state.setImageResource(R.mipmap.iv_purorderstate2);
                break;
            case 3:
                iv_state.setImageResource(R.mipmap.iv_purorderstate3);
                break;
        }

    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        tv_content1 = findViewById(R.id.tv_content1);
        tv_content2 = findViewById(R.id.tv_content2);
        tv_content3 = findViewById(R.id.tv_content3);
        tv_content4 = findViewById(R.id.tv_content4);
        tv_content5 = findViewById(R.id.tv_content5);
        tv_content6 = findViewById(R.id.tv_content6);
        ll_remark = findViewById(R.id.ll_remark);
        iv_state = findViewById(R.id.iv_state);
    }

    /**
     * Adds nothing beyond the base class's item click handling.
     */
    @Override
    public void onItemViewClick(PurBillManageWaitBean.PurBillManageWait.PurBillManage data) {
        super.onItemViewClick(data);
    }
}
