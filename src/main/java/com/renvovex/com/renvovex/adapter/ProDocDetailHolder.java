/*
 * Fills one document row with a fixed file icon, the file type name, and a line holding the
 * creator and date, and hides the spacer line on the first row. Tapping the row opens
 * ProDocDetailActivity for that entry, passing floor 2 together with its id and file type name.
 * setData relies on onInitializeView having found the views first.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProDocDetailBean;
import com.renvovex.com.renvovex.ui.ProDocDetailActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

public class ProDocDetailHolder extends BaseViewHolder<ProDocDetailBean.ProDocDetail> {
    private ImageView iv_icon;
    private TextView tv_title;
    private TextView tv_name_time;
    private View space_line;
    private Activity context;

    public ProDocDetailHolder(Activity context, ViewGroup parent) {
        super(parent, R.layout.item_doc_detail);
        this.context=context;
    }

    @Override
    public void setData(final ProDocDetailBean.ProDocDetail data) {
        super.setData(data);
        // Set in both branches because reused holders can move between the first row and later
        // ones.
        if (getLayoutPosition()==0){
            space_line.setVisibility(View.GONE);
        }else{
            space_line.setVisibility(View.VISIBLE);
        }
        iv_icon.setImageResource(R.drawable.img_file);
        tv_title.setText(data.fileTypeName);
        String time = DateUtils.formatTimeToString(data.addTime, "yyyy/MM/dd");
        // Joins the creator label, the user name, two spaces and the date formatted as yyyy/MM/dd.
        tv_name_time.setText("创建人:"+data.userName+"  "+time);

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
    public void onItemViewClick(ProDocDetailBean.ProDocDetail data) {
        super.onItemViewClick(data);

        // The opened activity receives a floor value of 2, plus this entry's id and file type
        // name, as extras.
        Intent intent = new Intent(context, ProDocDetailActivity.class);
        intent.putExtra("floor",2);
        intent.putExtra("id",data.id);
        intent.putExtra("fileTypeName",data.fileTypeName);
        context.startActivity(intent);
    }
}
