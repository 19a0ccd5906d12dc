/*
 * Binds one system log entry: the module icon, module name, log text, and the editor with a
 * formatted time. onInitializeView looks up the child views into fields and setData fills them.
 * setData therefore depends on onInitializeView having run first for this holder, or the fields
 * are null.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SystemInfoBean;
import com.renvovex.com.renvovex.widgets.DateUtils;

public class SystemInfoHolder extends BaseViewHolder<SystemInfoBean.SystemInfo> {
    private Context context;
    private View space_line;
    private ImageView iv_icon;
    private TextView tv_moduleName,tv_operLog,operName;

    public SystemInfoHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_systeminfo);
        this.context=context;
    }


    @Override
    public void setData(SystemInfoBean.SystemInfo systemInfo) {
        super.setData(systemInfo);
        // Position 0 hides the top separator. Both branches run on each bind, so recycled holders
        // are reset.
        int position = getLayoutPosition();
        if (position==0)
            space_line.setVisibility(View.GONE);
        else
            space_line.setVisibility(View.VISIBLE);
        // A switch on a String throws NullPointerException when moduleName is null. Each of the
        // eleven known names gets its own icon. An unknown name leaves the previous icon in place,
        // which on a recycled holder belongs to an earlier entry.
        switch (systemInfo.moduleName){
            case "组织机构":
                iv_icon.setImageResource(R.drawable.iv_system1);
                break;
            case "材料管理":
                iv_icon.setImageResource(R.drawable.img_material);
                break;
            case "成本预算":
                iv_icon.setImageResource(R.drawable.iv_system3);
                break;
            case "系统设置":
                iv_icon.setImageResource(R.drawable.img_profocus5);
                break;
            case "项目财务":
                iv_icon.setImageResource(R.drawable.iv_system5);
                break;
            case "合同管理":
                iv_icon.setImageResource(R.drawable.iv_system6);
                break;
            case "进度管理":
                iv_icon.setImageResource(R.drawable.iv_system7);
                break;
            case "结算管理":
                iv_icon.setImageResource(R.drawable.iv_system8);
                break;
            case "文档管理":
                iv_icon.setImageResource(R.drawable.iv_system9);
                break;
            case "异常备忘":
                iv_icon.setImageResource(R.drawable.iv_system10);
                break;
            case "人力管理":
                iv_icon.setImageResource(R.drawable.iv_system11);
                break;
        }
        tv_moduleName.setText(systemInfo.moduleName);
        tv_operLog.setText(systemInfo.operLog);
        // Renders the 编辑人: label and name, two spaces, then operTime formatted by
        // DateUtils.formatTimeToString as month/day, two spaces, hour:minute.
        operName.setText("编辑人:"+systemInfo.operName+"  "+ DateUtils.formatTimeToString(systemInfo.operTime, "MM/dd  HH:mm"));
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        // Each id must exist in item_systeminfo, or findViewById returns null and the matching
        // setData call throws.
        space_line=findViewById(R.id.space_line);
        iv_icon=(ImageView) findViewById(R.id.iv_icon);
        tv_moduleName=(TextView) findViewById(R.id.tv_moduleName);
        tv_operLog=(TextView) findViewById(R.id.tv_operLog);
        operName=(TextView) findViewById(R.id.operName);
    }

    @Override
    public void onItemViewClick(SystemInfoBean.SystemInfo systemInfo) {
        // Only hands the click on to the base class.
        super.onItemViewClick(systemInfo);
    }
}
