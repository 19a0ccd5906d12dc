/*
 * Binds the project settings menu, where each row is identified by its title string. The three
 * known titles get a fixed description, and state 1 or 2 is shown as set or unset. A click reads
 * the row's item from its tag and opens the matching screen with projId. Each screen gets its own
 * request code so the host can tell which one returned.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProjItemOptionBean;
import com.renvovex.com.renvovex.ui.ProjectItemInfoDetailActivity;
import com.renvovex.com.renvovex.ui.ProjectItemPersonActivity;
import com.renvovex.com.renvovex.ui.SysAlSetActivity;

import java.util.List;

public class ProjectItemOptionAdapter extends AZhuRecyclerBaseAdapter<ProjItemOptionBean.ProjItemOption> implements View.OnClickListener{

    /**
     * Passed to every screen that this menu opens.
     */
    private int projId;

    public ProjectItemOptionAdapter(Activity context, List<ProjItemOptionBean.ProjItemOption> dataList, int layoutId,int projId) {
        super(context, dataList, layoutId);
        this.projId = projId;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ProjItemOptionBean.ProjItemOption item, int position) {
        if(position == 0){
            holder.setVisible(R.id.space_line,true);
        }else {
            holder.setVisible(R.id.space_line, false);
        }

        // Titles must match these strings exactly; an unknown title leaves the name and
        // description unset on the recycled row.
        switch (item.title){
            case "项目信息":
                holder.setText(R.id.tv_projname,item.title);
                holder.setText(R.id.tv_content,"项目基本信息、负责人、工程状态、系统开启与关闭");
                break;
            case "项目人员":
                holder.setText(R.id.tv_projname,item.title);
                holder.setText(R.id.tv_content,"项目部组成人员、人员职务、专属任务管理");
                break;
            case "系统设置":
                holder.setText(R.id.tv_projname,item.title);
                holder.setText(R.id.tv_content,"系统自动处理参数、管理分部及价款、间接费标准、合同价款");
                break;
        }

        int state = item.state;
        // State 1 shows 已设置 and 2 shows 未设置; other values keep the previous label.
        switch (state){
            case 1:
                holder.setText(R.id.tv_state,"已设置");
                break;
            case 2:
                holder.setText(R.id.tv_state,"未设置");
                break;
        }

        LinearLayout ll = (LinearLayout) holder.getConvertView();
        ll.setOnClickListener(this);
        ll.setTag(R.drawable.weather_bg,item);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Reads back the item stored under the same key in convert.
        ProjItemOptionBean.ProjItemOption projItemOption = (ProjItemOptionBean.ProjItemOption) v.getTag(R.drawable.weather_bg);
        switch (projItemOption.title){
            case "项目信息":
                Intent intent = new Intent(mContext,ProjectItemInfoDetailActivity.class);
                intent.putExtra("projId",projId);
                mContext.startActivityForResult(intent,1);
                break;
            case "系统设置":
                intent = new Intent(mContext,SysAlSetActivity.class);
                intent.putExtra("projId",Integer.valueOf(projId));
                // The request codes are 1 for info, 2 for system settings and 3 for personnel.
                mContext.startActivityForResult(intent,2);
                break;
            case "项目人员":
                intent = new Intent(mContext,ProjectItemPersonActivity.class);
                intent.putExtra("projId",projId);
                mContext.startActivityForResult(intent,3);
                break;
        }
    }


}
