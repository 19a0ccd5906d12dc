/*
 * Holds one row of a work-log list: onInitializeView caches the child views, setData fills them
 * from a MyWorkDaily entry, and onItemViewClick opens the detail screen for that entry. Each bind
 * also draws a fresh random value into ran. The click forwards that value with the log id, so the
 * detail screen gets the value from the row's latest bind.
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

import com.renvovex.com.renvovex.bean.MyWorkDailyBean;
import com.renvovex.com.renvovex.ui.WorkDailyDetailActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Random;

/**
 * @desc: 我的工作日志
 */
public class MyWorkDailyHolder extends BaseViewHolder<MyWorkDailyBean.MyWorkDaily> {

    private Activity context;
    /**
     * Set anew on every setData call and read only in onItemViewClick.
     */
    private int ran;
    private RoundedImageView iv_icon;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView tv_content5;
    private TextView tv_content6;
    private LinearLayout ll_bottom3;
    private View space_line;

    public MyWorkDailyHolder(Activity context, ViewGroup parent) {
        super(parent, R.layout.item_myworkdaily);
        this.context = context;
    }

    @Override
    public void setData(MyWorkDailyBean.MyWorkDaily mData) {
        super.setData(mData);
        // Only the row at layout position 0 shows the spacer line; every other row hides it, which
        // also resets recycled rows.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.VISIBLE);
        } else {
            space_line.setVisibility(View.GONE);
        }

        //获取随机数; 0-3
        Random ran0 = new Random();
        ran = ran0.nextInt(4);

        tv_content1.setText(DateUtils.formatTimeToString(mData.addTime, "yyyy.MM.dd") + " " + DateUtils.getWhatDay(mData.addTime));
        tv_content2.setText(mData.typeName);
        tv_content3.setText(mData.logContent);
        tv_content4.setText(String.valueOf(mData.browseCount));
        tv_content5.setText(String.valueOf(mData.receiverCount));
        // The attachment group and its count are shown only for a positive count; 0 hides it.
        if (mData.attachCount > 0) {
            ll_bottom3.setVisibility(View.VISIBLE);
            tv_content6.setText(String.valueOf(mData.attachCount));
        } else {
            ll_bottom3.setVisibility(View.GONE);
        }
        // Loads a thumbnail of the first picture with Glide; with no picture URL the image view is
        // hidden.
        if (!TextUtils.isEmpty(mData.first_pic_url)) {
            iv_icon.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(CommonUtil.getThumbnailUrl(mData.first_pic_url)).into(iv_icon);
            iv_icon.setVisibility(View.VISIBLE);
        } else {
            iv_icon.setVisibility(View.GONE);
        }
    }

    /**
     * setData dereferences these fields, so they must be assigned here before any bind.
     */
    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        iv_icon = (RoundedImageView) findViewById(R.id.iv_icon);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        tv_content6 = (TextView) findViewById(R.id.tv_content6);
        ll_bottom3 = (LinearLayout) findViewById(R.id.ll_bottom3);
    }

    @Override
    public void onItemViewClick(MyWorkDailyBean.MyWorkDaily mData) {
        super.onItemViewClick(mData);
        Intent intent = new Intent(context, WorkDailyDetailActivity.class);
        intent.putExtra("logbookId", mData.id);
        intent.putExtra("ran", ran); //传随机数
        // Started for a result with request code 1, so the outcome comes back to the host
        // Activity's onActivityResult.
        context.startActivityForResult(intent,1);
    }
}
