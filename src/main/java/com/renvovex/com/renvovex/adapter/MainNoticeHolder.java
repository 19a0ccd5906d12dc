/*
 * Binds one notice entry to a list row. onInitializeView looks up the row's views, and setData
 * fills them for each bound entry. The icon comes from moduleName, and for two module names from
 * parentName as well; a name that matches no case sets no icon, so the row keeps whatever icon it
 * showed before. The row then shows the module name, operation title, log text, operator with
 * formatted time, and parentName. Rows at layout positions 0 and 1 hide their separator line.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MainNoticeBean;
import com.renvovex.com.renvovex.widgets.DateUtils;

/**
 * setData uses the view fields assigned in onInitializeView, so that lookup must have run before
 * any bind or the fields are still null.
 */
public class MainNoticeHolder extends BaseViewHolder<MainNoticeBean.MainNotice> {
    private Context context;
    private View space_line;
    private ImageView iv_icon;
    private TextView tv_title,tv_title2, tv_user_time_comment, tv_summary,tv_show_doc;

    public MainNoticeHolder(Context context, ViewGroup group) {
        super(group, R.layout.item_main_notice);
        this.context = context;
    }

    @Override
    public void setData(MainNoticeBean.MainNotice bean) {
        super.setData(bean);
        // The first two positions hide the separator: positions 0 and 1 get GONE and position 2
        // gets VISIBLE. Both branches set visibility because a recycled row may carry the other
        // state.
        if (getLayoutPosition() == 0 || getLayoutPosition() == 1) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }
        // A switch on a String compares with equals, so moduleName must be non-null or the switch
        // throws NullPointerException.
        switch (bean.moduleName) {
            case "项目管理":
                // Within this module the icon depends on parentName, which must also be non-null.
                // A parentName not listed here sets no icon.
                switch (bean.parentName) {
                    case "项目主页":
                        iv_icon.setImageResource(R.drawable.img_profocus5);
                        break;
                    case "成本预算":
                        iv_icon.setImageResource(R.drawable.iv_system3);
                        break;
                    case "项目财务":
                        iv_icon.setImageResource(R.drawable.iv_proj_fin);
                        break;
                    case "进度管理":
                        iv_icon.setImageResource(R.drawable.iv_system7);
                        break;
                    case "合同管理":
                        iv_icon.setImageResource(R.drawable.iv_cntr);
                        break;
                    case "结算管理":
                        iv_icon.setImageResource(R.drawable.img_cost_manage);
                        break;
                    case "组织机构":
                        iv_icon.setImageResource(R.drawable.img_structure);
                        break;
                }
                break;
            case "施工快报":
                iv_icon.setImageResource(R.drawable.iv_constraction);
                break;
            case "知识":
                iv_icon.setImageResource(R.drawable.img_knowledge);
                break;
            case "公告":
                iv_icon.setImageResource(R.drawable.notice);
                break;
            case "企业库":
                iv_icon.setImageResource(R.drawable.iv_company);
                break;
            case "文档":
                // Document entries choose between two mipmap icons by parentName, with the same
                // null and no-match behaviour as above.
                switch (bean.parentName){
                    case "企业文件柜" :
                        iv_icon.setImageResource(R.mipmap.enterprise_doc);
                        break;
                    case "个人文件柜" :
                        iv_icon.setImageResource(R.mipmap.mine_doc);
                        break;
                }
                break;
        }
        tv_title.setText(bean.moduleName);
        tv_title2.setText(bean.operTitle);
        tv_summary.setText(bean.operLog);
        // Builds the operator line as the label, the operator name, two spaces, then operTime
        // formatted by DateUtils with the pattern yyyy/MM/dd  HH:mm.
        tv_user_time_comment.setText("操作人:" +bean.operName+"  "+DateUtils.formatTimeToString(bean.operTime, "yyyy/MM/dd  HH:mm"));
        tv_show_doc.setText(bean.parentName);
    }

    @Override
    public void onInitializeView() {
        // Each child view is found once here and cached in a field, so binds never search the view
        // tree. space_line is kept as a plain View because only its visibility changes.
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title2 = (TextView) findViewById(R.id.tv_title2);
        tv_user_time_comment = (TextView) findViewById(R.id.tv_user_time_comment);
        tv_show_doc = (TextView) findViewById(R.id.tv_show_doc);
        tv_summary = (TextView) findViewById(R.id.tv_summary);
    }

    @Override
    public void onItemViewClick(MainNoticeBean.MainNotice bean) {
        super.onItemViewClick(bean);
    }
}
