/*
 * Loads an existing material plan by the intent's plan_id and lets the user edit its name,
 * purchaser, remark and attachments, then save it or submit it for approval. initView sets up the
 * attachment fragment and requests the detail. A successful response stores
 * materialPlanDetailBean, fills the form through initData, and prefetches the purchaser list.
 * Every later action reads or writes that one bean, which is itself posted as the save body. Save
 * and back both post it and close the screen. Approve posts it the same way, then validates, calls
 * checkPlanMaterial and opens ChooseProcedureActivity. Results from that screen (request 1) and
 * from the material editor (request 2) come back through onActivityResult.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.EmployeeBean;
import com.renvovex.com.renvovex.bean.MaterialPlanDetailBean;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;

/**
 * Description : 材料计划详情，编辑计划名、采购人、备注与附件并提交审批
 */
public class MaterialPlan2Activity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.editMaterial)
    TextView editMaterial;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.mtrlPlanNo)
    TextView mtrlPlanNo;
    @BindView(R.id.mtrlPlanName)
    EditText mtrlPlanName;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.remark)
    EditText remark;

    /**
     * Null until the detail request succeeds, and onViewClicked blocks most actions while it is
     * null. Form values are copied into it just before each save, and the same object is also
     * handed to ChooseProcedureActivity.
     */
    MaterialPlanDetailBean materialPlanDetailBean;
    UploadFileFragment mUploadFileFragment;
    /**
     * Defaults to 0 when the extra is absent; it keys both the detail request and
     * checkPlanMaterial.
     */
    int plan_id;
    /**
     * Taken from the intent and only forwarded to ChooseProcedureActivity; the purchaser request
     * uses the bean's projId instead.
     */
    int projId;
    /**
     * Purchasers for the plan's project; null until initEmployee succeeds, and the purchaser tap
     * checks it to choose between fetching and showing.
     */
    List<EmployeeBean.Employee> mEmployeeList;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        plan_id = intent.getIntExtra("plan_id", 0);
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.material_plan2_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("材料计划");
        // The fragment is looked up from the layout and configured before the detail request, so
        // it is ready when initData passes it the saved attachments.
        mUploadFileFragment = (UploadFileFragment) getSupportFragmentManager().findFragmentById(R.id.upload_fragment);
        mUploadFileFragment.isHideAttachLayout = true;
        mUploadFileFragment.isCameraFile = false;
        // Form fields stay empty until this asynchronous request returns.
        getMaterialPlanDetail();
    }

    @Override
    protected void onInitPresenters() {
    }

    @OnClick({R.id.rl_back, R.id.userNameLayout, R.id.tv_uploadfile, R.id.save, R.id.approve, R.id.editMaterial})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id within the utility's interval are dropped.
        if (FastDoubleClickUtil.isFastDoubleClick(view.getId())) {
            return;
        }
        // Until the detail has loaded there is no bean to post, so back simply closes, upload
        // still reaches the fragment, and every other tap is ignored.
        if (materialPlanDetailBean == null && view.getId() != R.id.tv_uploadfile) {
            if (view.getId() == R.id.rl_back) {
                finish();
            }
            return;
        }
        switch (view.getId()) {
            case R.id.editMaterial:
                //编辑材料
                Intent _int = new Intent(MaterialPlan2Activity.this, MaterialPlanListActivity.class);
                // Request code 2 matches the branch in onActivityResult that reads planMtrlCount
                // back from the editor.
                _int.putExtra("id", materialPlanDetailBean.getPlan_id());
                _int.putExtra("projId", materialPlanDetailBean.getProjId());
                _int.putExtra("subProjId", materialPlanDetailBean.getSubProjId());
                _int.putExtra("module_type",1);
                startActivityForResult(_int, 2);
                break;
            case R.id.rl_back:
                // Back saves before leaving; addAttachAndRemark(true) closes the screen only when
                // the save succeeds, and otherwise shows the server message and stays open.
                addAttachAndRemark(true);
                break;
            case R.id.userNameLayout:
                // initData already prefetches the list, so this fetch-then-show path is taken only
                // if that prefetch has not returned or has failed.
                if (mEmployeeList == null) {
                    initEmployee(true);
                } else {
                    showUser();
                }
                break;
            case R.id.tv_uploadfile:
                mUploadFileFragment.onViewClicked();
                break;
            case R.id.save:
                //保存
                addAttachAndRemark(true);
                break;
            case R.id.approve:
                //提交审批
                apply();
                break;
        }
    }

    /**
     * On failure the server message is shown and materialPlanDetailBean stays null, so the form stays empty.
     */
    private void getMaterialPlanDetail() {
        HttpParams params = new HttpParams();
        params.put("plan_id", plan_id);
        ApiUtils.get("https://api.example/app/mtrlPlanNew/plan/getMaterialPlanDetail",
                params, new APersenter(this) {
                    @Override
                    public void onSuccess(String code, String data) {
                        // Replaces the bean wholesale; initData must follow so the form reflects
                        // it.
                        materialPlanDetailBean = GsonUtils.jsonToBean(data, MaterialPlanDetailBean.class);
                        initData();
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        DialogUtil.getInstance().makeToast(mContext, message);
                    }
                });
    }

    private void initData() {
        projectName.setText(materialPlanDetailBean.getProjectName());
        subProjName.setText(materialPlanDetailBean.getSubProjName());
        mtrlPlanNo.setText(materialPlanDetailBean.getMtrlPlanNo());
        mtrlPlanName.setText(materialPlanDetailBean.getMtrlPlanName());
        userName.setText(materialPlanDetailBean.getUserName());
        remark.setText(materialPlanDetailBean.getRemark());
        setEditMaterialText();

        // A null or empty attachment list leaves the fragment untouched.
        if (materialPlanDetailBean.getAttaches() != null && !materialPlanDetailBean.getAttaches().isEmpty())
            mUploadFileFragment.setAttachList2(materialPlanDetailBean.getAttaches());
        // Passing false fills mEmployeeList in the background without opening the picker.
        initEmployee(false);
    }

    private void initEmployee(boolean showDialog) {
        HttpParams params = new HttpParams();
        // The project id comes from the loaded bean, not from the intent extra.
        params.put("projId", String.valueOf(materialPlanDetailBean.getProjId()));
        ApiUtils.get("https://api.example/app/createPlan/getPurchaser", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                mEmployeeList = GsonUtils.jsonToBean(data, new TypeToken<List<EmployeeBean.Employee>>() {
                });
                if (showDialog) {
                    showUser();
                }
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    private void showUser() {
        PickerViewUtils.show(this, mEmployeeList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes mEmployeeList, the same list handed to the picker. userNo
                // arrives as a string and is parsed, so "1024" becomes 1024. The choice lives only
                // in the bean until the next save posts it.
                EmployeeBean.Employee employee = mEmployeeList.get(options1);
                int userNo = Integer.valueOf(employee.userNo);
                String userNameStr = employee.userName;
                materialPlanDetailBean.setUserName(userNameStr);
                materialPlanDetailBean.setUserNo(userNo);
                userName.setText(employee.userName);
            }
        });
    }

    //保存计划名、备注和附件
    private void addAttachAndRemark(boolean dialog) {
        // Trimmed so a whitespace-only name counts as empty in the approval check; the remark is
        // sent untrimmed.
        final String mtrlPlanNameStr = mtrlPlanName.getText().toString().trim();
        String remarkStr = remark.getText().toString();
        materialPlanDetailBean.setMtrlPlanName(mtrlPlanNameStr);
        materialPlanDetailBean.setRemark(remarkStr);
        // The attachment list is replaced by the fragment's current list, so removals in the
        // fragment are saved too.
        materialPlanDetailBean.setAttaches(mUploadFileFragment.getAttachList2());
        ApiUtils.post("https://api.example/app/mtrlPlanNew/plan/addAttachAndRemark", materialPlanDetailBean, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // With dialog true the save ends the screen. With false, checks run only after a
                // successful save, so edits persist even when submission is refused. For example,
                // a name of "  " trims to "", shows the plan-name toast, and skips
                // checkPlanMaterial. A planMtrlCount of 0 shows the unedited-materials toast
                // instead.
                if (dialog) {
                    DialogUtil.getInstance().makeToast(mContext, "已保存至待操作");
                    finish();
                } else {
                    if(TextUtils.isEmpty(mtrlPlanNameStr)){
                        DialogUtil.getInstance().makeToast(mContext, "请输入计划名");
                    }else if (materialPlanDetailBean.getPlanMtrlCount() == 0){
                        DialogUtil.getInstance().makeToast(mContext, "材料未编辑");
                    }else
                        checkPlanMaterial();
                }
            }

            @Override
            public void onFailure(String code, String message) {
                DialogUtil.getInstance().makeToast(mContext, message);
            }
        });
    }

    private void checkPlanMaterial() {
        HashMap map = new HashMap();
        map.put("plan_id", plan_id);
        ApiUtils.post("https://api.example/app/mtrlPlanNew/plan/checkPlanMaterial", map, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // The response can arrive after the user has left, so no activity is started on a
                // destroyed screen.
                if (isDestroyed())
                    return;
                Intent intent = new Intent(mContext, ChooseProcedureActivity.class);
                intent.putExtra("innerType", 4);
                intent.putExtra("flag", 9);
                intent.putExtra("plan_id", plan_id);
                intent.putExtra("projId", projId);
                intent.putExtra("materialPlanDetailBean",materialPlanDetailBean);
                // Request code 1 makes onActivityResult pass result 6 back to this screen's caller
                // and close.
                startActivityForResult(intent, 1);
            }

            @Override
            public void onFailure(String code, String message) {
                DialogUtil.getInstance().makeToast(mContext, message);
            }
        });
    }

    //先保存，校验通过后进入选择工序提交审批
    private void apply() {
        addAttachAndRemark(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //提交审批成功后 关闭当前界面
        if (resultCode == 6) {
            switch (requestCode) {
                case 1:
                    // Propagates the result up so the caller learns the plan was submitted.
                    setResult(6);
                    finish();
                    break;
                case 2:
                    if (data != null) {
                        int planMtrlCount = data.getIntExtra("planMtrlCount",0);
                        // Updating the bean's count refreshes the label and lets the approval
                        // check see the new value without reloading the detail.
                        materialPlanDetailBean.setPlanMtrlCount(planMtrlCount);
                        setEditMaterialText();
                    }
                    break;
            }
        }
    }

    private void setEditMaterialText(){
        // A count of 3 gives "编辑材料3项"; a count of 0 is replaced by "未编辑".
        String editCountText = "编辑材料"+materialPlanDetailBean.getPlanMtrlCount() + "项";
        if(materialPlanDetailBean.getPlanMtrlCount() == 0)
            editCountText = "未编辑";
        editMaterial.setText(editCountText);
    }
}
