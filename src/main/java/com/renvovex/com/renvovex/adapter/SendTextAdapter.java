/*
 * Fills a sent-text row with the title, attachment count, sending company and user, send date and
 * an unread dot. It then caps the title's width so that room is left for the count and the file
 * icon.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SendTextBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SendTextAdapter extends BaseQuickAdapter<SendTextBean, BaseViewHolder> {

    private Context context;

    public int fileType;

    public SendTextAdapter(Context context) {
        super(R.layout.send_text_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SendTextBean item) {

        helper.setText(butterknife.R.id.title, item.getTitle());
        helper.setText(R.id.attachCount, String.valueOf(item.getAttachCount()));
        helper.setText(R.id.companyName, item.getSendCompanyName());
        helper.setText(R.id.userName, item.getSendUserName());
        // sendTime is turned into a Date and printed with the format_yyyyMMdd2 pattern.
        helper.setText(butterknife.R.id.time, DateUtils.dateToStr(DateUtils.getTimeStampToDate(item.getSendTime()), DateUtils.format_yyyyMMdd2));

        // An isRead value of 2 shows the dot; every other value hides it.
        if (item.getIsRead() == 2) {
            helper.setVisible(R.id.dot, true);
        } else {
            helper.setVisible(R.id.dot, false);
        }
        TextView title = helper.getView(butterknife.R.id.title);
        TextView attachCount = helper.getView(R.id.attachCount);
        ImageView file = helper.getView(R.id.file);
        // The width rule below reads getMeasuredWidth, so both views are measured first.
        CommonUtil.measureView(attachCount);
        CommonUtil.measureView(file);
        // For example, with a 1080px screen, 93px for 31dp, a 30px count and a 45px icon, the
        // title may span 1080 - 93 - 30 - 45 = 912px.
        title.setMaxWidth(DeviceUtils.getScreenWidth(context) - DeviceUtils.dip2px(context, 31) - attachCount.getMeasuredWidth() - file.getMeasuredWidth());
    }
}
