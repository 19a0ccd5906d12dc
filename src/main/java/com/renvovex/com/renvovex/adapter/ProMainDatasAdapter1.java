/*
 * Lists schedule entries in the home screen's quality and progress section. Each row shows a
 * rounded thumbnail, its title, and the editor with the time. One shared click handler reads the
 * bound entry from the row's tag and opens SchedulesDetailActivity with its fields as extras, so
 * the result returns to the hosting Activity.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ProMainDatasBean;
import com.renvovex.com.renvovex.ui.SchedulesDetailActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.Serializable;
import java.util.List;

/*
    质量进度得到施工的任务适配器
 */

public class ProMainDatasAdapter1 extends AZhuRecyclerBaseAdapter<ProMainDatasBean.ProMainDatas.Schedule.Schedules> implements View.OnClickListener {

    private Activity context;

    public ProMainDatasAdapter1(Activity context, List<ProMainDatasBean.ProMainDatas.Schedule.Schedules> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    /**
     * The row's separator is hidden only for the first entry; both branches set it because row
     * views are reused.
     */
    @Override
    public void convert(AZhuRecyclerViewHolder holder, ProMainDatasBean.ProMainDatas.Schedule.Schedules schedules, int pos) {

        if (pos == 0){
            holder.setVisible(R.id.space_line, false);
        }else
            holder.setVisible(R.id.space_line, true);

        // A null or empty attachment list shows the failure image; otherwise the first
        // attachment's thumbnailUrl is joined to the AppContext.prefix base.
        if (schedules.attachs == null || schedules.attachs.size() < 1)
            holder.setImageRoundSrcFailed(mContext, R.id.iv_icon);
        else
            holder.setImageRoundSrc(mContext, R.id.iv_icon, AppContext.prefix + schedules.attachs.get(0).thumbnailUrl);

        holder.setText(R.id.tv_title, schedules.noticeTitle);
        holder.setText(R.id.tv_name_time, "编辑人:" + schedules.userName + "  " + DateUtils.formatTimeToString(schedules.addTime, "yyyy/MM/dd  HH:mm"));

        View convertView = holder.getConvertView();
        // A resource id is used as the tag key because View.setTag(int, Object) needs an
        // application resource id; onClick reads the entry back with the same key.
        convertView.setTag(R.drawable.planbill, schedules);
        // This adapter instance is the one listener for every row, telling rows apart only by
        // their tag.
        convertView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The tag was set in convert, so this relies on each clicked view having been bound
        // through convert.
        ProMainDatasBean.ProMainDatas.Schedule.Schedules schedules = (ProMainDatasBean.ProMainDatas.Schedule.Schedules) v.getTag(R.drawable.planbill);

        int id = v.getId();

        Intent intent = new Intent(context, SchedulesDetailActivity.class);
        intent.putExtra("id", schedules.id);
        intent.putExtra("noticeTitle", schedules.noticeTitle);
        intent.putExtra("userName", schedules.userName);
        intent.putExtra("addTime", schedules.addTime);
        intent.putExtra("noticeContent", schedules.noticeContent);
        intent.putExtra("typetitle", "质量进度管理");
        // The cast selects the Serializable overload, so attachs must have a serializable runtime
        // class, or the tap throws.
        intent.putExtra("attachs", (Serializable) schedules.attachs);
        intent.putExtra("isDelete", schedules.isDelete);

        // Request code 0 returns the detail screen's result to the hosting Activity, the same code
        // the home holder uses.
        context.startActivityForResult(intent, 0);
    }

}
