/*
 * Binds the grid of frequently used tools, where each cell shows a title, an icon picked by the
 * tool's name, and an optional badge on iv_dot whose image depends on the tool's status. convert
 * writes the row's item and position onto the badge as keyed view tags. onClick, which is
 * registered for every badge, reads those tags back and passes the item, its status and its
 * position to the OnFreUsedToolClickListener from the constructor. Because convert stores these
 * tags and onClick reads them, the tag keys used on both sides must stay identical.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnFreUsedToolClickListener;
import com.renvovex.com.renvovex.bean.FreUsedToolsBean;

import java.util.List;

public class FreUsedTooldAdapter extends AZhuRecyclerBaseAdapter<FreUsedToolsBean.FreUsedTools> implements View.OnClickListener {

    /**
     * Supplied once through the constructor and called from onClick for each badge tap; it
     * receives the tapped tool, its current status and its adapter position.
     */
    private OnFreUsedToolClickListener listener;

    public FreUsedTooldAdapter(FragmentActivity activity, List<FreUsedToolsBean.FreUsedTools>mDatas,int layoutId,OnFreUsedToolClickListener listener){
        super(activity,mDatas,layoutId);
       this.listener=listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, final FreUsedToolsBean.FreUsedTools item, int position) {
        holder.setText(R.id.tv_title, item.toolName);
        // Status 0 hides the badge, 1 shows the subtract image and 2 shows the add image; other
        // values leave the badge as it already was on this holder.
        switch (item.toolStatus) {
            case 0:
                holder.setVisible(R.id.iv_dot, false);
                break;

            case 1:
                holder.setVisible(R.id.iv_dot, true);
                holder.setImageResource(R.id.iv_dot, R.mipmap.tool_iconi_subtract);
                break;


            case 2:
                holder.setVisible(R.id.iv_dot, true);
                holder.setImageResource(R.id.iv_dot, R.mipmap.tool_iconi_add);
                break;

        }
        // One listener instance, the adapter itself, serves every row, so the row's data has to
        // travel with the view; the two keyed tags below carry it.
        holder.setOnClickListener(R.id.iv_dot, this);
        // The drawable ids are used only as distinct tag keys: the item goes under weather_bg and
        // the position under enter_selector, and onClick must read back with the same ids or its
        // casts fail.
        holder.setTag(R.id.iv_dot, R.drawable.weather_bg, item);
        holder.setTag(R.id.iv_dot, R.drawable.enter_selector, position);
        // Icon and title are made visible again on every bind because the default branch below may
        // have hidden them on a reused holder.
        holder.setVisible(R.id.iv_icon, true);
        holder.setVisible(R.id.tv_title, true);
        // The icon is chosen by an exact string match on toolName, so a name that differs by even
        // one character (including the "&" in "出库&库存") falls to the default branch.
        switch (item.toolName) {
            case "日常申请":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_shengqing);
                break;
            case "考勤台历":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_kaoqintaoli);
                break;
            case "间接费报销":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_jianjiefei);
                break;
            case "提材料计划":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_plan);
                break;
            case "发布快报":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_kuaib);
                break;
            case "现场管理":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_xianchang);
                break;
            case "任务通知":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_renwu);
                break;
            // Both names share the memo icon, and the title is overwritten with "签证索赔", so an item
            // named "工程备忘" is displayed as "签证索赔" while item.toolName itself stays unchanged.
            case "工程备忘":
            case "签证索赔":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_beiwang);
                holder.setText(R.id.tv_title, "签证索赔");
                break;
            case "发布公告":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_gonggao);
                break;
            case "添加供应商":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_gongyingshang);
                break;
            case "出库&库存":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_chuku);
                break;
            case "材料合同":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_hetong);
                break;
            case "备用金申请":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_byjsq);
                break;
            case "水印相机":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_camera);
                break;
            case "收发文":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_text);
                break;
            case "奖罚申请":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_jfsq);
                break;
            case "结算合同":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_jsht);
                break;
            case "预付款申请":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_yufukuan);
                break;
            case "应付款申请":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_yingfukuan);
                break;
            case "我的云盘":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_mycould);
                break;
            case "实名制":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_laobong);
                break;
            case "进度计划":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_jindu);
                break;
            case "算工资":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_calculate_salary);
                break;
            case "付工资":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_pay_salary);
                break;
            case "用工统计":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_employment_statistics);
                break;
            case "记工":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_record_work);
                break;
            case "工程日志":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_my_project_ai);
                break;
            case "直接费报销":
                holder.setImageResource(R.id.iv_icon, R.mipmap.home_zjfbx);
                 break;
            // Any name not listed hides the badge, icon and title, which leaves a blank cell; this
            // also undoes a badge that the status switch above made visible in the same call.
            default:
                holder.setVisible(R.id.iv_dot, false);
                holder.setVisible(R.id.iv_icon, false);
                holder.setVisible(R.id.tv_title, false);
        }
    }

    @Override
    public void onClick(View v) {
        // convert registers this listener only on iv_dot, so that is the only id handled.
        switch (v.getId()) {
            case R.id.iv_dot:
                // The casts mirror what convert stored: a FreUsedTools under weather_bg and a
                // boxed int position under enter_selector. The status passed on is the item's
                // current toolStatus, so the caller can tell an add tap (2) from a remove tap (1).
                FreUsedToolsBean.FreUsedTools tools = (FreUsedToolsBean.FreUsedTools) v.getTag(R.drawable.weather_bg);
                int position = (int) v.getTag(R.drawable.enter_selector);
                listener.onClick(tools,tools.toolStatus,position);
                break;
        }
    }
}
