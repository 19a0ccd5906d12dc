/*
 * Shows a tools hub as four grids filled from one GET request, and turns each tapped tile into a
 * screen launch chosen by the tile's name. initView attaches each grid to its own adapter,
 * registers this activity as the one click listener for all of them, and then calls initDatas. The
 * JSON reply is parsed into a single bean, and its four tool lists go to the four adapters in
 * order. The header's detail button opens CommonToolsManagerActivity for a result, and a result
 * code of 3 from any screen launched here is passed on as this activity's own result.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.CommonToolsAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AllCommonToolsBean;
import com.renvovex.com.renvovex.bean.CommonToolsBean;
import com.renvovex.com.renvovex.camera.CameraWaterMarkActivity;
import com.renvovex.com.renvovex.dialog.PermissionDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A single click listener serves all four grids, so onItemClick reads the tapped bean from
 * whichever adapter raised the event rather than from one fixed list.
 */
public class CommonToolsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycler_view1)
    MyRecyclerView recyclerView1;
    @BindView(R.id.recycler_view2)
    MyRecyclerView recyclerView2;
    @BindView(R.id.recycler_view3)
    MyRecyclerView recyclerView3;
    @BindView(R.id.recycler_view4)
    MyRecyclerView recyclerView4;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    /**
     * The adapters are created along with the activity, so they exist before initView attaches
     * them and before the network reply calls setNewData. Adapter n feeds recyclerView n and
     * receives tool_list n.
     */
    CommonToolsAdapter mCommonToolsAdapter1 = new CommonToolsAdapter();
    CommonToolsAdapter mCommonToolsAdapter2 = new CommonToolsAdapter();
    CommonToolsAdapter mCommonToolsAdapter3 = new CommonToolsAdapter();
    CommonToolsAdapter mCommonToolsAdapter4 = new CommonToolsAdapter();


    /**
     * Left empty because the only request on this screen goes directly through ApiUtils in
     * initDatas.
     */
    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        // This layout must contain every id bound in CommonToolsActivity_ViewBinding.
        // CommonToolsManagerActivity returns the same layout id.
        return R.layout.common_tools_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("应用中心");
        tvDetail.setText("管理");
        // Each list gets its own layout manager instance, because one RecyclerView layout manager
        // cannot be attached to two lists at once.
        GridLinearLayoutManager layoutManager1 = new
                GridLinearLayoutManager(this, 4);
        GridLinearLayoutManager layoutManager2 = new
                GridLinearLayoutManager(this, 4);
        GridLinearLayoutManager layoutManager3 = new
                GridLinearLayoutManager(this, 4);
        GridLinearLayoutManager layoutManager4 = new
                GridLinearLayoutManager(this, 4);


        recyclerView1.setLayoutManager(layoutManager1);
        recyclerView2.setLayoutManager(layoutManager2);
        recyclerView3.setLayoutManager(layoutManager3);
        recyclerView4.setLayoutManager(layoutManager4);

        recyclerView1.setAdapter(mCommonToolsAdapter1);
        recyclerView2.setAdapter(mCommonToolsAdapter2);
        recyclerView3.setAdapter(mCommonToolsAdapter3);
        recyclerView4.setAdapter(mCommonToolsAdapter4);

        // All four adapters report taps to this activity. onItemClick tells them apart only
        // through the adapter argument it receives.
        mCommonToolsAdapter1.setOnItemClickListener(this);
        mCommonToolsAdapter2.setOnItemClickListener(this);
        mCommonToolsAdapter3.setOnItemClickListener(this);
        mCommonToolsAdapter4.setOnItemClickListener(this);

        // The data is requested last, after every adapter is attached, so the reply fills adapters
        // that are already on screen.
        initDatas();
    }

    /**
     * Handles the two header buttons, whose clicks arrive through the debounced listeners set in
     * CommonToolsActivity_ViewBinding.
     */
    @OnClick({R.id.rl_back, R.id.rl_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                Intent intent = new Intent(this, CommonToolsManagerActivity.class);
                // The request code 3 is never checked on return. onActivityResult looks only at
                // the result code, which the manager sets to 3 after a successful toggle.
                startActivityForResult(intent, 3);
                break;
        }
    }

    private void initDatas() {
        // This is a parameterless GET. onSuccess receives the raw response body, and fastjson maps
        // it onto AllCommonToolsBean before parseResult spreads it over the grids.
        ApiUtils.get("https://api.example/app/homepage/getAllCommentToolsNew15", null, new APersenter(this) {
            @Override
            public void onSuccess(String apiName, String response) {
                AllCommonToolsBean mCommonTools = JSON.parseObject(response, AllCommonToolsBean.class);
                parseResult(mCommonTools);
            }

            // A failed request changes nothing, so the grids keep whatever data they already
            // showed.
            @Override
            public void onFailure(String apiName, String response) {
            }
        });
    }

    /**
     * Each list goes to the adapter with the same number. setNewData replaces that adapter's whole
     * list rather than appending to it, so a repeated load shows only the newest reply.
     */
    private void parseResult(AllCommonToolsBean mCommonTools) {
        mCommonToolsAdapter1.setNewData(mCommonTools.getTool_list1());
        mCommonToolsAdapter2.setNewData(mCommonTools.getTool_list2());
        mCommonToolsAdapter3.setNewData(mCommonTools.getTool_list3());
        mCommonToolsAdapter4.setNewData(mCommonTools.getTool_list4());
    }

    /**
     * Picks the screen to open by matching the tapped tool's display name against fixed labels,
     * and a name with no matching case does nothing. Most branches only start an activity. Some
     * add extras such as title, intentType or editType, and a few forward the tile's own name as
     * the title.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds CommonToolsBean items. All four adapters are filled
        // only from the tool lists in parseResult.
        CommonToolsBean mCommonToolsBean = (CommonToolsBean) adapter.getData().get(position);
        switch (mCommonToolsBean.getToolName()) {
            case "总账更新":
                Intent intent19 = new Intent(this, NewChooseProjectActivity.class);
                intent19.putExtra("title", "项目总账");
                intent19.putExtra("intentType", "c18");
                startActivity(intent19);
                break;
            case "新建任务":
                Intent intent3 = new Intent(this, AddTaskActivity.class);
                startActivity(intent3);
                break;
            // Both labels fall through to the same branch and open the same screen with the same
            // request code.
            case "签证索赔":
            case "工程备忘":
                Intent intent = new Intent(this, AddProMemoryActivity.class);
                startActivityForResult(intent, 38);
                break;
            case "发快报":
                Intent intent11 = new Intent(this, PushConsNewsActivity.class);
                intent11.putExtra("editType", 1);
                startActivityForResult(intent11, 35);
                break;
            case "发通知":
                Intent intent17 = new Intent(this, AddTaskNoticeActivity.class);
                intent17.putExtra("title", mCommonToolsBean.getToolName());
                intent17.putExtra("intentType", "c7");
                startActivityForResult(intent17, 37);
                break;
            case "发公告":
                Intent intent22 = new Intent(this, PublishAnnounceActivity.class);
                intent22.putExtra("editType", 1);
                intent22.putExtra("isRePub", false);
                startActivityForResult(intent22, 34);
                break;
            case "材料计划":
                Intent intent5 = new Intent(this, MaterialPlanActivity.class);
                intent5.putExtra("title", mCommonToolsBean.getToolName());
                intent5.putExtra("intentType", "c10");
                startActivityForResult(intent5, 40);
                break;
            case "供应商":
                Intent intent9 = new Intent(this, SupplierActivity.class);
                // intentType is put as an int here, unlike the string values such as c7 or c10
                // used by other branches, so the receiving screen has to read it with the int
                // getter.
                intent9.putExtra("intentType", 1);
                startActivityForResult(intent9, 41);
                break;
            case "采购合同":
                Intent intent7 = new Intent(this, CreateContractActivity.class);
                intent7.putExtra("title", mCommonToolsBean.getToolName());
                intent7.putExtra("editType", 1);
                intent7.putExtra("intentType", "c12");
                startActivityForResult(intent7, 42);
                break;
            case "结算合同":
                Intent intent28 = new Intent(this, NewModifySettlementContractActivity.class);
                startActivityForResult(intent28, 55);
                break;
            case "奖罚申请":
                Intent intent30 = new Intent(this, RewardPenaltyApplyActivity.class);
                startActivityForResult(intent30, 56);
                break;
            case "现场动态":
                Intent intent20 = new Intent(this, AddConstructionNewsActivity.class);
                startActivityForResult(intent20, 36);
                break;
            case "合同预付":
                Intent intent12 = new Intent(this, NewPrepareAppPayActivity.class);
                startActivityForResult(intent12, 332);
                break;
            case "应付款":
                Intent intent13 = new Intent(this, NewShouldAppPayActivity.class);
                startActivityForResult(intent13, 333);
                break;
            case "间接费报销":
                Intent intent14 = new Intent(this, IndirectCostActivity.class);
                startActivityForResult(intent14, 331);
                break;
            case "日常申请":
                Intent intent10 = new Intent(this, AddAppChoActivity.class);
                intent10.putExtra("editType", 1);
                startActivityForResult(intent10, 31);
                break;
            case "个人云盘":
                Intent intent15 = new Intent(this, MyDocumentActivity.class);
                intent15.putExtra("title", mCommonToolsBean.getToolName());
                startActivityForResult(intent15, 49);
                break;
            case "实名制":
                Intent intent18 = new Intent(this, AddWorkForceActivity.class);
                startActivityForResult(intent18, 50);
                break;
            case "进度计划":
                Intent intent23 = new Intent(this, SchedulePlanActivity.class);
                startActivityForResult(intent23, 51);
                break;
            case "工程日志":
                Intent intent25 = new Intent(this, MyProjectLogActivity.class);
                startActivity(intent25);
                break;
            case "直接费报销":
                Intent intent24 = new Intent(this, DirectCostsActivity.class);
                startActivity(intent24);
                break;
            case "考勤设置":
                Intent intent26 = new Intent(this, NewChooseProjectActivity.class);
                intent26.putExtra("intentType", "c19");
                startActivity(intent26);
                break;
            case "考勤签到":
                // Sign-in runs two checks in order: location permission first, then GPS being
                // switched on. If either helper returns false, the method returns without
                // launching the sign-in screen.
                boolean flag = CommonUtil.openLocationPermission(this);
                if (!flag) {
                    return;
                }
                boolean isOPen = CommonUtil.openGPSSettings(this);
                if (!isOPen) {
                    return;
                }
                Intent intent27 = new Intent(this, AttendanceSignatureActivity.class);
                startActivity(intent27);
                break;
            case "组织机构":
                Intent intent33 = new Intent(this, OrganizationActivity.class);
                startActivity(intent33);
                break;
            case "收发文件":
                Intent intent31 = new Intent(this, SendTextActivity.class);
                startActivity(intent31);
                break;
            case "备用金申请":
                Intent intent32 = new Intent(this, PettyCashApplicationActivity.class);
                startActivity(intent32);
                break;
            case "借支预支":
                Intent intent29 = new Intent(this, MoneyApplyActivity.class);
                startActivity(intent29);
                break;
            case "用工统计":
                Intent intent71 = new Intent(this, EmploymentStatisticsActivity.class);
                startActivityForResult(intent71, 61);
                break;
            case "记工":
                Intent intent81 = new Intent(this, RealNameWorkRecordActivity.class);
                startActivityForResult(intent81, 62);
                break;
            case "工资支付":
                Intent intent61 = new Intent(this, PaySalaryApplyActivity.class);
                startActivityForResult(intent61, 60);
                break;
            case "智能硬件":
                Intent intent35 = new Intent(this, IntelligentHardwareActivity.class);
                startActivity(intent35);
                break;
            case "出库":
                Intent intent8 = new Intent(this, NewOutStockActivity.class);
                startActivityForResult(intent8, 39);
                break;
            case "企业设置":
                Intent intent36 = new Intent(this, EPInformationActivity.class);
                startActivity(intent36);
                break;
            case "项目管理":
                Intent intent37 = new Intent(this, ProjectManageActivity.class);
                startActivity(intent37);
                break;
            case "流程管理":
                Intent intent38 = new Intent(this, ProcedureManageActivity.class);
                startActivity(intent38);
                break;
            case "自主采购":
                Intent intent50 = new Intent(this, SelfProcurementActivity.class);
                startActivity(intent50);
                break;
            case "自主入库":
                Intent intent39 = new Intent(this, CreateAutonomousWarehousingActivity.class);
                startActivity(intent39);
                break;
            case "账外库存":
                Intent intent40 = new Intent(this, UnrecordedInventoryActivity.class);
                startActivity(intent40);
                break;
            case "租赁台账":
                Intent intent41 = new Intent(this, LeaseLedgerActivity.class);
                startActivity(intent41);
                break;
            case "机械考勤":
                Intent intent42 = new Intent(this, MechanicalAttendanceOverviewActivity.class);
                startActivity(intent42);
                break;
            case "水印相机":
                // The camera screen opens only when CAMERA and READ_EXTERNAL_STORAGE are both
                // already granted. This branch requests neither permission itself and instead
                // shows PermissionDialog with flag 3.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent43 = new Intent(this, CameraWaterMarkActivity.class);
                    startActivity(intent43);
                } else {
                    //权限不足
                    PermissionDialog dialog = new PermissionDialog();
                    dialog.flag = 3;
                    dialog.show(getSupportFragmentManager(), PermissionDialog.class.getName());
                }
                break;
            case "现场收方":
                Intent intent44 = new Intent(this, OnSiteMeasurementActivity.class);
                startActivity(intent44);
                break;
            case "外协管理":
                Intent intent45 = new Intent(this, OutSourcingManagerActivity.class);
                startActivity(intent45);
                break;
            case "包工计件":
                Intent intent46 = new Intent(this, PieceworkRecordListActivity.class);
                startActivity(intent46);
                break;
            case "AI点收":
                Intent intent47 = new Intent(this, AICheckActivity.class);
                startActivity(intent47);
                break;
            case "采购结算":
                Intent intent48= new Intent(this, PurchaseSettlementActivity.class);
                startActivity(intent48);
                break;
        }
    }

    /**
     * Only result code 3 is forwarded, whatever the request code was. For example, the manager
     * screen (request 3) returns 3 after a tool is toggled, and this screen then sets 3 for its
     * own caller. Any other result code, including RESULT_OK (-1), is dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (3 == resultCode) {
            setResult(3);
        }
    }

}
