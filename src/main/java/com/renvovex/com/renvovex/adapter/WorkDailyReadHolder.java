/*
 * Binds one received work log into item_workdailyread and opens its detail screen when tapped.
 * onInitializeView looks up the avatar, thumbnail, marker, six text views and two bottom bars into
 * fields. setData fills them from the bean: the avatar and first picture load through Glide with
 * the app URL prefix, followed by name with type, post name, formatted time and text. Browse and
 * receiver counts appear only when they are non-empty. onItemViewClick starts
 * OtherWorkDailyDetailActivity with the log id and waits for no result.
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
import com.renvovex.com.renvovex.bean.WorkDailyReadBean;
import com.renvovex.com.renvovex.ui.OtherWorkDailyDetailActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class WorkDailyReadHolder extends BaseViewHolder<WorkDailyReadBean.WorkDailyRead> {

    private Activity context;

    private RoundedImageView iv_icon1;
    private ImageView iv_icon2;
    private View view_sign;
    private TextView tv_content1, tv_content2, tv_content3,
            tv_content4, tv_content5, tv_content6;
    private LinearLayout ll_bottom1;
    private LinearLayout ll_bottom2;

    public WorkDailyReadHolder(Activity context, ViewGroup parent) {
        super(parent, R.layout.item_workdailyread);
        this.context = context;
    }

    @Override
    public void setData(WorkDailyReadBean.WorkDailyRead bean) {
        super.setData(bean);
        // reviewStatus 2 shows the marker and 1 removes it with GONE. Other values leave it as it
        // was.
        switch (bean.reviewStatus) {
            case 1:
                view_sign.setVisibility(View.GONE);
                break;
            case 2:
                view_sign.setVisibility(View.VISIBLE);
                break;
        }
        Glide.with(context).load(AppContext.prefix + bean.headImageUrl).into(iv_icon1);
        // Both branches set visibility, so a recycled row shows the thumbnail only when this log
        // has an attached picture.
        if (bean.picAttachs != null && bean.picAttachs.size() > 0) {
            iv_icon2.setVisibility(View.VISIBLE);
            Glide.with(context).load(AppContext.prefix + bean.picAttachs.get(0).thumbnailUrl).into(iv_icon2);
        } else {
            iv_icon2.setVisibility(View.GONE);
        }

        // Name and type share one line with a space between them. A null field prints as "null"
        // through string concatenation.
        tv_content1.setText(bean.userName + " " + bean.typeName);
        tv_content2.setText(bean.postName);
        tv_content3.setText(DateUtils.formatTimeToString(bean.addTime, "yyyy.MM.dd  HH:mm"));
        tv_content4.setText(bean.logContent);

        // Here the counts are strings, and an empty or null value hides its bar instead of showing
        // zero.
        if (!TextUtils.isEmpty(bean.browseCount)) {
            ll_bottom1.setVisibility(View.VISIBLE);
            tv_content5.setText(bean.browseCount);
        } else {
            ll_bottom1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.receiverCount)) {
            ll_bottom2.setVisibility(View.VISIBLE);
            tv_content6.setText(bean.receiverCount);
        } else {
            ll_bottom2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        iv_icon1 = (RoundedImageView) findViewById(R.id.iv_icon1);
        iv_icon2 = (ImageView) findViewById(R.id.iv_icon2);
        view_sign = findViewById(R.id.view_sign);

        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        tv_content6 = (TextView) findViewById(R.id.tv_content6);

        ll_bottom1 = (LinearLayout) findViewById(R.id.ll_bottom1);
        ll_bottom2 = (LinearLayout) findViewById(R.id.ll_bottom2);
    }

    @Override
    public void onItemViewClick(WorkDailyReadBean.WorkDailyRead bean) {
        super.onItemViewClick(bean);
        // The log id goes as the "logbookId" extra. Because this uses startActivity, no result
        // comes back to this list.
        Intent intent = new Intent(context, OtherWorkDailyDetailActivity.class);
        intent.putExtra("logbookId", bean.id);
        context.startActivity(intent);
    }
}
