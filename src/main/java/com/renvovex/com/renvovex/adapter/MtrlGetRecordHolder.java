/*
 * Displays one material pick-up record: time, company, applicant, quantity, person in charge, an
 * optional remark, issuer, attachment count and a signature. onInitializeView finds the views and
 * enlarges the touch area around the attachment count. setData fills them for each record, shows
 * the attachment entry only when the count is above zero, and switches between layout1 and layout2
 * depending on whether a signature exists. Tapping the attachments opens PhotosActivity and hands
 * over the attachment list through the static AppContext.objects field rather than through the
 * Intent.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.GetRecordBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.PhotosActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MtrlGetRecordHolder extends BaseViewHolder<GetRecordBean.GetRecord> {
    private  TextView tv_title,tv_content,tv_content1,tv_content2,tv_content3,tv_content4,tv_content5,tv_content6;
    private TextView outCount,attachCount;
    private LinearLayout ll_remark,attachLayout,layout1,layout2;
    private Activity context;
    private ImageView iv_sign;
    private View space_line;
    public MtrlGetRecordHolder(Activity context,ViewGroup parent, int resId) {
        super(parent, resId);
        this.context = context;
    }

    @Override
    public void setData(final GetRecordBean.GetRecord recordBean) {
        super.setData(recordBean);
        // The same quantity text appears twice: with the "领用：" prefix here and on its own in
        // tv_content3.
        outCount.setText("领用："+ CommonUtil.subZeroAndDot(String.valueOf(recordBean.outCount)));

        tv_content.setText(DateUtils.formatTimeToString(recordBean.outStockTime, "yyyy.MM.dd  HH:mm"));
        tv_content1.setText(recordBean.entprName);
        tv_content2.setText(recordBean.applyName);
        tv_content3.setText(CommonUtil.subZeroAndDot(String.valueOf(recordBean.outCount)));
        tv_content4.setText(recordBean.chargeUserName);
        // TextUtils.isEmpty is true for null or empty text, so the remark row is shown only when
        // there is a remark.
        if (TextUtils.isEmpty(recordBean.remark)) {
            ll_remark.setVisibility(View.GONE);
        } else {
            ll_remark.setVisibility(View.VISIBLE);
            tv_content5.setText(recordBean.remark);
        }
        tv_content6.setText(recordBean.outStockUserName);
        // Concatenating with an empty string passes text to setText; an int argument would be
        // taken as a string resource id.
        attachCount.setText(""+recordBean.attachCount);
        if (recordBean.attachCount > 0){
            attachLayout.setVisibility(View.VISIBLE);
        }else {
            attachLayout.setVisibility(View.GONE);
        }
        // The listener is set on every bind so it captures this row's record. It does nothing when
        // attachVOS is null or empty, even if attachCount is above zero.
        attachLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordBean.attachVOS != null && recordBean.attachVOS.size()> 0){
                    Intent intent = new Intent(context,PhotosActivity.class);
                    ArrayList<Object> list = new ArrayList<Object>();
                    for (UploadAttach.Upload bean : recordBean.attachVOS){
                        list.add(bean);
                    }
                    // The static list is replaced on each tap, and the Intent carries only the
                    // start position 0.
                    AppContext.objects = list;
                    intent.putExtra("position",0);
                    context.startActivityForResult(intent, 0);
                }
            }
        });
        // With a signature, layout2 is shown and the image is loaded from AppContext.prefix joined
        // with the attachment URL; without one, only layout1 is shown.
        if (recordBean.sign != null){
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
            Glide.with(context).load(AppContext.prefix + recordBean.sign.attachUrl).into(iv_sign);
        }else {
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        tv_content6 = (TextView) findViewById(R.id.tv_content6);
        ll_remark = (LinearLayout) findViewById(R.id.ll_remark);
        outCount = (TextView) findViewById(R.id.outCount);
        attachCount = (TextView) findViewById(R.id.attachCount);
        attachLayout = (LinearLayout) findViewById(R.id.attach_layout);
        iv_sign = (ImageView)findViewById(R.id.iv_sign);
        layout1 = (LinearLayout)findViewById(R.id.layout1);
        layout2 = (LinearLayout)findViewById(R.id.layout2);
        // Widens the tappable area around attachCount by 100 on each side.
        CommonUtil.expandViewTouchDelegate(attachCount,100,100,100,100);
    }

    @Override
    public void onItemViewClick(GetRecordBean.GetRecord recordBean) {
        // Tapping the row itself does nothing beyond the base class.
        super.onItemViewClick(recordBean);

    }

}
