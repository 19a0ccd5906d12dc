/*
 * Shows a project's attachments in a three-column grid, lets the user tick several, and returns
 * the ticked ones. getData requests the attachments by projId and planId. It marks items whose id
 * matches an entry in the incoming "list" extra, then hands getNotRelateAttachs to the adapter.
 * Confirm (rl_detail) puts the checked items under "list" with RESULT_OK; back finishes without a
 * result.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ChooseAttachAdapter;
import com.renvovex.com.renvovex.bean.AttachsByMtrlPlanId;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 从采购计划附件中选择费用单附件，确定后以 RESULT_OK 返回 list
 */
public class ChooseAttachActivity extends AZhuBaseActivity {

    private ChooseAttachAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.choose_attach_activity);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Each cell gets a third of the screen width to match the three-span grid, e.g. 1080 px
        // wide gives 360 px cells.
        adapter = new ChooseAttachAdapter(DeviceUtils.getScreenWidth(this) / 3);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.rl_detail).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择附件");
        ((TextView) findViewById(R.id.tv_detail)).setText("确定");
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", getIntent().getIntExtra("projId", 0));
        httpParams.put("planId", getIntent().getIntExtra("planId", 0));
        ApiUtils.get("https://api.sitework.example/app/purchaseNew/getAttachsByMtrlPlanId", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // The response can arrive after the screen is closed; the adapter is then left
                // alone.
                if (isDestroyed()) return;
                AttachsByMtrlPlanId bean = GsonUtils.jsonToBean(data, AttachsByMtrlPlanId.class);
                // A missing body or a missing unlinked list leaves the grid empty.
                if (bean == null || bean.getNotRelateAttachs() == null) return;
                List<UploadAttach.Upload> chosen = (List<UploadAttach.Upload>) getIntent().getSerializableExtra("list");
                for (UploadAttach.Upload upload : bean.getNotRelateAttachs()) {
                    // With no "list" extra nothing is preselected, and the loop stops at the first
                    // item.
                    if (chosen == null) break;
                    for (UploadAttach.Upload c : chosen) {
                        // Each server item is compared by id with every earlier choice, so the
                        // cost is items times choices.
                        if (c.id == upload.id) upload.setChecked(true);
                    }
                }
                adapter.setNewData(bean.getNotRelateAttachs());
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any other click finishes without setting a result.
        if (v.getId() == R.id.rl_detail) {
            // Built from the adapter's current items, so earlier choices that are not in this
            // server list are not returned.
            ArrayList<UploadAttach.Upload> list = new ArrayList<>();
            for (UploadAttach.Upload upload : adapter.getData()) {
                if (upload.isChecked()) list.add(upload);
            }
            Intent intent = new Intent();
            intent.putExtra("list", list);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
