/*
 * Binds each home-screen module entry, identified by its Chinese label in keyContent, to an icon,
 * a title and an optional count badge in one grid cell, and decides which screen a tap on that
 * cell opens. Each bind runs convert, which resets the shared views and then switches on the label
 * to pick one of two styles. The badged style uses iv_icon, tv_title and tv_dot showing keyCount,
 * and the tool style uses iv_icon2 and tv_title2 with tv_dot hidden. Labels with no case hide
 * item_layout. The adapter-wide moduleId field and each item's own moduleId choose between
 * variants, both when the cell is drawn and when it is tapped, and most taps start an activity for
 * a result with a request code fixed per label.
 */
package com.renvovex.com.renvovex.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MainNVBean;
import com.renvovex.com.renvovex.camera.CameraWaterMarkActivity;
import com.renvovex.com.renvovex.dialog.PermissionDialog;
import com.renvovex.com.renvovex.ui.AICheckActivity;
import com.renvovex.com.renvovex.ui.AddAppChoActivity;
import com.renvovex.com.renvovex.ui.AddConstructionNewsActivity;
import com.renvovex.com.renvovex.ui.AddProMemoryActivity;
import com.renvovex.com.renvovex.ui.AddTaskActivity;
import com.renvovex.com.renvovex.ui.AddTaskNoticeActivity;
import com.renvovex.com.renvovex.ui.AddWorkForceActivity;
import com.renvovex.com.renvovex.ui.AttendanceNotifyActivity;
import com.renvovex.com.renvovex.ui.AttendanceSignatureActivity;
import com.renvovex.com.renvovex.ui.CommonToolsActivity;
import com.renvovex.com.renvovex.ui.CreateAutonomousWarehousingActivity;
import com.renvovex.com.renvovex.ui.CreateContractActivity;
import com.renvovex.com.renvovex.ui.DirectCostsActivity;
import com.renvovex.com.renvovex.ui.EPInformationActivity;
import com.renvovex.com.renvovex.ui.EmploymentStatisticsActivity;
import com.renvovex.com.renvovex.ui.FinancialCenterActivity;
import com.renvovex.com.renvovex.ui.IndirectCostActivity;
import com.renvovex.com.renvovex.ui.IntelligentHardwareActivity;
import com.renvovex.com.renvovex.ui.KanbanMaterialsActivity;
import com.renvovex.com.renvovex.ui.LeaseLedgerActivity;
import com.renvovex.com.renvovex.ui.MainCostBillActivity;
import com.renvovex.com.renvovex.ui.MainTransferActivity;
import com.renvovex.com.renvovex.ui.MainWaitExaActivity;
import com.renvovex.com.renvovex.ui.MainWaitForAcceptActivity;
import com.renvovex.com.renvovex.ui.MainWaitForPurConActivity;
import com.renvovex.com.renvovex.ui.MainWaitForPurchActivity;
import com.renvovex.com.renvovex.ui.MainWaitPlanBillActivity;
import com.renvovex.com.renvovex.ui.MaterialPlanActivity;
import com.renvovex.com.renvovex.ui.MechanicalAttendanceOverviewActivity;
import com.renvovex.com.renvovex.ui.MoneyApplyActivity;
import com.renvovex.com.renvovex.ui.MyDocumentActivity;
import com.renvovex.com.renvovex.ui.MyLedgerActivity;
import com.renvovex.com.renvovex.ui.MyManagerScheduleActivity;
import com.renvovex.com.renvovex.ui.MyProjectLogActivity;
import com.renvovex.com.renvovex.ui.MySpaceActivity;
import com.renvovex.com.renvovex.ui.MyTaskListActivity;
import com.renvovex.com.renvovex.ui.NewCalendarActivity;
import com.renvovex.com.renvovex.ui.NewChooseProjectActivity;
import com.renvovex.com.renvovex.ui.NewManpowerDynamicsActivity;
import com.renvovex.com.renvovex.ui.NewModifySettlementContractActivity;
import com.renvovex.com.renvovex.ui.NewOutStockActivity;
import com.renvovex.com.renvovex.ui.NewPrepareAppPayActivity;
import com.renvovex.com.renvovex.ui.NewShouldAppPayActivity;
import com.renvovex.com.renvovex.ui.OnSiteMeasurementActivity;
import com.renvovex.com.renvovex.ui.OrganizationActivity;
import com.renvovex.com.renvovex.ui.OutSourcingManagerActivity;
import com.renvovex.com.renvovex.ui.PaySalaryApplyActivity;
import com.renvovex.com.renvovex.ui.PeopleActivity;
import com.renvovex.com.renvovex.ui.PettyCashApplicationActivity;
import com.renvovex.com.renvovex.ui.PieceworkRecordListActivity;
import com.renvovex.com.renvovex.ui.ProcedureManageActivity;
import com.renvovex.com.renvovex.ui.ProgressOverviewActivity;
import com.renvovex.com.renvovex.ui.ProjectFinanceActivity;
import com.renvovex.com.renvovex.ui.ProjectLogListActivity;
import com.renvovex.com.renvovex.ui.ProjectLogTaskActivity;
import com.renvovex.com.renvovex.ui.ProjectManageActivity;
import com.renvovex.com.renvovex.ui.ProjectWeatherActivity;
import com.renvovex.com.renvovex.ui.PublishAnnounceActivity;
import com.renvovex.com.renvovex.ui.PurchaseSettlementActivity;
import com.renvovex.com.renvovex.ui.PushConsNewsActivity;
import com.renvovex.com.renvovex.ui.RealNameWorkRecordActivity;
import com.renvovex.com.renvovex.ui.RewardPenaltyApplyActivity;
import com.renvovex.com.renvovex.ui.SchedulePlanActivity;
import com.renvovex.com.renvovex.ui.SelfProcurementActivity;
import com.renvovex.com.renvovex.ui.SendTextActivity;
import com.renvovex.com.renvovex.ui.ShareSpaceActivity;
import com.renvovex.com.renvovex.ui.SiteManagementActivity;
import com.renvovex.com.renvovex.ui.StockOrdersListActivity;
import com.renvovex.com.renvovex.ui.SupplierActivity;
import com.renvovex.com.renvovex.ui.TaskManagerActivity;
import com.renvovex.com.renvovex.ui.ToProcureMaterialActivity;
import com.renvovex.com.renvovex.ui.UnreadFileActivity;
import com.renvovex.com.renvovex.ui.UnrecordedInventoryActivity;
import com.renvovex.com.renvovex.ui.WaitForCheckAcceptActivity;
import com.renvovex.com.renvovex.ui.WaitToPrchMtrlListActivity;
import com.renvovex.com.renvovex.ui.WorkForceActivity;
import com.renvovex.com.renvovex.ui.WorkLogActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.util.List;

