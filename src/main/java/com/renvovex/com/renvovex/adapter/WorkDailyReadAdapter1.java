/*
 * Binds work logs for a BaseMultiItemQuickAdapter list, drawing item types 1 and 2 with the same
 * item_workdailyread layout. Each row loads the avatar and first picture through Glide with one
 * placeholder and error image. It writes the name, the date with weekday and time, the type, the
 * text, and the picture and attachment counts. The browse and receiver count sections appear only
 * when the public workManage flag is true.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.WorkDailyReadBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import java.util.List;

public class WorkDailyReadAdapter1 extends BaseMultiItemQuickAdapter<WorkDailyReadBean.WorkDailyRead, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * Read on every convert, so changing it affects only rows bound afterwards.
     */
    public boolean workManage;

    public WorkDailyReadAdapter1(List<WorkDailyReadBean.WorkDailyRead> data) {
        super(data);
        // Both types map to one layout, so the type a bean reports does not change how it is
        // drawn.
        addItemType(1, R.layout.item_workdailyread);
        addItemType(2, R.layout.item_workdailyread);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder viewHolder, WorkDailyReadBean.WorkDailyRead bean) {
        // setVisible toggles between VISIBLE and INVISIBLE, so the hidden marker still takes up
        // its space. reviewStatus values other than 1 and 2 leave the marker as last set.
        switch (bean.reviewStatus) {
            case 1:
                viewHolder.setVisible(R.id.view_sign, false);
                break;
            case 2:
                viewHolder.setVisible(R.id.view_sign, true);
                break;
        }

        Glide.with(mContext).load(AppContext.prefix + bean.headImageUrl)
                .apply(new RequestOptions()
                        .error(R.mipmap.iv_expressicbg)
                        .placeholder(R.mipmap.iv_expressicbg)).into((ImageView) viewHolder.getView(R.id.iv_icon1));

        // setGone with false removes ll_bottom from the layout entirely, unlike the setVisible
        // calls below, which keep its space.
        viewHolder.setGone(R.id.ll_bottom, false);
        // The thumbnail URL comes from CommonUtil.getThumbnailUrl on first_pic_url, not from the
        // app prefix used for the avatar.
        if (!TextUtils.isEmpty(bean.first_pic_url)) {
            viewHolder.setGone(R.id.iv_icon2, true);
            Glide.with(mContext).load(CommonUtil.getThumbnailUrl(bean.first_pic_url))
                    .apply(new RequestOptions()
                            .error(R.mipmap.iv_expressicbg)
                            .placeholder(R.mipmap.iv_expressicbg)).into((ImageView) viewHolder.getView(R.id.iv_icon2));
        } else {
            viewHolder.setGone(R.id.iv_icon2, false);
        }

        viewHolder.setText(R.id.tv_content1, bean.userName);
        // Three parts separated by two spaces: the date as year/month/day, the weekday from
        // DateUtils.getWhatDay, then hour and minute.
        viewHolder.setText(R.id.tv_content2, DateUtils.formatTimeToString(bean.addTime, "yyyy/MM/dd") + "  " + DateUtils.getWhatDay(bean.addTime) + "  " + DateUtils.formatTimeToString(bean.addTime, "HH:mm"));
        viewHolder.setText(R.id.tv_content3, bean.typeName);
        viewHolder.setText(R.id.tv_content4, bean.logContent);
        if (bean.picCount > 0) {
            viewHolder.setVisible(R.id.ll_bottom1, true);
            viewHolder.setText(R.id.tv_content5, String.valueOf(bean.picCount));
        } else {
            viewHolder.setVisible(R.id.ll_bottom1, false);
        }
        if (bean.attachCount > 0) {
            viewHolder.setVisible(R.id.ll_bottom2, true);
            viewHolder.setText(R.id.tv_content6, String.valueOf(bean.attachCount));
        } else {
            viewHolder.setVisible(R.id.ll_bottom2, false);
        }

        viewHolder.setGone(R.id.browseCountLayout, workManage);

        viewHolder.setGone(R.id.receiverCountLayout, workManage);

        // The counts are written even while their sections are hidden, so flipping workManage
        // needs only a rebind.
        viewHolder.setText(R.id.browseCount, String.valueOf(bean.browseCount));
        viewHolder.setText(R.id.receiverCount, String.valueOf(bean.receiverCount));
    }
}
