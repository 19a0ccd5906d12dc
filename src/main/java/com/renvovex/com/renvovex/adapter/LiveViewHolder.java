/*
 * Binds one notice entry of a list to its row views and opens its detail screen on tap.
 * onInitializeView looks up the row's views into fields, setData fills them from a
 * LiveBean.LiveBeanResult, and onItemViewClick copies the same bean's fields into an Intent. The
 * Activity passed in serves both paths: Glide loads against it, and it launches the detail screen
 * for a result.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.LiveBean;
import com.renvovex.com.renvovex.ui.LiveDetailActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.Serializable;

public class LiveViewHolder extends BaseViewHolder<LiveBean.LiveBeanResult> {

    private TextView tv_title;
    private RoundedImageView iv_icon;
    private TextView tv_proj;
    private TextView tv_name_time;
    private TextView tv_show_pro;
    private View space_line;
    private Activity context;

    public LiveViewHolder(Activity context,
                          ViewGroup parent,
                          int resId) {
        super(parent, resId);
        this.context = context;
    }

    @Override
    public void setData(LiveBean.LiveBeanResult result) {
        super.setData(result);
        // getLayoutPosition is the holder's current position, so only the top row hides its
        // divider; the else branch restores the divider because a recycled holder may earlier have
        // sat at position 0.
        if(getLayoutPosition()==0){ // 第一个条目不显示间隔线
        space_line.setVisibility(View.GONE);
        }else{
        space_line.setVisibility(View.VISIBLE);
        }
        tv_title.setText(result.noticeTitle);
        // Only the first attachment's thumbnail is shown, with AppContext.prefix put before its
        // URL; a failed load falls back to the same default image used when there are no
        // attachments.
        if (result.attaches != null && result.attaches.size() >= 1) {
            Glide.with(context).load(AppContext.prefix + result.attaches.get(0).thumbnailUrl).apply(new RequestOptions().error(R.mipmap.iv_expressicbg)).into(iv_icon);
        } else {
            Glide.with(context).load(R.mipmap.iv_expressicbg).into(iv_icon);
        }
        tv_proj.setText(result.projectName);
        tv_name_time.setText("编辑人:" + result.userName + "  " + DateUtils.formatTimeToString(result.addTime, "yyyy/MM/dd HH:mm"));

        // Only notice types 3 and 4 get a label here.
        switch (result.noticeType) {
            case 3:
                tv_show_pro.setText("安全文明");
                break;
            case 4:
                tv_show_pro.setText("质量进度 ");
                break;
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_icon = (RoundedImageView) findViewById(R.id.iv_icon);
        tv_proj = (TextView) findViewById(R.id.tv_proj);
        tv_name_time = (TextView) findViewById(R.id.tv_name_time);
        tv_show_pro = (TextView) findViewById(R.id.tv_show_pro);
        space_line = findViewById(R.id.space_line);
    }

    @Override
    public void onItemViewClick(LiveBean.LiveBeanResult livesBean) {
        super.onItemViewClick(livesBean);
        Intent intent = new Intent(context, LiveDetailActivity.class);
        intent.putExtra("id", livesBean.id);
        intent.putExtra("addTime", livesBean.addTime);
        intent.putExtra("noticeTitle", livesBean.noticeTitle);
        intent.putExtra("noticeContent", livesBean.noticeContent);
        intent.putExtra("userName", livesBean.userName);
        intent.putExtra("projectName", livesBean.projectName);
        switch (livesBean.noticeType) {
            case 3:
                intent.putExtra("noticeType", "安全文明");
                break;
            case 4:
                intent.putExtra("noticeType", "质量进度");
                break;

        }
        // The cast needs the runtime list object to be Serializable, or it throws
        // ClassCastException before the launch.
        intent.putExtra("attaches", (Serializable) livesBean.attaches);
        intent.putExtra("isDelete", livesBean.isDelete);

        // Request code 6 is the value the hosting Activity receives in onActivityResult when the
        // detail screen finishes.
        context.startActivityForResult(intent, 6);
    }
}
