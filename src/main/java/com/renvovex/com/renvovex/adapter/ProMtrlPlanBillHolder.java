/*
 * Binds one material plan bill line with its name, spec, unit, a pre-stock badge and a background
 * that depends on the contract. The number in the fourth column, and its exception colour, depend
 * on the global AppContext.flag: 1 shows the planned count, 2 the purchase count or a refused
 * label, and 3 the checked count. In each case the number turns red-orange when the matching
 * exception id is present. A tap posts the whole item on the default EventBus for any subscriber.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ProMtrlPlanBillBean;
import com.renvovex.com.renvovex.util.CommonUtil;

import org.greenrobot.eventbus.EventBus;

public class ProMtrlPlanBillHolder extends BaseViewHolder<ProMtrlPlanBillBean.ProMtrlPlanBill> {

    private RelativeLayout rl_content;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView pre;
    private ImageView imageView;
    private Activity context;

    public ProMtrlPlanBillHolder(Activity context, ViewGroup itemView) {
        super(itemView, R.layout.mtrl_planbill);
        this.context = context;
    }

    @Override
    public void setData(ProMtrlPlanBillBean.ProMtrlPlanBill proMtrlPlanBill) {
        super.setData(proMtrlPlanBill);
        tv_content1.setText(proMtrlPlanBill.mtrlName);
        tv_content2.setText(proMtrlPlanBill.specBrand);
        tv_content3.setText(proMtrlPlanBill.unit);
        if (proMtrlPlanBill.mtrlSource == 1) {   //预入库
            pre.setVisibility(View.VISIBLE);
        } else {
            pre.setVisibility(View.GONE);
        }

        // A positive cntrId gets the warm background, and zero or a negative value gets the grey
        // one.
        if (proMtrlPlanBill.cntrId > 0) {
            rl_content.setBackground(context.getDrawable(R.drawable.bg_fff6ed_radius3));
        } else {
            rl_content.setBackground(context.getDrawable(R.drawable.bg_f2f2f2_radius3));
        }
        // AppContext.flag is shared static state read at bind time, so it has to be set before the
        // list binds. Any value other than 1 to 3 leaves the fourth column's text and colour
        // unchanged.
        switch (AppContext.flag) {
            case 1: //计划数量
                if (TextUtils.isEmpty(proMtrlPlanBill.planQpyExcpId)) {
                    tv_content4.setTextColor(Color.parseColor("#333333"));
                } else {
                    tv_content4.setTextColor(Color.parseColor("#f77260"));
                }
                tv_content4.setText(CommonUtil.subZeroAndDot(proMtrlPlanBill.planCount));
                break;
            case 2: //采购数量
                if (TextUtils.isEmpty(proMtrlPlanBill.prchQpyExcpId)) {
                    tv_content4.setTextColor(Color.parseColor("#333333"));
                } else {
                    tv_content4.setTextColor(Color.parseColor("#f77260"));
                }
                // prchStatus 2 shows the refused text instead of a count and 1 shows prchCount.
                // Other values clear the text.
                switch (proMtrlPlanBill.prchStatus) {
                    case 2:
                        tv_content4.setText("被拒绝");
                        break;
                    case 1:
                        tv_content4.setText(CommonUtil.subZeroAndDot(proMtrlPlanBill.prchCount));
                        break;
                    default:
                        tv_content4.setText("");
                        break;
                }
                break;
            case 3:  //点收数量
                if (TextUtils.isEmpty(proMtrlPlanBill.checkQpyExcpId)) {
                    tv_content4.setTextColor(Color.parseColor("#333333"));
                } else {
                    tv_content4.setTextColor(Color.parseColor("#f77260"));
                }
                tv_content4.setText(CommonUtil.subZeroAndDot(proMtrlPlanBill.checkCount));
                break;
        }
        // The refused marker image follows prchStatus 2 whatever the flag mode is, so it also
        // shows while the planned or checked count is displayed.
        if (proMtrlPlanBill.prchStatus == 2) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        rl_content = (RelativeLayout) findViewById(R.id.rl_content);
        // This view is looked up with an id from the com.baidu.ocr.ui R class rather than the
        // app's own R.
        imageView = (ImageView) findViewById(com.baidu.ocr.ui.R.id.image);
        pre = (TextView) findViewById(R.id.pre);
    }

    @Override
    public void onItemViewClick(ProMtrlPlanBillBean.ProMtrlPlanBill proMtrlPlanBill) {
        super.onItemViewClick(proMtrlPlanBill);
        // The item object itself is posted, so subscribers receive the full row rather than just
        // an id.
        EventBus.getDefault().post(proMtrlPlanBill);
    }
}
