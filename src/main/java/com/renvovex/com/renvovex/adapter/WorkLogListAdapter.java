/*
 * Shows a feed of work logs grouped by day. Each row shows a date header only when its day differs
 * from the row above. It then fills in the author, time, template name and content, and loads the
 * avatar with Glide. A cover image or video frame is shown when the log has one, and the content's
 * line limit changes with it.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.NewWorkLogBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Date;

public class WorkLogListAdapter extends BaseQuickAdapter<NewWorkLogBean, com.chad.library.adapter.base.BaseViewHolder> {

    public WorkLogListAdapter() {
        super(R.layout.item_new_work_log);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, NewWorkLogBean bean) {
        // The row's place is found with indexOf on the adapter data, so the first element equal to
        // bean decides which row counts as the previous one.
        int index = getData().indexOf(bean);
        long time = bean.getAddTime();
        // The header is shown by default, which covers the first row, index 0.
        helper.setGone(R.id.date, true);
        if(index > 0){
            long lastTime = getData().get(index - 1).getAddTime();
            // Both timestamps are formatted to year-month-day strings before they are compared, so
            // the time of day is ignored. For example, rows at 10:00 and 09:00 on the same day
            // give 0, and the second row's header is hidden. A row from the day before differs, so
            // its header is shown.
            helper.setGone(R.id.date, DateUtils.compareDate(DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getTimeStampToDate(time)),
                    DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getTimeStampToDate(lastTime)), DateUtils.format_yyyy_MM_dd_EN) != 0);
        }

        Date date = DateUtils.getTimeStampToDate(time);
        // The header reads "今天" for today's logs. Other days show the formatted date followed by
        // the weekday from getDayOfWeekCN.
        if (DateUtils.isToday(date)) {
            helper.setText(R.id.date, "今天");
        } else {
            helper.setText(R.id.date, DateUtils.dateToStr(date, DateUtils.format_yyyy_MM_dd_EN1) + " " + DateUtils.getDayOfWeekCN
                    (date));
        }
        helper.setText(R.id.userName, bean.getUserName());
        helper.setText(R.id.time, bean.getAddTimeStr());
        helper.setText(R.id.tempName, bean.getTempName());
        helper.setText(R.id.content, bean.getContent());
        helper.setGone(R.id.redPoint_status, bean.getRedPoint_status() == 1);
        Glide.with(mContext).load(AppContext.prefix + bean.getHeadImageUrl()).apply(new RequestOptions().error(R.mipmap.iv_expressicbg).placeholder(R.mipmap.iv_expressicbg)).into((ImageView) helper
                .getView(R.id.headImage));
        TextView tv = helper.getView(R.id.content);
        ImageView imageView = helper.getView(R.id.cover_img);
        // The play icon is hidden first so that a recycled row never keeps it. Only video covers
        // turn it back on.
        helper.setGone(R.id.iv_play, false);
        if (TextUtils.isEmpty(bean.getCover_img())) {
            helper.setGone(R.id.cover_img, false);
            // Without a cover, the content gets 3 lines. With a cover beside it, the content gets
            // 4 lines.
            tv.setMaxLines(3);
        } else {
            tv.setMaxLines(4);
            helper.setGone(R.id.cover_img, true);
            // CommonUtil.isVideo decides which URL is loaded. A video cover loads a frame from
            // getVideoPicture, and an image cover loads its thumbnail from getThumbnailUrl.
            if (CommonUtil.isVideo(bean.getCover_img())) {//视频
                helper.setGone(R.id.iv_play, true);
                Glide.with(mContext).load(CommonUtil.getVideoPicture(bean.getCover_img())).apply(new RequestOptions().error(R
                        .mipmap.icon_express_no_pic).placeholder(R.mipmap.icon_express_no_pic)).into(imageView);
            } else {//图片
                Glide.with(mContext).load(CommonUtil.getThumbnailUrl(bean.getCover_img())).apply(new RequestOptions().error(R.mipmap
                        .icon_express_no_pic).placeholder(R.mipmap.icon_express_no_pic)).into(imageView);
            }
        }
    }

}
