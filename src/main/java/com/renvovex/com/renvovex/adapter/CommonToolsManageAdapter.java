/*
 * Binds each CommonToolsBean to an item_common_tools1 row in the tool management list. The tool
 * name goes into the title, the numeric status decides whether a status image is shown and which
 * one, and the tool name itself picks the icon. The icon is chosen by an exact string match on the
 * display name, so a name not in the list hides the row's item_layout instead of showing a blank
 * icon. The adapter keeps no state of its own and reads everything from the bound item on each
 * call, which matters because holders are reused between rows.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CommonToolsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 工具管理的时候
 */
public class CommonToolsManageAdapter extends BaseQuickAdapter<CommonToolsBean, BaseViewHolder> {

    /**
     * Every row inflates item_common_tools1, and the base adapter reuses the same holders for
     * other rows as the list scrolls.
     */
    public CommonToolsManageAdapter() {

        super(R.layout.item_common_tools1);
    }

    /**
     * Runs on every bind, including when a recycled holder is rebound, so any view it touches must
     * be set on every path or it keeps the previous row's state.
     */
    @Override
    protected void convert(BaseViewHolder helper, CommonToolsBean item) {
       //状态 0不显示图标 1删除图标 2添加图标
        helper.setText(R.id.tv_title, item.getToolName());
        // A status outside 0, 1 and 2 matches no case, so the status view keeps whatever
        // visibility and image the holder last had.
        switch (item.getToolStatus()) {
            case 0:
                // Status 0 hides the status view. Statuses 1 and 2 show it and swap the image.
                helper.setVisible(R.id.status,false);
                break;
            case 1:
                helper.setVisible(R.id.status, true);
                helper.setImageResource(R.id.status, R.mipmap.tool_del);
                break;
            case 2:
                helper.setVisible(R.id.status, true);
                helper.setImageResource(R.id.status, R.mipmap.tool_add);
                break;
        }
        // The name is compared exactly, character for character, against the fixed tool names
        // below, and the comparison includes any spaces.
        String name = item.getToolName();
        // The item layout is shown before the match so that a holder hidden by the default branch
        // for an unknown name becomes visible again when it is reused for a known tool.
        helper.setGone(R.id.item_layout, true);
        switch (name) {
            case "日常申请":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_shengqing);
                break;
            case "考勤台历":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_kaoqintaoli);
                break;
            case "间接费报销":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_jianjiefei);
                break;
            case "材料计划":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_plan);
                break;
            case "发快报":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_kuaib);
                break;
            case "现场动态":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_xianchang);
                break;
            case "发通知":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_renwu);
                break;
            // Both names share one icon, and the title is rewritten to the second name, so an item
            // carrying the first name still reads as the second on screen; only the text view
            // changes, not the item.
            case "工程备忘":
            case "签证索赔":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_beiwang);
                helper.setText(R.id.tv_title, "签证索赔");
                break;
            case "出库":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_chuku);
                break;
            case "供应商":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_gongyingshang);
                break;
            case "发公告":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_gonggao);
                break;
            case "采购合同":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_hetong);
                break;
            case "应付款":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_yingfukuan);
                break;
            case "合同预付":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_yufukuan);
                break;
            case "个人云盘":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_mycould);
                break;
            case "实名制":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_laobong);
                break;
            case "进度计划":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_jindu);
                break;
            case "收发文件":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_text);
                break;
            case "直接费报销":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_zjfbx);
                break;
            case "结算合同":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_jsht);
                break;
            case "奖罚申请":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_jfsq);
                break;
            case "备用金申请":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_byjsq);
                break;
            case "水印相机":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_camera);
                break;
            case "记工":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_record_work);
                break;
            case "算工资":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_calculate_salary);
                break;
            case "工资支付":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_pay_salary);
                break;
            case "用工统计":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_employment_statistics);
                break;
            case "工程日志":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_my_project_ai);
                break;
            case "组织机构":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_org);
                break;
            case "企业设置":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_inf);
                break;
            case "流程管理":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_process);
                break;
            case "总账更新":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_zongzhang);
                break;
            case "项目管理":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_project);
                break;
            case "智能硬件":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_yingjian);
                break;
            case "考勤设置":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_attendance_set);
                break;
            case "考勤签到":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_tool_icon_attendance);
                break;
            case "自主采购":
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_zzcg);
                break;
            case "自主入库":
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_home_input);
                break;
            case "新建任务":
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_xjrw);
                break;
            case "借支预支":
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_jzyz);
                break;
            case "机械考勤":
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_home_jxkq);
                break;
            case "现场收方":
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_home_xcsf);
                break;
            case "租赁台账":
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_home_zltz);
                break;
            case "外协管理":
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_home_waixie);
                break;
            case "包工计件":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_bgjj);
                break;
            case "AI点收":
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_home_ai_dianshou);
                break;
            case "账外库存":
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_home_zhangwaikucun);
                break;
            case "采购结算":
                helper.setImageResource(R.id.iv_icon, R.mipmap.home_cgjs_ai);
                break;
            // Any name not listed hides item_layout, but the title and status set earlier are
            // still applied to the hidden views.
            default:
                helper.setGone(R.id.item_layout, false);
                break;
        }
    }
}
