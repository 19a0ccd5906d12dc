/*
 * Binds one notice to a row and opens its detail screen when the row is tapped. onInitializeView
 * looks up the row's views and stores them in fields, and setData needs them to be set first. The
 * detail screen is started for a result, so the hosting activity learns when it closes.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.InnerNoticeBean;
import com.renvovex.com.renvovex.ui.SchedulesDetailActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;

public class SafetyMoreHolder extends BaseViewHolder<InnerNoticeBean.InnerNotice> {
    private Activity context;
    private View space_line;
    private ImageView iv_icon;
    private TextView tv_title;
    private TextView tv_name_time;
    public SafetyMoreHolder(ViewGroup parent,Activity context) {
        super(parent, R.layout.item_prodata);
        this.context=context;
    }

    /**
     * The first row hides its separator line and every other row shows it, so there is no divider
     * above the list.
     */
    @Override
    public void setData(final InnerNoticeBean.InnerNotice bean) {
        super.setData(bean);
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        }else {
            space_line.setVisibility(View.VISIBLE);
        }
        // With one or more attachments only the first one's thumbnail is shown; with none the
        // default image is loaded explicitly, so a recycled row does not keep an earlier notice's
        // picture.
        if (bean.attachs!=null && bean.attachs.size()>=1) {
            Glide.with(context).load(AppContext.prefix+bean.attachs.get(0).thumbnailUrl).apply(new RequestOptions()
                    .error(R.mipmap.iv_expressicbg)
                    .placeholder(R.mipmap.iv_expressicbg)).into(iv_icon);
        }
else{
            Glide.with(context).load(R.mipmap.iv_expressicbg).into(iv_icon);
        }
        tv_title.setText(bean.noticeTitle);
        // The name and time are joined by two spaces; a time such as the 7th of March at 14:05 is
        // shown as "03/07  14:05".
        tv_name_time.setText(bean.userName+"  "+ DateUtils.formatTimeToString(bean.addTime, "MM/dd  HH:mm"));


    }
    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line=findViewById(R.id.space_line);
        iv_icon= (ImageView) findViewById(R.id.iv_icon);
        tv_title= (TextView) findViewById(R.id.tv_title);
        tv_name_time= (TextView) findViewById(R.id.tv_name_time);
    }

    /**
     * Sends every field the detail screen shows, plus the attachment list and delete flag, so that
     * screen needs no fresh fetch to show them; request code 0 identifies the result.
     */
    @Override
    public void onItemViewClick(InnerNoticeBean.InnerNotice bean) {
        Intent intent = new Intent(context, SchedulesDetailActivity.class);
        intent.putExtra("id", bean.id);// 公告评论使用的id
        intent.putExtra("noticeTitle", bean.noticeTitle);// 标题
        intent.putExtra("userName", bean.userName);// 姓名
        intent.putExtra("addTime", bean.addTime);// 时间
        intent.putExtra("noticeContent", bean.noticeContent);// 内容
        intent.putExtra("typetitle", "安全文明管理详情");// 标题
        intent.putExtra("attachs", (Serializable)bean.attachs);// 图片集合
        intent.putExtra("isDelete", bean.isDelete);
        context.startActivityForResult(intent, 0);
    }
}
