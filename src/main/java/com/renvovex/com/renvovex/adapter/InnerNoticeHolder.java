/*
 * Binds an internal notice to a row with its title, publisher and formatted time, and opens the
 * notice detail screen when the row is tapped. onInitializeView fills the view fields, so setData
 * relies on it having run first. The detail screen starts for a result on the owning activity, so
 * the list can react, for instance, after a deletion.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.InnerNoticeBean;
import com.renvovex.com.renvovex.ui.InnerNoticeDetActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

public class InnerNoticeHolder extends BaseViewHolder<InnerNoticeBean.InnerNotice> {

    private View space_line;
    private Activity context;
    private TextView tv_title,tv_username;
    public InnerNoticeHolder(ViewGroup parent, Activity context) {
        super(parent, R.layout.item_innernotice);
        this.context = context;
    }

    @Override
    public void setData(InnerNoticeBean.InnerNotice consumption) {
        super.setData(consumption);
        // The first row hides its top separator; every other row shows it again, because rows are
        // recycled and could otherwise keep a hidden separator.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else
        {
            space_line.setVisibility(View.VISIBLE);
        }
        tv_title.setText(consumption.noticeTitle);
        // The publisher and time share one line, with addTime formatted as "MM/dd  HH:mm".
        tv_username.setText("发布人:"+consumption.userName+"  "+ DateUtils.formatTimeToString(consumption.addTime,"MM/dd  HH:mm"));
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_username = (TextView) findViewById(R.id.tv_username);

    }

    @Override
    public void onItemViewClick(InnerNoticeBean.InnerNotice consumptionBean) {
        super.onItemViewClick(consumptionBean);
        // The detail screen receives everything it displays through extras, plus isDelete to
        // decide whether deletion is allowed.
        Intent intent = new Intent(context, InnerNoticeDetActivity.class);
        intent.putExtra("id",consumptionBean.id);
        intent.putExtra("noticeTitle",consumptionBean.noticeTitle);
        intent.putExtra("userName",consumptionBean.userName);
        intent.putExtra("addTime",consumptionBean.addTime);
        intent.putExtra("noticeContent",consumptionBean.noticeContent);
        intent.putExtra("typetitle","内部通知详情");
        intent.putExtra("isDelete",consumptionBean.isDelete);//是否可以删除
        // Request code 0 routes the result back to the owning activity's onActivityResult.
        context.startActivityForResult(intent,0);
    }
}