/**
 * Each element of the list is one ModuleContent. The adapter reads only keyContent, keyCount,
 * count and moduleId from it, and it never changes the item. The base class supplies mContext, on
 * which every screen in this file is started, and it calls convert for each visible position.
 */
public class MainV2ItemAdapter extends AZhuRecyclerBaseAdapter<MainNVBean.MainNV.OperateTools.ModuleContent> {

    /**
     * Adapter-wide mode, set from outside after construction and 0 until then. The value 1
     * switches four labels (日常申请, 工资支付, 应付款, 材料计划) to the badged style in convert and sends every
     * tap through the approval branch in onClick. The field is read when the tap happens, not
     * captured at bind. Changing it therefore changes what existing cells do on tap at once, but
     * their look changes only after they are rebound, for example through a data-set-changed
     * notification.
     */
    public int moduleId;

    /**
     * The list and the layout id go straight to the base adapter. resourceID is the row layout
     * inflated for every cell, and convert requires its root to be a RelativeLayout and to contain
     * item_layout, tv_dot, iv_icon, iv_icon2, tv_title and tv_title2.
     */
    public MainV2ItemAdapter(Activity context, List<MainNVBean.MainNV.OperateTools.ModuleContent> datas, int resourceID) {
        super(context, datas, resourceID);
    }

