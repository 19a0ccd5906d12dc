/*
 * Binds one document category row on the document home screen and opens that category's
 * second-level screen on tap. setData shows the folder icon, the category name, the creator and
 * the date formatted as yyyy/MM/dd. onItemViewClick starts ProDocSecActivity for a result with
 * request code 1, passing the category id as floor1Id along with the category name.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProDocBean;
import com.renvovex.com.renvovex.ui.ProDocSecActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

//文档主页模块holder
public class ProDocHolder extends BaseViewHolder<ProDocBean.ProDoc> {
    private View space_line;
    private ImageView iv_icon;
    private TextView tv_title;
    private TextView tv_name_time;
    private Activity context;

    public ProDocHolder(Activity context, ViewGroup parent) {
        super(parent, R.layout.item_doc_detail);
        this.context=context;
    }

    @Override
    public void setData(ProDocBean.ProDoc data) {
        super.setData(data);
        // The first row hides its separator and other rows show it; both branches are needed
        // because holders are recycled.
        if (getLayoutPosition()==0){
            space_line.setVisibility(View.GONE);
        }else {
            space_line.setVisibility(View.VISIBLE);
        }
        iv_icon.setImageResource(R.drawable.img_file);
        tv_title.setText(data.fileCategoryName);
        tv_name_time.setText("创建人:"+data.userName+"  "+
                DateUtils.formatTimeToString(data.addTime,"yyyy/MM/dd"));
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
    public void onItemViewClick(ProDocBean.ProDoc data) {
        super.onItemViewClick(data);
        Intent intent=new Intent(context, ProDocSecActivity.class);
        intent.putExtra("floor1Id",data.id);
        intent.putExtra("fileCategoryName",data.fileCategoryName);
        // Started for a result, so the calling Activity's onActivityResult receives request code 1
        // when the second-level screen finishes.
        context.startActivityForResult(intent,1);
    }
}
