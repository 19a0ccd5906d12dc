/*
 * Shows a project's organisation structure. The header gives the project name and, when one is
 * given, the person in charge. The list shows the members returned by a single GET to
 * Urls.GETPROJEMPLOYEELIST. parseArgumentsFromIntent must fill projId, userName and projectName
 * before initView, which displays them and starts the request. The response replaces the list in
 * one step, and a failure leaves it empty.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ProjectOrganizationStructureAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjectOrganizationStructure;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.widgets.Urls;
import com.lzy.okgo.model.HttpParams;

/**
 * 项目组织架构：项目负责人和项目成员（职务、专属任务数、考勤、点收人）
 */
public class ProjectOrganizationStructureActivity extends BaseActivity {

    /**
     * 0 when the "projId" extra is missing. It is still sent to the server.
     */
    private int projId;
    private String userName;
    private String projectName;
    private ProjectOrganizationStructureAdapter mAdapter;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        userName = intent.getStringExtra("userName");
        projectName = intent.getStringExtra("projectName");
    }

    /**
     * No presenter is needed, because the single request is made straight from initView.
     */
    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.project_organization_structure_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("项目组织架构");
        ((TextView) findViewById(R.id.projName)).setText(projectName);
        // With no user name, the header keeps its layout text instead of showing "项目负责：" with
        // nothing after it.
        if (!TextUtils.isEmpty(userName)) {
            ((TextView) findViewById(R.id.userName)).setText("项目负责：" + userName);
        }
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProjectOrganizationStructureAdapter();
        recyclerView.setAdapter(mAdapter);
        getProjEmployeeList();
    }

    private void getProjEmployeeList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        ApiUtils.get(Urls.GETPROJEMPLOYEELIST, httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String message) {
                // Responses that arrive after the activity is destroyed are ignored.
                if (isDestroyed()) return;
                // The message is the JSON array of members. setNewData replaces any rows already
                // shown.
                mAdapter.setNewData(JSON.parseArray(message, ProjectOrganizationStructure.class));
            }

            @Override
            public void onFailure(String tag, String message) {
            }
        });
    }
}
