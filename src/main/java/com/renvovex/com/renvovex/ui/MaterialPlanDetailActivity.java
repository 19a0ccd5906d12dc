/*
 * Shows one material plan's details. The plan id is read from the launching Intent, and initView
 * sets the title and issues a GET request carrying that id. A successful response body is parsed
 * from JSON into a MaterialPlanDetailBean, and its seven values are copied into the bound text
 * views. ButterKnife injects the views through the companion binding class, and the back button
 * just finishes the activity.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.MaterialPlanDetailBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.lzy.okgo.model.HttpParams;

public class MaterialPlanDetailActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.mtrlPlanNo)
    TextView mtrlPlanNo;
    @BindView(R.id.mtrlPlanName)
    TextView mtrlPlanName;
    @BindView(R.id.plan_user_name)
    TextView planUserName;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.userName)
    TextView userName;

    /**
     * Filled from the Intent extra, it stays 0 when the extra is absent, and that 0 is then sent
     * as the request parameter.
     */
    int plan_id;

    @Override
    protected int getLayoutResId() {
        return R.layout.material_plan_detail_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        plan_id = intent.getIntExtra("plan_id", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("计划详情");
        // The request reads plan_id, so parseArgumentsFromIntent must have stored it before this
        // call.
        getMaterialPlanDetail();
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    // 获取材料计划详情
    private void getMaterialPlanDetail() {
        String url = "https://api.planner.example/app/mtrlPlanNew/plan/getMaterialPlanDetail";
        HttpParams params = new HttpParams();
        params.put("plan_id", plan_id);
        ApiUtils.get(url, params, new APersenter(MaterialPlanDetailActivity.this){
            @Override
            public void onSuccess(String t1, String t2) {
                // The second callback argument is treated as the plan's JSON and mapped straight
                // onto the bean.
                MaterialPlanDetailBean materialPlanDetailBean = GsonUtils.jsonToBean(t2, MaterialPlanDetailBean.class);
                initData(materialPlanDetailBean);
            }

            @Override
            public void onFailure(String t1, String t2) {

            }
        });
    }

    /**
     * Copies each getter into one view. mtrlPlanName and mtrlPlanNo go to the views of the same
     * names, while plan_user_name and create_time_str fill planUserName and createTime.
     */
    private void initData(MaterialPlanDetailBean materialPlanDetailBean) {
        projectName.setText(materialPlanDetailBean.getProjectName());
        subProjName.setText(materialPlanDetailBean.getSubProjName());
        mtrlPlanName.setText(materialPlanDetailBean.getMtrlPlanName());
        mtrlPlanNo.setText(materialPlanDetailBean.getMtrlPlanNo());
        userName.setText(materialPlanDetailBean.getUserName());
        planUserName.setText(materialPlanDetailBean.getPlan_user_name());
        createTime.setText(materialPlanDetailBean.getCreate_time_str());


    }
}
