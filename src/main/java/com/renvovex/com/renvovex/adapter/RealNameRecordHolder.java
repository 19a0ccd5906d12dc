/*
 * Shows one worker's real-name record row: an avatar or the last two characters of the work name,
 * the team name, the attachment count, recorded days and overtime. Views are looked up in
 * onInitializeView and filled in setData, so setData depends on those lookups having run first. A
 * tap on the row goes to the OnItemClickListener. A tap on the attachment area goes to the
 * OnItemSubViewClickListener with the attachment layout's id. Each listener is called only when it
 * was supplied.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnItemClickListener;
import com.renvovex.com.renvovex.azinterface.OnItemSubViewClickListener;
import com.renvovex.com.renvovex.bean.RealNameRecordBean;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class RealNameRecordHolder extends BaseViewHolder<RealNameRecordBean> {

    private Activity context;
    private OnItemClickListener onItemClick;
    private OnItemSubViewClickListener subViewClickListener;

    private RoundedImageView headImg;
    private RelativeLayout attachesLayout;
    private TextView name;
    //无头像时显示名称末两个字
    private TextView attaches;
    //附件
    private TextView workName;
    //班组
    private TextView recordCount;
    //记工天数
    private TextView overTimeCount;
    //加班时长


    public RealNameRecordHolder(Activity context, ViewGroup itemView, int resId, OnItemClickListener onItemClick, OnItemSubViewClickListener subViewClickListener) {
        super(itemView, resId);
        this.context = context;
        this.onItemClick = onItemClick;
        this.subViewClickListener = subViewClickListener;
    }

    @Override
    public void setData(RealNameRecordBean record) {
        super.setData(record);
        // With no avatar URL, the last two characters of the work name stand in for it, so "张三丰"
        // shows "三丰". A name of two characters or fewer is shown whole.
        if (TextUtils.isEmpty(record.getHeadUrl())){
            String workName = record.getWorkName();
            if (workName.length()>2){
                workName = workName.substring(workName.length()-2,workName.length());
            }
            name.setText(workName);
            // Loading null through Glide replaces any request still pending on this recycled view.
            // A late avatar from an earlier row therefore cannot cover the placeholder set on the
            // next line.
            Glide.with(AppContext.getInstance()).load((String) null).into(headImg);
            headImg.setImageResource(R.drawable.addsupplier_unbg_3);

        }else{
            // The text is cleared so a recycled row does not keep the short name from its earlier
            // record.
            name.setText(null);
            Glide.with(AppContext.getInstance()).load(record.getHeadUrl()).into(headImg);
        }
        workName.setText(record.getWorkName());
        //附件
        attaches .setText(record.getAttach_count()+"");
        recordCount .setText(record.getRecordCount());
        //记工天数
        overTimeCount .setText(record.getOverTimeCount());

        //加班时长

        if (record.getAttach_count()>0){
            // With no attachments, the area is made invisible but keeps its space in the layout.
            attachesLayout.setVisibility(View.VISIBLE);
        }else{
            attachesLayout.setVisibility(View.INVISIBLE);
        }
        // The listener is replaced on each bind so it always passes the record now shown, not one
        // from an earlier bind.
        attachesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subViewClickListener!=null){
                    subViewClickListener.onViewClick(R.id.attachesLayout, record);
                }

            }
        });


    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        headImg = (RoundedImageView) findViewById(R.id.headImg);
        attachesLayout =   (RelativeLayout)findViewById(R.id.attachesLayout);
        name = (TextView) findViewById(R.id.name);
        attaches = (TextView) findViewById(R.id.attaches);
        workName = (TextView) findViewById(R.id.workName);
        recordCount = (TextView) findViewById(R.id.recordCount);
        overTimeCount = (TextView) findViewById(R.id.overTimeCount);
    }

    @Override
    public void onItemViewClick(RealNameRecordBean bean) {
        super.onItemViewClick(bean);
        if (onItemClick!=null){
            onItemClick.onItemClick(bean);
        }
    }
}
