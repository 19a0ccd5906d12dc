/*
 * Runs a salary payment application screen. The user picks a project, which triggers a lookup for
 * salary sheets, then picks sheets, edits the per-worker pay of each sheet, and submits. Child
 * screens are started with request codes 1 to 4, and their results return through
 * onActivityResult. That method updates the shared fields list, map and total_cost_money along
 * with the views that show them. The sheet list and the map are linked by salary_id, and the total
 * is rebuilt from each sheet's cost_money after every change. In edit mode the bill is loaded by
 * id and the same state is rebuilt from the response; submission validates the input, packs it
 * into a PaySalaryBean and passes it to a procedure-selection screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.PaySalaryTeamAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.PaySalaryBean;
import com.renvovex.com.renvovex.bean.SalaryApplyBean;
import com.renvovex.com.renvovex.bean.SalaryWorkerBean;
import com.renvovex.com.renvovex.bean.SalaryWorkerPayBean;
import com.renvovex.com.renvovex.bean.TeamSalaryBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Row buttons inside the sheet list are routed to onItemChildClick through the listener interface
 * implemented here.
 */
public class PaySalaryApplyActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.projectName)
    TextView projectName;

    @BindView(R.id.apply_name)
    EditText applyName;
    @BindView(R.id.costType)
    TextView costType;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.teamRecycleView)
    RecyclerView teamRecycleView;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tax_line)
    View taxLine;
    @BindView(R.id.cost_money)
    TextView costMoney;
    @BindView(R.id.tax_money)
    EditText taxMoney;
    @BindView(R.id.tax_layout)
    LinearLayout taxLayout;
    @BindView(R.id.remark)
    EditText remark;

    PaySalaryTeamAdapter paySalaryTeamAdapter;
    UploadFileFragment uploadFileFragment;

    /**
     * Zero means no project is chosen; both the sheet picker and confirm refuse to go on while it
     * is zero. It is set from the project picker or from a loaded bill.
     */
    int projId;
    /**
     * Read from the "billId" extra with default 0, but sent to the server under the parameter name
     * "mybillId" and copied into the submitted bean only in edit mode.
     */
    int mybillId;
    /**
     * Sum of the cost_money of the selected sheets, where a sheet with null cost_money adds
     * nothing; confirm rejects a total of exactly 0.
     */
    double total_cost_money;
    boolean isEdit;
    /**
     * True means the last lookup found no sheets for the current project, which blocks the sheet
     * picker. It is reset to false on every project change before a new lookup.
     */
    boolean isProjSalary;
    /**
     * Selected sheets, in the same order as the adapter rows, so adapter positions index straight
     * into it.
     */
    List<TeamSalaryBean> list;

    /**
     * Per-worker pay lists keyed by salary_id, filled from request-code-3 results or from a loaded
     * bill. An entry is dropped when its sheet is removed.
     */
    HashMap<Integer, List<SalaryWorkerPayBean>> map = new HashMap<>();
    /**
     * Null until a bill is loaded in edit mode or confirm first runs; after that the same bean is
     * reused on every confirm attempt.
     */
    PaySalaryBean paySalaryBean;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        mybillId = intent.getIntExtra("billId",0);
        isEdit = intent.getBooleanExtra("isEdit",false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pay_salary_apply_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("工资支付申请");

        paySalaryTeamAdapter = new PaySalaryTeamAdapter();
        teamRecycleView.setAdapter(paySalaryTeamAdapter);
        paySalaryTeamAdapter.setOnItemChildClickListener(this);

        uploadFileFragment = (UploadFileFragment) getSupportFragmentManager().
                findFragmentById(R.id.upload_fragment);
        uploadFileFragment.isCameraFile = false;

        CommonUtil.editTextFilter(applyName,25);
        CommonUtil.editTextFilter(remark,200);
        // In edit mode the two image views are hidden and the bill is fetched; the project and
        // sheet pickers also return early under isEdit, so neither can be changed.
        if(isEdit){
            image1.setVisibility(View.GONE);
            image2.setVisibility(View.GONE);
            get_salary_pay_detail();
        }
    }


    @OnClick({R.id.rl_back, R.id.projectNameLayout, R.id.costTypeLayout,R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.projectNameLayout:    //项目
                if(isEdit)  return;
                //选择所属项目
                Intent intent = new Intent(PaySalaryApplyActivity.this, NewChooseProjectActivity.class);
                intent.putExtra("title","选择项目");
                intent.putExtra("intentType","c7");
                // The chosen project comes back in onActivityResult under request code 1.
                startActivityForResult(intent, 1);

                break;
            case R.id.costTypeLayout:   //工资表
                if(isEdit){
                    return;
                }

                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目");
                    return;
                }
                //是否有工资表
                if(isProjSalary){
                    DialogUtil.getInstance().makeToast(this, "该项目暂无你负责的工资单");
                    return ;
                }
                // Any current selection is passed along, and the picked sheets return under
                // request code 2.
                intent = new Intent(PaySalaryApplyActivity.this,TeamSalaryListActivity.class);
                intent.putExtra("projId",projId);
                if (list != null) {
                    intent.putExtra("list", (Serializable) list);
                }
                startActivityForResult(intent, 2);
                break;


            case R.id.confirm:
                confirm();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // resultCode is never checked, so any returned data intent is processed; a return with no
        // data is ignored for every request code.
        if(intent == null){
            return ;
        }
        switch (requestCode){
            case 1://项目
                int _projId = intent.getIntExtra("projId",0);
                //项目未变时不重置
                if(projId != _projId){
                    projId = _projId;
                    String _projectName = intent.getStringExtra("projName");
                    projectName.setText(_projectName);

                    //初始化
                    teamRecycleView.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    hint.setVisibility(View.GONE);

                    // A new project invalidates everything picked so far, so sheets, per-worker
                    // pay and totals are all cleared before the new lookup.
                    total_cost_money = 0;
                    costType.setText(null);
                    costMoney.setText(null);
                    map.clear();
                    if(list != null){
                        list.clear();
                    }
                    isProjSalary = false;
                    get_apply_salary_list();
                }

                break;
            case 2:
                // The whole selection is replaced; map entries are kept and stay matched to sheets
                // by salary_id.
                list = (List<TeamSalaryBean>) intent.getSerializableExtra("list");
                addTeamSalary();
                break;
            case 3:
                double due_money = intent.getDoubleExtra("cost_money",0);
                // This local list shadows the field, so the sheet row is reached through this.list
                // below.
                List<SalaryWorkerPayBean> list = (List<SalaryWorkerPayBean>) intent.getSerializableExtra("list");

                // editPosition was stored in onItemChildClick just before the edit screen was
                // launched.
                TeamSalaryBean teamSalaryBean = this.list.get(editPosition);
                teamSalaryBean.setCost_money(due_money);
                paySalaryTeamAdapter.notifyDataSetChanged();
                map.put(teamSalaryBean.getSalary_id(), list);

                // The total is rebuilt from all rows, e.g. rows of 100.0, null and 50.5 give
                // 150.5, shown as "150.5"; a zero total is shown as "0.0" here.
                total_cost_money = 0;
                costMoney.setText(null);
                for (TeamSalaryBean _teamSalaryBean : this.list) {
                    if(_teamSalaryBean.getCost_money() == null){
                        continue;
                    }
                    total_cost_money+=_teamSalaryBean.getCost_money();
                }
                costMoney.setText(total_cost_money+"");
                break;

            case 4:
                // Any data returned from the procedure screen closes this screen with result code
                // 6.
                setResult(6);
                finish();

                break;
        }
    }

    /**
     * Only the first sheet is read for contract name and pay type, so the hint and tax field
     * follow that sheet for the whole selection.
     */
    private void addTeamSalary(){
        if (!list.isEmpty()) {
            paySalaryTeamAdapter.setNewData(list);
            teamRecycleView.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);

            TeamSalaryBean teamSalaryBean = list.get(0);
            int salary_pay_type = teamSalaryBean.getSalary_pay_type();
            // A contract id of 0 or -1 leaves the contract label blank; any other id shows name
            // followed by number.
            if(teamSalaryBean.getCntrId() == 0 || teamSalaryBean.getCntrId() == -1){
                costType.setText(null);
            }else {
                costType.setText(teamSalaryBean.getCntrName()+teamSalaryBean.getCntrNo());
            }
            // Types 1 and 4 hide the tax input and types 2 and 3 show it; type 3 also shows the
            // payable balance and tax still due. Any other value leaves the hint text and tax
            // visibility as they were.
            switch (salary_pay_type) {  //该工资表支付工资类型
                case 1: //核算
                    hint.setText("审批通过后自动计入'直接费-核算工资'");
                    taxLayout.setVisibility(View.GONE);
                    taxLine.setVisibility(View.GONE);
                    break;
                case 2: //预支
                    hint.setText("审批通过后自动计入合同预付款");
                    taxLayout.setVisibility(View.VISIBLE);
                    taxLine.setVisibility(View.VISIBLE);
                    break;
                case 3: //结算
                    hint.setText("合同已结算，审批通过自动扣减应付款，计入历史支付\n" +
                            "应付款余额："+teamSalaryBean.getLastPayablePrice()+"元                    待提供税票："+teamSalaryBean.getLastPayableTax()+"元");
                    taxLayout.setVisibility(View.VISIBLE);
                    taxLine.setVisibility(View.VISIBLE);
                    break;
                case 4: //管理人员工资
                    hint.setText("审批通过后自动计入'间接费-管理人员工资'");
                    taxLayout.setVisibility(View.GONE);
                    taxLine.setVisibility(View.GONE);
                    break;
            }
            hint.setVisibility(View.VISIBLE);
            totalCostMoney();
        } else {
            teamRecycleView.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            hint.setVisibility(View.GONE);

            costType.setText(null);
            map.clear();
            costMoney.setText(null);
            total_cost_money = 0;
        }

    }

    /**
     * Recomputes the total from list, e.g. 200.0 and 80.0 give "280.0". Unlike the other summing
     * paths, it leaves the label blank when the total is 0.
     */
    private void totalCostMoney(){
        total_cost_money = 0;
        costMoney.setText(null);
        for (TeamSalaryBean teamSalaryBean : list) {
            if(teamSalaryBean.getCost_money() == null){
                continue;
            }
            total_cost_money+=teamSalaryBean.getCost_money();
        }
        if(total_cost_money != 0){
            costMoney.setText(total_cost_money+"");
        }
    }



    /**
     * Index of the row being edited, read back when request code 3 returns.
     */
    int editPosition;
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.edit_salary:  //编辑工资
                editPosition = position;
                int salary_id = list.get(position).getSalary_id();
                int salary_type = list.get(position).getSalary_type();  //工资类型
                Intent intent = new Intent(PaySalaryApplyActivity.this, ApplyPaymentActivity.class);
                intent.putExtra("projId",projId);
                intent.putExtra("salary_id",salary_id);
                intent.putExtra("salary_type",salary_type);
                // This is null for a sheet that was never edited, and it is passed as it stands.
                List<SalaryWorkerPayBean> workerPayBeans =  map.get(salary_id);
                intent.putExtra("list", (Serializable)workerPayBeans);
                startActivityForResult(intent, 3);
                break;
            case R.id.close:    //删除工资
                close(position);
                break;
        }
    }

    private void close(int position){
        // In edit mode the last sheet cannot be removed; in a new application removing it clears
        // the selection.
        if(isEdit && list.size() == 1){
            DialogUtil.getInstance().makeToast(PaySalaryApplyActivity.this, "最后一个不可删除");
            return ;
        }

        // The row is removed before the adapter is told to redraw, and its worker pay list is
        // dropped by the removed sheet's salary_id.
        TeamSalaryBean removeTeamBean = list.remove(position);
        paySalaryTeamAdapter.notifyDataSetChanged();
        map.remove(removeTeamBean.getSalary_id());

        if(list.isEmpty()){
            teamRecycleView.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            hint.setVisibility(View.GONE);

            costType.setText(null);
            costMoney.setText(null);
            total_cost_money = 0;
        }else {
            //求和
            total_cost_money = 0;
            for (TeamSalaryBean teamSalaryBean : list) {
                if(teamSalaryBean.getCost_money() == null){
                    continue;
                }
                total_cost_money+=teamSalaryBean.getCost_money();
            }
            costMoney.setText(total_cost_money+"");
        }
    }

    /**
     * Checks run in a fixed order: project, name, sheet selection, per-sheet pay entered, non-zero
     * total, then balance per sheet. The first failure shows a toast and stops.
     */
    private void confirm(){
        String _applyName = applyName.getText().toString().trim();
        String _remark = remark.getText().toString().trim();

        if(projId == 0){
            DialogUtil.getInstance().makeToast(this, "请选择项目");
            return ;
        }

        if(TextUtils.isEmpty(_applyName)){
            DialogUtil.getInstance().makeToast(this, "请输入申请名");
            return ;
        }
        // This only catches a selection that was never made; an emptied list is stopped by the
        // zero-total check instead.
        if(list == null){
            DialogUtil.getInstance().makeToast(this, "请选择工资表");
            return ;
        }

        boolean isOk = true;
        for (TeamSalaryBean teamSalaryBean : list) {
            if(teamSalaryBean.getCost_money() == null){
                isOk = false;
                break;
            }
        }

        if(!isOk){
            DialogUtil.getInstance().makeToast(this, "请编辑支付工资");
            return ;
        }

        // This is an exact comparison, so any non-zero sum, however small, passes.
        if(total_cost_money == 0){  //支付合计不可为0
            DialogUtil.getInstance().makeToast(this, "支付合计不可为0");
            return ;
        }

        int salary_pay_type = list.get(0).getSalary_pay_type();

        List<UploadAttach.Upload> attachList2 = uploadFileFragment.getAttachList2();

        if(paySalaryBean == null){
            paySalaryBean = new PaySalaryBean();
        }
        paySalaryBean.setProjId(projId);
        paySalaryBean.setApply_name(_applyName);
        paySalaryBean.setCost_money(total_cost_money);
        paySalaryBean.setRemark(_remark);
        // The tax field is shown only for pay types 2 and 3; a blank field sends 0.
        if(taxLayout.getVisibility() == View.VISIBLE){
            String _taxMoney = taxMoney.getText().toString().trim();
            paySalaryBean.setTax_money(TextUtils.isEmpty(_taxMoney) ? 0 : Double.valueOf(_taxMoney));
        }
        // An empty attachment list leaves whatever the bean already holds, such as attachments
        // loaded in edit mode.
        if(!attachList2.isEmpty()){
            paySalaryBean.setAttaches(attachList2);
        }

        List<SalaryApplyBean> listBean = new ArrayList<>();
        for (TeamSalaryBean _teamSalaryBean : list) {
            SalaryApplyBean salaryApplyBean = new SalaryApplyBean();
            salaryApplyBean.setSalary_id(_teamSalaryBean.getSalary_id());
            salaryApplyBean.setCost_money(_teamSalaryBean.getCost_money());


            //验证支付工资
            double _salary_last = 0;
            // A blank balance counts as 0, so any positive payment on that sheet fails. A balance
            // of "300" with cost 350.0 aborts the whole submission.
            if(!TextUtils.isEmpty(_teamSalaryBean.getSalary_last())){
                _salary_last = Double.valueOf(_teamSalaryBean.getSalary_last());
            }
            if(_teamSalaryBean.getCost_money() > _salary_last){
                DialogUtil.getInstance().makeToast(PaySalaryApplyActivity.this, "工资单的支付额不能大于余额");
                return ;
            }

            List<SalaryWorkerBean> list2 = new ArrayList<>();
            List<SalaryWorkerPayBean> salaryWorkerPayBeans = map.get(_teamSalaryBean.getSalary_id());
            // Each worker's pay_money string is parsed to a double; a blank value leaves
            // cost_money unset on that worker entry.
            for (SalaryWorkerPayBean workerPayBean : salaryWorkerPayBeans) {
                SalaryWorkerBean salaryWorkerBean = new SalaryWorkerBean();
                salaryWorkerBean.setId(workerPayBean.getId());
                if(!TextUtils.isEmpty(workerPayBean.getPay_money())){
                    salaryWorkerBean.setCost_money(Double.valueOf(workerPayBean.getPay_money()));
                }
                list2.add(salaryWorkerBean);
            }
            salaryApplyBean.setWorker_applies(list2);
            listBean.add(salaryApplyBean);
        }

        paySalaryBean.setLists(listBean);
        if(isEdit){
            paySalaryBean.setBillId(mybillId);
        }

        // innerType 17 and flag 2 for edit or 1 for new go to the procedure screen, whose result
        // returns under request code 4.
        Intent intent = new Intent(PaySalaryApplyActivity.this, ChooseProcedureActivity.class);
        intent.putExtra("innerType", 17);
        intent.putExtra("paySalaryBean", paySalaryBean);
        intent.putExtra("flag", isEdit ? 2 : 1);
        intent.putExtra("projId",projId);
        startActivityForResult(intent, 4);
    }


    /**
     * Fetches the first page of 10 sheets only to set isProjSalary; the parsed sheets themselves
     * are discarded.
     */
    private void get_apply_salary_list() {

        HttpParams params = new HttpParams();
        params.put("pageSize", 10);
        params.put("pageNo",1);
        params.put("projId", projId);

        ApiUtils.get("https://api.example/app/workAndSalary/salary_apply/get_apply_salary_list", params, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String result) {
                if(TextUtils.isEmpty(result)){
                    DialogUtil.getInstance().makeToast(PaySalaryApplyActivity.this, "该项目暂无你负责的工资单");
                    isProjSalary = true;
                }else {
                    JSONObject jsonObject = JSON.parseObject(result);
                    JSONArray array = jsonObject.getJSONArray("data");
                    // A response without a data array leaves isProjSalary as it was before the
                    // call, which is false after a project change; a failed request also leaves it
                    // unchanged.
                    if(array != null){
                        List<TeamSalaryBean> list = JSON.parseArray(array.toString(), TeamSalaryBean.class);
                        if (list==null||list.isEmpty()) {
                            DialogUtil.getInstance().makeToast(PaySalaryApplyActivity.this, "该项目暂无你负责的工资单");
                            isProjSalary = true;
                        }else {
                            isProjSalary = false;
                        }
                    }
                }
            }

            @Override
            public void onFailure(String tag, String message) {
            }
        });
    }

    /**
     * The loading dialog is shown in onStart and dismissed in onFinish; a successful response is
     * parsed and handed to initData.
     */
    private void get_salary_pay_detail() {
        HttpParams params = new HttpParams();
        params.put("mybillId", mybillId);

        ApiUtils.get("https://api.example/app/workAndSalary/salary_apply/get_salary_pay_detail", params, new APersenter(this) {
            @Override
            public void onStart(String tag) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String tag, String result) {
                paySalaryBean = GsonUtils.jsonToBean(result, PaySalaryBean.class);
                initData();
            }

            @Override
            public void onFinish(String tag) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String tag, String message) {
            }
        });
    }

    /**
     * Fills the form from the loaded bill, using the same contract and pay-type rules as
     * addTeamSalary, then rebuilds list and map from the bill's sheets.
     */
    private void initData(){
        total_cost_money = paySalaryBean.getCost_money();
        projId = paySalaryBean.getProjId();
        projectName.setText(paySalaryBean.getProjectName());
        applyName.setText(paySalaryBean.getApply_name());
        remark.setText(paySalaryBean.getRemark());
        costMoney.setText(paySalaryBean.getCost_money()+"");
        // Numbers are shown with Java's double formatting, e.g. 0 tax shows as "0.0".
        taxMoney.setText(paySalaryBean.getTax_money()+"");

        int salary_pay_type = paySalaryBean.getSalary_pay_type();
        if(paySalaryBean.getCntrId() == 0 || paySalaryBean.getCntrId() == -1){
            costType.setText(null);
        }else {
            costType.setText(paySalaryBean.getCntrName()+paySalaryBean.getCntrNo());
        }
        switch (salary_pay_type) {  //该工资表支付工资类型
            case 1: //核算
                hint.setText("审批通过后自动计入'直接费-核算工资'");
                taxLayout.setVisibility(View.GONE);
                taxLine.setVisibility(View.GONE);
                break;
            case 2: //预支
                hint.setText("审批通过后自动计入合同预付款");
                taxLayout.setVisibility(View.VISIBLE);
                taxLine.setVisibility(View.VISIBLE);
                break;
            case 3: //结算
                hint.setText("合同已结算，审批通过自动扣减应付款，计入历史支付\n" +
                        "应付款余额："+paySalaryBean.getLastPayablePrice()+"元                    待提供税票："+paySalaryBean.getLastPayableTax()+"元");
                taxLayout.setVisibility(View.VISIBLE);
                taxLine.setVisibility(View.VISIBLE);
                break;
            case 4: //管理人员工资
                hint.setText("审批通过后自动计入'间接费-管理人员工资'");
                taxLayout.setVisibility(View.GONE);
                taxLine.setVisibility(View.GONE);
                break;
        }

        uploadFileFragment.setAttachList2(paySalaryBean.getAttaches());

        // Each rebuilt sheet carries only id, name, cost and balance, taken from the bill's
        // entries.
        List<SalaryApplyBean> lists = paySalaryBean.getLists();
        list = new ArrayList<>();
        for (SalaryApplyBean salaryApplyBean : lists) {
            TeamSalaryBean teamSalaryBean = new TeamSalaryBean();
            teamSalaryBean.setSalary_id(salaryApplyBean.getSalary_id());
            teamSalaryBean.setSalary_name(salaryApplyBean.getSalary_name());
            teamSalaryBean.setCost_money(salaryApplyBean.getCost_money());
            teamSalaryBean.setSalary_last(salaryApplyBean.getSalary_last());
            list.add(teamSalaryBean);

            List<SalaryWorkerBean> worker_applies = salaryApplyBean.getWorker_applies();
            List<SalaryWorkerPayBean> pay_list = new ArrayList<>();
            for (SalaryWorkerBean salaryWorkerBean : worker_applies) {
                SalaryWorkerPayBean salaryWorkerPayBean = new SalaryWorkerPayBean();
                salaryWorkerPayBean.setId(salaryWorkerBean.getId());
                // The worker amount is turned back into a string, e.g. 120.0 becomes "120.0",
                // which confirm parses back to a double.
                salaryWorkerPayBean.setPay_money(salaryWorkerBean.getCost_money()+"");
                pay_list.add(salaryWorkerPayBean);
            }
            map.put(salaryApplyBean.getSalary_id(),pay_list);
        }

        // The rebuilt list is given to the adapter so its positions match list for later edits and
        // removals.
        paySalaryTeamAdapter.setNewData(list);
    }



}
