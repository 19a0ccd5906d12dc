/*
 * Shows one inner notice as a row with a thumbnail, a title, and the author with time, and opens
 * the detail screen when the row is tapped. onInitializeView finds the views that setData then
 * fills. onItemViewClick copies the notice's fields into an Intent and starts
 * SchedulesDetailActivity for a result with request code 0, so the calling Activity gets the
 * outcome in onActivityResult.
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

public class ScheduleMoreHolder extends BaseViewHolder<InnerNoticeBean.InnerNotice> {

    private View space_line;
    private ImageView iv_icon;
    private TextView tv_title,tv_name_time;
    private Activity context;
    public ScheduleMoreHolder(ViewGroup viewGroup,Activity context) {
        super(viewGroup, R.layout.item_prodata);
        this.context=context;
    }

    @Override
    public void setData(InnerNoticeBean.InnerNotice object) {
        super.setData(object);
        // The divider above the row is hidden only at position 0, so the list starts without a
        // leading line.
        if(getLayoutPosition()==0)
            space_line.setVisibility(View.GONE);
        else
            space_line.setVisibility(View.VISIBLE);
        // Only the first attachment's thumbnail is loaded, with AppContext.prefix put before its
        // path. The same mipmap is the placeholder while loading and the fallback on error, and it
        // is loaded directly when there are no attachments.
        if(object.attachs!=null&&object.attachs.size()>=1)
        {
        Glide.with(context)
                .load(AppContext.prefix+object.attachs.get(0).thumbnailUrl)
                .apply(new RequestOptions()
                        .error(R.mipmap.iv_expressicbg)
                        .placeholder(R.mipmap.iv_expressicbg))
                .into(iv_icon);
        }else
            Glide.with(context).load(R.mipmap.iv_expressicbg).into(iv_icon);
        tv_title.setText(object.noticeTitle);
        // Name and time are joined by two spaces, with the time formatted as MM/dd  HH:mm.
        tv_name_time.setText(object.userName+"  "+DateUtils.formatTimeToString(object.addTime,"MM/dd  HH:mm"));
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line=findViewById(R.id.space_line);
        iv_icon=findViewById(R.id.iv_icon);
        tv_title=findViewById(R.id.tv_title);
        tv_name_time=findViewById(R.id.tv_name_time);
    }

    @Override
    public void onItemViewClick(InnerNoticeBean.InnerNotice notice) {
        Intent intent = new Intent(context, SchedulesDetailActivity.class);
        intent.putExtra("id", notice.id);
        intent.putExtra("noticeTitle", notice.noticeTitle);
        intent.putExtra("userName", notice.userName);
        intent.putExtra("addTime", notice.addTime);
        intent.putExtra("noticeContent", notice.noticeContent);
        intent.putExtra("typetitle", "质量进度管理详情");
        // The cast needs the attachment list's runtime type to be Serializable; a null list passes
        // the cast.
        intent.putExtra("attachs", (Serializable) notice.attachs);
        intent.putExtra("isDelete", notice.isDelete);
        context.startActivityForResult(intent, 0);
    }
}