    /**
     * Runs on every bind, including when a recycled view is reused for another item. item_layout,
     * tv_dot and both icons are reset first, then each case sets only the views it names, and other
     * views keep whatever state they already had. keyContent must not be null, because a switch on a null String throws
     * NullPointerException. At the end the convert view is cast to RelativeLayout, so the row
     * layout's root has to be a RelativeLayout or the cast throws ClassCastException. The listener
     * set there replaces the one from the previous bind and captures this item, so a tap always
     * acts on the item most recently bound to the view.
     */
    @Override
    public void convert(AZhuRecyclerViewHolder holder, MainNVBean.MainNV.OperateTools.ModuleContent t, int position) {

        // The default branch hides item_layout, so it has to be shown again here first. Otherwise
        // a recycled view that last held an unknown label would stay blank after being bound to a
        // known one.
        holder.setVisible(R.id.item_layout, true);
        // Tool-style cases hide the badge, so it is made visible again before every bind. Example:
        // a view last bound to 发通知 (badge hidden) is reused for 合同 with keyCount 4. The reset
        // shows tv_dot again, and the 合同 case writes "4" into it. Without this line, the 合同 cell
        // would show no count.
        holder.setVisible(R.id.tv_dot, true);
        // Both icons start hidden so that only the icon of the chosen style appears. Each case
        // then shows exactly one of them, except the label-only cases and default, which leave
        // both icons hidden.
        holder.setVisible(R.id.iv_icon, false);
        holder.setVisible(R.id.iv_icon2, false);

        // The match is exact: Java's String switch compares by hashCode and then equals, so a
        // label with extra spaces or a different character falls through to default and its cell
        // is hidden. The click switch below matches the same strings independently. A new label
        // therefore needs a case here to be drawn and a case in onClick to do anything.
        switch (t.keyContent) {
            // Badged pattern used by many cases: set the icon, show it, put keyContent in tv_title
            // and write the count into the already visible tv_dot. String.valueOf turns keyCount
            // 12 into "12" and 0 into "0". No case hides the badge for a zero count, so a zero is
            // still shown.
            case "未读文件":
                holder.setImageResource(R.id.iv_icon,R.mipmap.home_operation_icon_unread);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            case "日常申请":
                // The adapter's moduleId, not the item's, picks the style here. With moduleId 1
                // and keyCount 2 the cell shows the approval icon, the title and the badge "2".
                // With any other moduleId it shows the tool icon with tv_title2 and no badge. A
                // tap in approval mode opens the pending-approval list, and otherwise it opens
                // AddAppChoActivity.
                if (moduleId == 1) {
                    holder.setImageResource(R.id.iv_icon,R.mipmap.home_shenpi_icon_qitashenpi);
                    holder.setVisible(R.id.iv_icon,true);
                    holder.setText(R.id.tv_title, t.keyContent);
                    holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                } else {
                    // Tool pattern used by many cases: set and show iv_icon2, hide the badge and
                    // put the label in tv_title2. tv_title is not cleared, so whatever text a
                    // recycled view left there stays in place under the badged views.
                    holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_shengqing);
                    holder.setVisible(R.id.iv_icon2,true);
                    holder.setVisible(R.id.tv_dot,false);
                    holder.setText(R.id.tv_title2, t.keyContent);
                }
                break;
            case "施工日志":
                holder.setImageResource(R.id.iv_icon,R.mipmap.home_operation_icon_shigongrizhi);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            case "总账更新":
                // This branch tests the item's own moduleId, not the adapter field. An item with
                // moduleId 2 gets the badged ledger icon and opens MainTransferActivity with
                // intentType b6 on tap. Any other value, for example 3, gets the tool icon, and a
                // tap opens NewChooseProjectActivity titled 项目总账 with intentType c18.
                if (t.moduleId == 2) {
                    holder.setImageResource(R.id.iv_icon,R.mipmap.home_operation_icon_zhongzhang);
                    holder.setVisible(R.id.iv_icon,true);
                    holder.setText(R.id.tv_title, t.keyContent);
                    holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                }else {
                    holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_zongzhang);
                    holder.setVisible(R.id.iv_icon2,true);
                    holder.setVisible(R.id.tv_dot,false);
                    holder.setText(R.id.tv_title2, t.keyContent);
                }
                break;
            case "进度":
                holder.setImageResource(R.id.iv_icon,R.mipmap.home_operation_icon_jindu);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            case "合同":
                holder.setImageResource(R.id.iv_icon,R.mipmap.home_shenpi_icon_hetong);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            case "结算":
                holder.setImageResource(R.id.iv_icon,R.mipmap.home_shenpi_icon_jiesuan);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            case "采购费用":
                holder.setImageResource(R.id.iv_icon,R.mipmap.home_shenpi_icon_caigou);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            case "预付款":
                holder.setImageResource(R.id.iv_icon,R.mipmap.home_shenpi_icon_yufukaun);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            // The cell is matched by the label 间接费 but titled 项目报销. keyContent itself is not
            // changed, so the click switch still matches the original label 间接费. Only the approval
            // branch of onClick lists that key, so outside moduleId 1 a tap on it does nothing.
            case "间接费":
                holder.setImageResource(R.id.iv_icon,R.mipmap.home_shenpi_icon_jianjiefei);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, "项目报销");
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            case "备用金":
                holder.setImageResource(R.id.iv_icon,R.mipmap.home_byj);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            case "租赁计划":
                holder.setImageResource(R.id.iv_icon,R.mipmap.home_zljh);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            case "奖罚":
                holder.setImageResource(R.id.iv_icon,R.mipmap.icon_jf);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot,String.valueOf(t.keyCount));
                break;
            // First tool-only label: it has no badged variant, and its tap opens
            // AddTaskNoticeActivity with request code 37.
            case "发通知":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_renwu);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "现场动态":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_xianchang);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            // Badged even though its tap opens AttendanceNotifyActivity directly. It has no
            // approval entry, so when moduleId is 1 a tap on it does nothing.
            case "外勤知会":
                holder.setImageResource(R.id.iv_icon,R.mipmap.home_operation_icon_wqzh);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot,String.valueOf(t.keyCount));
                break;
            case "实名制":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_laobong);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "间接费报销":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_jianjiefei);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "采购合同":
                // Same split on the item's moduleId as 总账更新. With 2, the cell is badged and a tap
                // opens the pending purchase-contract list with request code 221. Otherwise the
                // cell is a tool, and a tap opens CreateContractActivity with editType 1 and
                // intentType c12.
                if (t.moduleId == 2) {
                    holder.setImageResource(R.id.iv_icon,R.mipmap.home_operation_icon_caigouhetong);
                    holder.setVisible(R.id.iv_icon,true);
                    holder.setText(R.id.tv_title, t.keyContent);
                    holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                } else {
                    holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_hetong);
                    holder.setVisible(R.id.iv_icon2,true);
                    holder.setVisible(R.id.tv_dot,false);
                    holder.setText(R.id.tv_title2, t.keyContent);
                }
                break;
            case "合同预付":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_yufukuan);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "计划单":
                holder.setImageResource(R.id.iv_icon,R.mipmap.home_operation_icon_jihuadan);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            case "费用单":
                holder.setImageResource(R.id.iv_icon,R.mipmap.home_operation_icon_feiyongdan);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            case "点收":
                holder.setImageResource(R.id.iv_icon,R.mipmap.home_operation_icon_dianshou);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            case "采购":
                holder.setImageResource(R.id.iv_icon,R.mipmap.home_operation_icon_caigou);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            case "工资核算":
                holder.setImageResource(R.id.iv_icon,R.mipmap.home_shenpi_icon_calculate_salary);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            case "工资支付":
                // Like 日常申请, the style depends on the adapter field. With moduleId 1, a tap goes
                // to the approval list. In any other mode, a tap opens PaySalaryApplyActivity with
                // request code 60.
                if (moduleId == 1) {
                    holder.setImageResource(R.id.iv_icon,R.mipmap.home_shenpi_icon_pay_salary);
                    holder.setVisible(R.id.iv_icon,true);
                    holder.setText(R.id.tv_title, t.keyContent);
                    holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                } else {
                    holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_pay_salary);
                    holder.setVisible(R.id.iv_icon2,true);
                    holder.setVisible(R.id.tv_dot,false);
                    holder.setText(R.id.tv_title2, t.keyContent);
                }
                break;
            case "算工资":
                // Chooses between the badged and the tool look on the item's moduleId 2. The click
                // switch has a case for this label that starts nothing, so in either look a tap
                // outside approval mode has no effect.
                if (t.moduleId == 2) {
                    holder.setImageResource(R.id.iv_icon,R.mipmap.home_operation_icon_calculate_salary);
                    holder.setVisible(R.id.iv_icon,true);
                    holder.setText(R.id.tv_title, t.keyContent);
                    holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                } else {
                    holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_calculate_salary);
                    holder.setVisible(R.id.iv_icon2,true);
                    holder.setVisible(R.id.tv_dot,false);
                    holder.setText(R.id.tv_title2, t.keyContent);
                }
                break;
            case "用工统计":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_employment_statistics);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "记工":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_record_work);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "应付款":
                // Example: with moduleId 1 and keyCount 7, the cell shows the payable icon with
                // badge "7", and a tap opens MainWaitExaActivity with apprType set to the item's
                // moduleId. With moduleId 0, the cell is a tool, and a tap opens
                // NewShouldAppPayActivity with request code 333.
                if (moduleId == 1) {
                    holder.setImageResource(R.id.iv_icon,R.mipmap.home_shenpi_icon_yingfukuan);
                    holder.setVisible(R.id.iv_icon,true);
                    holder.setText(R.id.tv_title, t.keyContent);
                    holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                } else {
                    holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_yingfukuan);
                    holder.setVisible(R.id.iv_icon2,true);
                    holder.setVisible(R.id.tv_dot,false);
                    holder.setText(R.id.tv_title2, t.keyContent);
                }
                break;
            case "材料计划":
                // Same adapter-field split. Outside approval mode, a tap opens
                // MaterialPlanActivity with intentType c10 and request code 40.
                if (moduleId == 1) {
                    holder.setImageResource(R.id.iv_icon,R.mipmap.home_shenpi_icon_plan);
                    holder.setVisible(R.id.iv_icon,true);
                    holder.setText(R.id.tv_title, t.keyContent);
                    holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                } else {
                    holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_plan);
                    holder.setVisible(R.id.iv_icon2,true);
                    holder.setVisible(R.id.tv_dot,false);
                    holder.setText(R.id.tv_title2, t.keyContent);
                }
                break;
            case "工程日志":
                // Three variants on the item's moduleId: 2 is badged and opens
                // ProjectLogTaskActivity for a result, 5 is a tool that opens
                // ProjectLogListActivity, and every other value is a tool with a different icon
                // that opens MyProjectLogActivity. The last two are started without a result.
                if (t.moduleId == 2) {
                    holder.setImageResource(R.id.iv_icon,R.mipmap.home_operation_icon_shigongrizhi);
                    holder.setText(R.id.tv_title, t.keyContent);
                    holder.setVisible(R.id.tv_dot,true);
                    holder.setVisible(R.id.iv_icon,true);
                    holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                } else if (t.moduleId == 5) {
                    holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_my_project1);
                    holder.setVisible(R.id.iv_icon2,true);
                    holder.setVisible(R.id.tv_dot,false);
                    holder.setText(R.id.tv_title2, t.keyContent);
                } else {
                    holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_my_project_ai);
                    holder.setVisible(R.id.iv_icon2,true);
                    holder.setVisible(R.id.tv_dot,false);
                    holder.setText(R.id.tv_title2, t.keyContent);
                }
                break;
            case "考勤签到":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_attendance);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "考勤设置":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_attendance_set);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "任务管理":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.ic_rwgl);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "新建任务":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.ic_xjrw);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "现场管理":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.ic_xcgl);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "待执行":
                holder.setImageResource(R.id.iv_icon,R.mipmap.ic_dzx);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            case "待验收":
                holder.setImageResource(R.id.iv_icon,R.mipmap.ic_dys);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            // Both labels draw the same icon and the fixed title 签证索赔, so an item labelled 工程备忘 is
            // shown under the other name. Both also share the tap case below that opens
            // AddProMemoryActivity.
            case "工程备忘":
            case "签证索赔":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_beiwang);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, "签证索赔");
                break;
            case "水印相机":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_camera);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            // These labels set no icon or title, and unlike default they do not hide item_layout,
            // so the row shows no icon and keeps the texts the view already had. A tap on either 待提交 label only
            // shows a toast with the label text. A tap on 填写日志 matches no click case and does
            // nothing.
            case "合同待提交":
            case "结算待提交":
            case "填写日志":
                break;
            case "备用金申请":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_byjsq);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "供应商":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_gongyingshang);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "发公告":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_gonggao);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "发快报":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_kuaib);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "人力动态":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.icon_home_renlidongtai);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "劳动力":
                // Reuses the contract icon also used by the tool variant of 采购合同. The label alone
                // tells the two cells apart, and a tap opens WorkForceActivity with request code
                // 43.
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_hetong);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "收发文件":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_text);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "直接费报销":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_zjfbx);
                holder.setVisible(R.id.tv_dot,false);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "待购材":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_dcgcl);
                holder.setVisible(R.id.tv_dot,false);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            // With the item's moduleId 2, the cell is badged with the purchase-contract icon. A
            // tap then opens the same list as 采购合同, but with isSettle true and the same request
            // code 221. Any other value gives a tool cell that opens
            // NewModifySettlementContractActivity with request code 55.
            case "结算合同":
                if (t.moduleId == 2) {
                    holder.setImageResource(R.id.iv_icon,R.mipmap.home_operation_icon_caigouhetong);
                    holder.setVisible(R.id.tv_dot,true);
                    holder.setVisible(R.id.iv_icon,true);
                    holder.setText(R.id.tv_title, t.keyContent);
                    holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                } else {
                    holder.setImageResource(R.id.iv_icon2,R.mipmap.home_jsht);
                    holder.setVisible(R.id.tv_dot,false);
                    holder.setVisible(R.id.iv_icon2,true);
                    holder.setText(R.id.tv_title2, t.keyContent);
                }
                break;
            case "采购结算":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_cgjs_ai);
                holder.setVisible(R.id.tv_dot,false);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "奖罚申请":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_jfsq);
                holder.setVisible(R.id.tv_dot,false);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "更多":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_more);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            // Badged with the same icon as the badged variant of 采购合同. A tap opens
            // WaitForCheckAcceptActivity with request code 71.
            case "待点收":
                holder.setImageResource(R.id.iv_icon,R.mipmap.home_operation_icon_caigouhetong);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            case "存量订单":
                holder.setImageResource(R.id.iv_icon,R.mipmap.ic_cldd);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            case "待采购":
                holder.setImageResource(R.id.iv_icon,R.mipmap.home_operation_icon_caigou);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            case "借支预支":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.ic_jzyz);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "预支工资":
                holder.setImageResource(R.id.iv_icon,R.mipmap.ic_yzgz);
                holder.setVisible(R.id.iv_icon,true);
                holder.setText(R.id.tv_title, t.keyContent);
                holder.setText(R.id.tv_dot, String.valueOf(t.keyCount));
                break;
            case "个人云盘":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_mycould);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "流程管理":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_process);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "项目管理":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_project);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot, false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "组织机构":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_org);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "项目财务":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_my_icon_caiwu);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot, false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            // Shares its icon with 项目财务. A tap opens MyLedgerActivity without a result, whereas
            // 项目财务 starts ProjectFinanceActivity for a result.
            case "我的账本":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_my_icon_caiwu);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot, false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "我的空间":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.icon_my_space);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "企业通讯录":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_addressbook);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "共享空间":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.icon_project_space);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            // Unlike the badged cases, this one reads t.count, not keyCount, and decides the badge
            // itself. With count 3 the badge shows "3". With 0 or a negative value it is hidden.
            // The title goes to tv_title2, so a tool-style cell can carry a badge here.
            case "工作日志":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.iv_mainrizhi1);
                holder.setVisible(R.id.iv_icon2, true);
                holder.setText(R.id.tv_title2, t.keyContent);
                if (t.count > 0) {
                    holder.setVisible(R.id.tv_dot, true);
                    holder.setText(R.id.tv_dot, String.valueOf(t.count));
                } else {
                    holder.setVisible(R.id.tv_dot, false);
                }
                break;
            // The badge is hidden first and shown again only for a positive count, which gives the
            // same result as the if/else in 工作日志. For example, count 0 leaves it hidden and count
            // 2 shows "2". The title is set after the badge, also in tv_title2.
            case "记事本":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_kaoqintaoli);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                if (t.count > 0) {
                    holder.setVisible(R.id.tv_dot, true);
                    holder.setText(R.id.tv_dot, String.valueOf(t.count));
                }
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "智能硬件":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_yingjian);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "企业财务":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.ic_home_cwzx);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "进度计划":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_jindu);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "外协管理":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.ic_home_waixie);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "出库":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_chuku);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "企业设置":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_tool_icon_inf);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "AI点收":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.ic_home_ai_dianshou);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "账外库存":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.ic_home_zhangwaikucun);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "天气预报":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.ic_home_weather);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "自主采购":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.ic_zzcg);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "材料":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.ic_home_mtrl);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "自主入库":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.ic_home_input);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "机械考勤":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.ic_home_jxkq);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "现场收方":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.ic_home_xcsf);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "租赁台账":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.ic_home_zltz);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "包工计件":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.home_bgjj);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            case "进度总览":
                holder.setImageResource(R.id.iv_icon2,R.mipmap.ic_jingduzonglan);
                holder.setVisible(R.id.iv_icon2,true);
                holder.setVisible(R.id.tv_dot,false);
                holder.setText(R.id.tv_title2, t.keyContent);
                break;
            // Any label without a case, such as 项目总账, hides the whole inner layout. The click
            // listener below is still attached to the root view whatever the label.
            default:
                holder.setVisible(R.id.item_layout, false);
                break;
        }


        ((RelativeLayout) holder.getConvertView()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch below that uses it assigns it first, so the initial null never
                // reaches startActivity.
                Intent it = null;
                // Approval module: every approval entry opens the pending-approval list
                if (moduleId == 1) {
                    // In approval mode every listed label opens the same pending-approval list,
                    // and apprType carries the item's own moduleId. For example, an item 合同 with
                    // moduleId 4 opens MainWaitExaActivity with apprType 4. Labels missing from
                    // this list do nothing here, and the return stops them from reaching the
                    // per-label switch below.
                    switch (t.keyContent) {
                        case "合同":
                        case "结算":
                        case "采购费用":
                        case "预付款":
                        case "应付款":
                        case "间接费":
                        case "材料计划":
                        case "日常申请":
                        case "奖罚":
                        case "备用金":
                        case "工资支付":
                        case "工资核算":
                        case "租赁计划":
                        case "预支工资":
                            it = new Intent(mContext, MainWaitExaActivity.class);
                            it.putExtra("apprType", t.moduleId);
                            // Request code 1 is shared by all approval labels, so the host's
                            // onActivityResult cannot tell from the code which one was tapped.
                            mContext.startActivityForResult(it, 1);
                            break;
                        default:
                            break;
                    }
                    return;
                }
                // Outside approval mode each label has its own target. Labels started with
                // startActivityForResult report back to the hosting activity under the request
                // code shown. Labels started with startActivity return no result.
                switch (t.keyContent) {
                    case "未读文件":
                        it = new Intent(mContext, UnreadFileActivity.class);
                        mContext.startActivityForResult(it, 57);
                        break;
                    case "日常申请":
                        it = new Intent(mContext, AddAppChoActivity.class);
                        it.putExtra("editType", 1);
                        // editType and intentType are extras that the target activity reads. Their
                        // values are passed through unchanged and are not interpreted in this
                        // class.
                        mContext.startActivityForResult(it, 31);
                        break;
                    case "施工日志":
                        it = new Intent(mContext, MainTransferActivity.class);
                        it.putExtra("title", t.keyContent);
                        it.putExtra("intentType", "b1");
                        it.putExtra("urlblog", 1);
                        // Request code 3 is also used by 更多 below. A result handler keyed only on
                        // 3 treats a return from MainTransferActivity and a return from
                        // CommonToolsActivity alike.
                        mContext.startActivityForResult(it, 3);
                        break;
                    case "总账更新":
                        if (t.moduleId == 2) {
                            it = new Intent(mContext, MainTransferActivity.class);
                            it.putExtra("title", t.keyContent);
                            it.putExtra("intentType", "b6");
                            mContext.startActivityForResult(it, 25);
                        } else {
                            it = new Intent(mContext, NewChooseProjectActivity.class);
                            it.putExtra("title", "项目总账");
                            it.putExtra("intentType", "c18");
                            // Request code 48 and intentType c18 are the same as in the 项目总账 case
                            // below, which goes to MainTransferActivity instead. A result under 48
                            // can therefore come from either screen.
                            mContext.startActivityForResult(it, 48);
                        }
                        break;
                    // convert has no case for this label, so such an item is bound through default
                    // with item_layout hidden. This tap target applies only to a cell that is
                    // still tappable in that state.
                    case "项目总账":
                        it = new Intent(mContext, MainTransferActivity.class);
                        it.putExtra("title", t.keyContent);
                        it.putExtra("intentType", "c18");
                        mContext.startActivityForResult(it, 48);
                        break;
                    case "进度":
                        it = new Intent(mContext, MyManagerScheduleActivity.class);
                        mContext.startActivityForResult(it, 24);
                        break;
                    case "发通知":
                        it = new Intent(mContext, AddTaskNoticeActivity.class);
                        it.putExtra("title", t.keyContent);
                        it.putExtra("intentType", "c7");
                        mContext.startActivityForResult(it, 37);
                        break;
                    case "现场动态":
                        it = new Intent(mContext, AddConstructionNewsActivity.class);
                        mContext.startActivityForResult(it, 36);
                        break;
                    case "外勤知会":
                        it = new Intent(mContext, AttendanceNotifyActivity.class);
                        mContext.startActivityForResult(it, 65);
                        break;
                    case "间接费报销":
                        it = new Intent(mContext, IndirectCostActivity.class);
                        mContext.startActivityForResult(it, 331);
                        break;
                    case "采购合同":
                        if (t.moduleId == 2) {
                            it = new Intent(mContext, MainWaitForPurConActivity.class);
                            // Request code 221 is shared with the moduleId-2 branch of 结算合同. Only
                            // the isSettle extra sent in that branch separates the two.
                            mContext.startActivityForResult(it, 221);
                        } else {
                            it = new Intent(mContext, CreateContractActivity.class);
                            it.putExtra("title", t.keyContent);
                            it.putExtra("editType", 1);
                            it.putExtra("intentType", "c12");
                            mContext.startActivityForResult(it, 42);
                        }
                        break;
                    case "计划单":
                        it = new Intent(mContext, MainWaitPlanBillActivity.class);
                        mContext.startActivityForResult(it, 28);
                        break;
                    case "费用单":
                        it = new Intent(mContext, MainCostBillActivity.class);
                        mContext.startActivityForResult(it, 27);
                        break;
                    case "点收":
                        it = new Intent(mContext, MainWaitForAcceptActivity.class);
                        mContext.startActivityForResult(it, 30);
                        break;
                    case "采购":
                        it = new Intent(mContext, MainWaitForPurchActivity.class);
                        mContext.startActivityForResult(it, 29);
                        break;
                    case "工资支付":
                        it = new Intent(mContext, PaySalaryApplyActivity.class);
                        mContext.startActivityForResult(it, 60);
                        break;
                    case "算工资":
                        break;
                    case "应付款":
                        it = new Intent(mContext, NewShouldAppPayActivity.class);
                        mContext.startActivityForResult(it, 333);
                        break;
                    case "材料计划":
                        it = new Intent(mContext, MaterialPlanActivity.class);
                        it.putExtra("title", t.keyContent);
                        it.putExtra("intentType", "c10");
                        mContext.startActivityForResult(it, 40);
                        break;
                    case "工程日志":
                        if (t.moduleId == 2) {
                            it = new Intent(mContext, ProjectLogTaskActivity.class);
                            mContext.startActivityForResult(it, 63);
                        } else if (t.moduleId == 5) {
                            it = new Intent(mContext, ProjectLogListActivity.class);
                            mContext.startActivity(it);
                        } else {
                            it = new Intent(mContext, MyProjectLogActivity.class);
                            mContext.startActivity(it);
                        }
                        break;
                    case "考勤签到":
                        // Both checks must return true before the sign-in screen starts. Location
                        // is checked first, and when it returns false the GPS check is not called
                        // and the tap ends here.
                        if (!CommonUtil.openLocationPermission(mContext)) return;  //定位权限
                        if (!CommonUtil.openGPSSettings(mContext)) return;  //GPS 权限
                        it = new Intent(mContext, AttendanceSignatureActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "考勤设置":
                        it = new Intent(mContext, NewChooseProjectActivity.class);
                        it.putExtra("intentType", "c19");
                        mContext.startActivity(it);
                        break;
                    case "任务管理":
                        it = new Intent(mContext, TaskManagerActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "新建任务":
                        it = new Intent(mContext, AddTaskActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "待执行":
                        it = new Intent(mContext, MyTaskListActivity.class);
                        // 待执行 and 待验收 open the same task list and differ only in the flag extra (5
                        // or 6) and the request code (66 or 67).
                        it.putExtra("flag", 5);
                        mContext.startActivityForResult(it, 66);
                        break;
                    case "待验收":
                        it = new Intent(mContext, MyTaskListActivity.class);
                        it.putExtra("flag", 6);
                        mContext.startActivityForResult(it, 67);
                        break;
                    case "现场管理":
                        it = new Intent(mContext, SiteManagementActivity.class);
                        mContext.startActivityForResult(it, 68);
                        break;
                    case "工程备忘":
                    case "签证索赔":
                        it = new Intent(mContext, AddProMemoryActivity.class);
                        mContext.startActivityForResult(it, 38);
                        break;
                    case "发公告":
                        it = new Intent(mContext, PublishAnnounceActivity.class);
                        it.putExtra("editType", 1);
                        it.putExtra("isRePub", false);
                        mContext.startActivityForResult(it, 34);
                        break;
                    case "水印相机":
                        // The camera screen opens only when both the camera and the
                        // external-storage read permission are already granted. This branch does
                        // not request them. If either one is missing, a PermissionDialog is shown
                        // instead.
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            it = new Intent(mContext, CameraWaterMarkActivity.class);
                            mContext.startActivity(it);
                        } else {
                            PermissionDialog dialog = new PermissionDialog();
                            dialog.flag = 3;
                            // The cast requires mContext to be a FragmentActivity, or it throws
                            // ClassCastException. The class name is the fragment tag. flag is set
                            // before show so that the dialog has it when it is displayed.
                            dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), PermissionDialog.class.getName());
                        }
                        break;
                    case "收发文件":
                        it = new Intent(mContext, SendTextActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "备用金申请":
                        it = new Intent(mContext, PettyCashApplicationActivity.class);
                        mContext.startActivityForResult(it, 58);
                        break;
                    case "供应商":
                        it = new Intent(mContext, SupplierActivity.class);
                        it.putExtra("intentType", 1);
                        mContext.startActivityForResult(it, 41);
                        break;
                    case "发快报":
                        it = new Intent(mContext, PushConsNewsActivity.class);
                        it.putExtra("editType", 1);
                        mContext.startActivityForResult(it, 35);
                        break;
                    case "人力动态":
                        it = new Intent(mContext, NewManpowerDynamicsActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "劳动力":
                        it = new Intent(mContext, WorkForceActivity.class);
                        mContext.startActivityForResult(it, 43);
                        break;
                    case "直接费报销":
                        it = new Intent(mContext, DirectCostsActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "待购材":
                        it = new Intent(mContext, WaitToPrchMtrlListActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "结算合同":
                        if (t.moduleId == 2) {
                            it = new Intent(mContext, MainWaitForPurConActivity.class);
                            it.putExtra("isSettle", true);
                            mContext.startActivityForResult(it, 221);
                        } else {
                            it = new Intent(mContext, NewModifySettlementContractActivity.class);
                            mContext.startActivityForResult(it, 55);
                        }
                        break;
                    case "采购结算":
                        it = new Intent(mContext, PurchaseSettlementActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "待点收":
                        it = new Intent(mContext, WaitForCheckAcceptActivity.class);
                        mContext.startActivityForResult(it, 71);
                        break;
                    case "存量订单":
                        it = new Intent(mContext, StockOrdersListActivity.class);
                        mContext.startActivityForResult(it, 72);
                        break;
                    case "待采购":
                        it = new Intent(mContext, ToProcureMaterialActivity.class);
                        mContext.startActivityForResult(it, 73);
                        break;
                    case "个人云盘":
                        it = new Intent(mContext, MyDocumentActivity.class);
                        it.putExtra("title", t.keyContent);
                        mContext.startActivityForResult(it, 49);
                        break;
                    case "流程管理":
                        it = new Intent(mContext, ProcedureManageActivity.class);
                        mContext.startActivityForResult(it, 44);
                        break;
                    case "项目管理":
                        it = new Intent(mContext, ProjectManageActivity.class);
                        mContext.startActivityForResult(it, 45);
                        break;
                    case "组织机构":
                        it = new Intent(mContext, OrganizationActivity.class);
                        mContext.startActivityForResult(it, 46);
                        break;
                    case "项目财务":
                        it = new Intent(mContext, ProjectFinanceActivity.class);
                        mContext.startActivityForResult(it, 52);
                        break;
                    case "我的账本":
                        it = new Intent(mContext, MyLedgerActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "我的空间":
                        it = new Intent(mContext, MySpaceActivity.class);
                        it.putExtra("title", t.keyContent);
                        mContext.startActivity(it);
                        break;
                    case "共享空间":
                        it = new Intent(mContext, ShareSpaceActivity.class);
                        it.putExtra("title", t.keyContent);
                        mContext.startActivity(it);
                        break;
                    case "企业通讯录":
                        it = new Intent(mContext, PeopleActivity.class);
                        mContext.startActivityForResult(it, 53);
                        break;
                    case "工作日志":
                        it = new Intent(mContext, WorkLogActivity.class);
                        mContext.startActivityForResult(it, 54);
                        break;
                    case "记事本":
                        it = new Intent(mContext, NewCalendarActivity.class);
                        mContext.startActivityForResult(it, 59);
                        break;
                    case "智能硬件":
                        it = new Intent(mContext, IntelligentHardwareActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "实名制":
                        it = new Intent(mContext, AddWorkForceActivity.class);
                        mContext.startActivityForResult(it, 50);
                        break;
                    case "进度计划":
                        it = new Intent(mContext, SchedulePlanActivity.class);
                        mContext.startActivityForResult(it, 51);
                        break;
                    case "外协管理":
                        it = new Intent(mContext, OutSourcingManagerActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "出库":
                        it = new Intent(mContext, NewOutStockActivity.class);
                        mContext.startActivityForResult(it, 39);
                        break;
                    case "企业设置":
                        it = new Intent(mContext, EPInformationActivity.class);
                        mContext.startActivityForResult(it, 47);
                        break;
                    case "AI点收":
                        it = new Intent(mContext, AICheckActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "账外库存":
                        it = new Intent(mContext, UnrecordedInventoryActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "天气预报":

                        it = new Intent(mContext, ProjectWeatherActivity.class);
                        mContext.startActivityForResult(it, 69);
                        break;
                    case "自主采购":
                        it = new Intent(mContext, SelfProcurementActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "材料":
                        it = new Intent(mContext, KanbanMaterialsActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "自主入库":
                        it = new Intent(mContext, CreateAutonomousWarehousingActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "机械考勤":
                        it = new Intent(mContext, MechanicalAttendanceOverviewActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "现场收方":
                        it = new Intent(mContext, OnSiteMeasurementActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "租赁台账":
                        it = new Intent(mContext, LeaseLedgerActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "包工计件":
                        it = new Intent(mContext, PieceworkRecordListActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "进度总览":
                        it = new Intent(mContext, ProgressOverviewActivity.class);
                        mContext.startActivity(it);
                        break;
                    // Despite the trailing remark, this case handles the label 记工 and opens the
                    // work-record screen with request code 62. The label 实名制 is handled separately
                    // and opens AddWorkForceActivity with request code 50.
                    case "记工": //实名制
                        it = new Intent(mContext, RealNameWorkRecordActivity.class);
                        mContext.startActivityForResult(it, 62);
                        break;
                    case "用工统计":
                        it = new Intent(mContext, EmploymentStatisticsActivity.class);
                        mContext.startActivityForResult(it, 61);
                        break;
                    case "奖罚申请":
                        it = new Intent(mContext, RewardPenaltyApplyActivity.class);
                        mContext.startActivityForResult(it, 56);
                        break;
                    case "合同预付":
                        it = new Intent(mContext, NewPrepareAppPayActivity.class);
                        mContext.startActivityForResult(it, 332);
                        break;
                    case "借支预支":
                        it = new Intent(mContext, MoneyApplyActivity.class);
                        mContext.startActivityForResult(it, 70);
                        break;
                    case "更多":
                        it = new Intent(mContext, CommonToolsActivity.class);
                        // Second use of request code 3, shared with 施工日志 above.
                        mContext.startActivityForResult(it, 3);
                        break;
                    case "企业财务":
                        it = new Intent(mContext, FinancialCenterActivity.class);
                        mContext.startActivity(it);
                        break;
                    case "合同待提交":
                        // The two 待提交 labels only show their own label text as a toast and start
                        // no screen.
                        DialogUtil.getInstance().makeToast(mContext, t.keyContent);
                        break;
                    case "结算待提交":
                        DialogUtil.getInstance().makeToast(mContext, t.keyContent);
                        break;
                    // Reached by any label without a tap case here, including 填写日志 and every
                    // approval-only label such as 合同. Such a cell is drawn but does nothing when
                    // tapped outside approval mode.
                    default:
                        break;
                }
            }
        });
    }
}
