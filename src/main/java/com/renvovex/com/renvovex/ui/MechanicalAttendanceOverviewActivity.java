/*
 * Shows a machinery summary for one project, with three counts shown in kqCount, glCount and
 * czCount. On start it fetches the open project list, picks the first project flagged as the
 * default, and only then requests the counts for that project. projId is the shared state. It
 * stays 0 until a project is chosen, and the kq, gl and cz entries refuse to open their detail
 * screens while it is 0. Choosing a project in NewChooseProjectActivity replaces projId and
 * projName. Result code 6 from any launched screen reloads the counts. A separate request sets
 * AppContext.POWER35 to 1 when the server reports power_35.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class MechanicalAttendanceOverviewActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.kq_count)
    TextView kqCount;
    @BindView(R.id.gl_count)
    TextView glCount;
    @BindView(R.id.cz_count)
    TextView czCount;
    @BindView(com.classic.common.R.id.empty_view)
    RelativeLayout emptyView;
    /**
     * 0 means no project is chosen; it is set by defaultProject() or by a request-1 result in
     * onActivityResult.
     */
    int projId;
    String projName;
    /**
     * Static, so it is shared by all instances; it is written only when defaultProject() finds a
     * default project.
     */
    public static int chargeUserNo; //负责人编号

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both calls are asynchronous and independent; the counts are not requested here but only
        // after defaultProject() finds a default project.
        tvTitle.setText("机械考勤");
        defaultProject();
        getPowerCentre();
    }

    @OnClick({R.id.projectName, R.id.kq, R.id.gl, R.id.cz, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.projectName:
                // Request code 1 marks the project picker; onActivityResult reads projId and
                // projName from its result only for this code.
                Intent intent = new Intent(this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                intent.putExtra("intentType", "c10");
                intent.putExtra("moduleType", 10);
                startActivityForResult(intent, 1);
                break;
            case R.id.kq:
                // Blocks navigation with a toast while no project is chosen; the same guard is
                // repeated for gl and cz.
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目");
                    return;
                }
                // Request codes 2 to 4 are not checked in onActivityResult, so any of these
                // screens returning code 6 just triggers a count reload.
                intent = new Intent(this, MechanicalAttendanceActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("project_name", projName);
                startActivityForResult(intent, 2);
                break;
            case R.id.gl:
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目");
                    return;
                }
                intent = new Intent(this, RegisteredMachineryActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("project_name", projName);
                startActivityForResult(intent, 3);
                break;
            case R.id.cz:
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目");
                    return;
                }
                intent = new Intent(this, NotStopMachineryActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("project_name", projName);
                startActivityForResult(intent, 4);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mechanica_attendance_overview_activity;
    }

    /**
     * Requests the three counts for the current projId and writes count_1, count_2 and count_3 as
     * text into the three count views, hiding the empty view. On failure nothing changes, so the
     * previous counts stay on screen.
     */
    private void getJiXieZongLan() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://api.example/app/settleNew/machine/getJiXieZongLan", params, new APersenter(this) {

            @Override
            public void onSuccess(String msg, String data) {
                // The response can arrive after the activity is gone; returning early avoids
                // touching views that are no longer on screen.
                if (MechanicalAttendanceOverviewActivity.this.isDestroyed()) {
                    return;
                }
                JSONObject jsonData = JSON.parseObject(data);

                kqCount.setText(jsonData.getString("count_1"));
                glCount.setText(jsonData.getString("count_2"));
                czCount.setText(jsonData.getString("count_3"));
                emptyView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }

    /**
     * Loads the open projects for moduleType 10 and chooses the first one whose isJiXieDefault is
     * 1. That choice sets chargeUserNo, projId and projName and starts the count request.
     */
    private void defaultProject() {
        HttpParams params = new HttpParams();
        params.put("moduleType", 10);
        ApiUtils.get("https://api.example/app/homepage/getAllOpenProjectList2", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                if (MechanicalAttendanceOverviewActivity.this.isDestroyed()) {
                    return;
                }
                List<AllOpenProjectBean> beans = JSON.parseArray(data, AllOpenProjectBean.class);
                // A null list shows the empty view. A list with no default project, including an
                // empty list, falls through the loop to the same result, and projId keeps its
                // current value.
                if (beans == null) {
                    emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                for (AllOpenProjectBean bean : beans) {
                    if (bean.getIsJiXieDefault() == 1) {
                        chargeUserNo = bean.getChargeUserNo();
                        projId = bean.getProjId();
                        projName = bean.getProjectName();
                        projectName.setText(projName);
                        getJiXieZongLan();
                        return;
                    }
                }
                emptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String msg, String data) {
            }

            @Override
            public void onFinish(String msg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 is handled. For example, request 1 with code 6 switches the project
        // and then reloads, request 3 with code 6 only reloads, and any other code is ignored.
        if (resultCode == 6) {
            if (requestCode == 1) {
                projId = data.getIntExtra("projId", 0);
                projName = data.getStringExtra("projName");
                projectName.setText(projName);
                // Hides the empty view right away, because a project is now known even before the
                // counts arrive.
                emptyView.setVisibility(View.GONE);
            }
            getJiXieZongLan();
        }
    }

    private void getPowerCentre() {
        // Sends no parameters. It only ever raises POWER35 to 1; a false or missing power_35
        // leaves the current value unchanged.
        ApiUtils.get("https://api.example/app/centre/getPowerCentre", null, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                JSONObject jsonData = JSON.parseObject(data);
                if (jsonData.getBooleanValue("power_35")) {
                    AppContext.POWER35 = 1;
                }
            }

            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }
}
