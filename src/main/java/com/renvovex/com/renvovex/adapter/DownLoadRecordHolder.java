/*
 * Holds one download-record row: onInitializeView looks up the divider and three text views, and
 * setData fills them from a DownLoadBeanResult. The type fixed at construction picks the time
 * field, so all rows of one adapter show the same kind of time.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.DownLoadBean;
import com.renvovex.com.renvovex.widgets.DateUtils;

public class DownLoadRecordHolder extends BaseViewHolder<DownLoadBean.DownLoadBeanResult> implements View.OnClickListener{
    private Context context;
    private View rcy_line;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_time;
    private int reType;
    public DownLoadRecordHolder(Context context, ViewGroup parent,int type) {
        super(parent, R.layout.item_download_record);
        //可以在此处进行自定义的操作
        this.context = context;
        this.reType = type;
    }

    @Override
    public void setData(DownLoadBean.DownLoadBeanResult data) {
        super.setData(data);
        //在此处给条目绑定数据
        if(getLayoutPosition() == 0){
            rcy_line.setVisibility(View.GONE);
        }
        tv_title.setText(data.userName);
        tv_content.setText(data.postName);
        // Type 1 shows addTime and type 2 shows dowmTime, both formatted as yyyy/MM/dd HH:mm; any
        // other type leaves tv_time as it was.
        switch (reType){
            case 1:
                tv_time.setText(DateUtils.formatTimeToString(data.addTime,"yyyy/MM/dd HH:mm"));
                break;
            case 2:
                tv_time.setText(DateUtils.formatTimeToString(data.dowmTime,"yyyy/MM/dd HH:mm"));
                break;
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        //在此处初始化你需要使用的View
        rcy_line = findViewById(R.id.rcy_line);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_time = (TextView) findViewById(R.id.tv_time);
    }

    /**
     * Row taps and view clicks do nothing in this holder.
     */
    @Override
    public void onItemViewClick(DownLoadBean.DownLoadBeanResult data) {
    }

    @Override
    public void onClick(View v) {

    }
}
