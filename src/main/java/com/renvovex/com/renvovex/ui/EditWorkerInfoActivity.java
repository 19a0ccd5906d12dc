/*
 * A form for one worker's details that either updates an existing worker or adds a new one,
 * depending on whether workerId is positive. getData copies every value from the intent: the
 * visible ones into text fields, the rest into int fields. chooseTeam fetches the company's teams
 * on each tap and lets the user pick one into teamId. commit checks name, phone and team, builds
 * one request map, and sends it with PUT for an update or POST for a new worker. A successful save
 * finishes with result 7.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 编辑工人信息（有 workerId 时修改，成功返回结果 7）；AddWorkForceActivity 用同一表单新增工人
 */
public class EditWorkerInfoActivity extends AZhuBaseActivity {

    private TextView tv_title, teamName;
    private EditText workerName, phone, idNo, nativePlace, jobName;
    /**
     * Values the form does not show are copied from the intent to the request unchanged; the team
     * picker can also change teamId. All default to 0 when absent.
     */
    private int workerId, workerNo, teamId, sex, status, kaoqinSign, provinceId, cityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.edit_worker_info_activity);
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        teamName = findViewById(R.id.teamName);
        workerName = findViewById(R.id.workerName);
        phone = findViewById(R.id.phone);
        idNo = findViewById(R.id.idNo);
        nativePlace = findViewById(R.id.nativePlace);
        jobName = findViewById(R.id.jobName);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.commit).setOnClickListener(this);
        teamName.setOnClickListener(this);
    }

    @Override
    public void getData() {
        Intent intent = getIntent();
        workerId = intent.getIntExtra("workerId", 0);
        // workerId sets the mode here and in commit: a positive id means edit and 0 means add.
        tv_title.setText(workerId > 0 ? "编辑工人信息" : "添加工人");
        workerNo = intent.getIntExtra("workerNo", 0);
        teamId = intent.getIntExtra("teamId", 0);
        sex = intent.getIntExtra("sex", 0);
        status = intent.getIntExtra("status", 0);
        kaoqinSign = intent.getIntExtra("kaoqinSign", 0);
        provinceId = intent.getIntExtra("provinceId", 0);
        cityId = intent.getIntExtra("cityId", 0);
        // teamName shows the caller's team and teamId holds its id, so both have to be passed
        // together, or saving asks for a team.
        teamName.setText(intent.getStringExtra("teamName"));
        workerName.setText(intent.getStringExtra("workerName"));
        phone.setText(intent.getStringExtra("phone"));
        idNo.setText(intent.getStringExtra("idNo"));
        nativePlace.setText(intent.getStringExtra("nativePlace"));
        jobName.setText(intent.getStringExtra("jobName"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.teamName:
                chooseTeam();
                break;
            case R.id.commit:
                commit();
                break;
        }
    }

    private void chooseTeam() {
        // The list is fetched on every tap rather than kept, so it always shows the current teams.
        ApiUtils.get("https://app.example/app/laborManage/getEntpTeamList", null, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                if (isDestroyed()) return;
                // The body is parsed as a JSON array of teams; a null or empty result ends with a
                // toast and no picker.
                final List<TeamBean> teamBeanList = JSON.parseArray(data, TeamBean.class);
                if (teamBeanList == null || teamBeanList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(EditWorkerInfoActivity.this, "暂无班组");
                    return;
                }
                // The picker's row index selects the matching TeamBean, whose id and name replace
                // teamId and the label together.
                PickerViewUtils.show(EditWorkerInfoActivity.this, teamBeanList, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        teamId = teamBeanList.get(options1).getTeamId();
                        teamName.setText(teamBeanList.get(options1).getTeamName());
                    }
                });
            }

            @Override
            public void onFailure(String msg, String data) {
            }
        });
    }

    private void commit() {
        String name = workerName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            DialogUtil.getInstance().makeToast(this, "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone.getText().toString().trim())) {
            DialogUtil.getInstance().makeToast(this, "请输入手机号码");
            return;
        }
        // teamId 0 means no team, either from the intent or because none was picked.
        if (teamId == 0) {
            DialogUtil.getInstance().makeToast(this, "请选择班组");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("workerName", name);
        map.put("phone", phone.getText().toString().trim());
        map.put("idNo", idNo.getText().toString().trim());
        map.put("nativePlace", nativePlace.getText().toString().trim());
        map.put("jobName", jobName.getText().toString().trim());
        map.put("teamId", teamId);
        map.put("sex", sex);
        map.put("status", status);
        // The intent's kaoqinSign is sent under the key kaoqinType.
        map.put("kaoqinType", kaoqinSign);
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        // One callback serves both the update request and the add request.
        APersenter presenter = new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                DialogUtil.getInstance().makeToast(EditWorkerInfoActivity.this, "已保存");
                // 7 is this screen's saved result, for edits and additions alike.
                setResult(7);
                finish();
            }

            @Override
            public void onFailure(String url, String msg) {
                DialogUtil.getInstance().makeToast(EditWorkerInfoActivity.this, msg);
            }
        };
        // Only updates carry workerId and workerNo; a new worker is posted without them.
        if (workerId > 0) {
            map.put("workerId", workerId);
            map.put("workerNo", workerNo);
            ApiUtils.put("https://app.example/app/laborManage/updWorkerInfo", map, presenter);
        } else {
            ApiUtils.post("https://app.example/app/laborManage/addWorkerInfo", map, presenter);
        }
    }
}
