/*
 * Multi-select department picker. getData requests all departments asynchronously. The OkHttp
 * callback runs off the main thread, so it only reads the body and posts it to mHandler, which
 * parses it on the main looper, pre-checks entries whose deptId is in the "deptIds" extra, and
 * fills the adapter. The confirm button (rl_detail) collects the checked entries from the adapter
 * and returns them under "choDept" with result code 6; back returns nothing. adapter and mHandler
 * are created in initView and must exist before the response arrives.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ChoDeptAdapter;
import com.renvovex.com.renvovex.bean.OrganizationBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 选择部门（多选）：deptIds 为已选部门，确定后以结果 6 返回 choDept
 */
public class ChoDeptActivity extends AZhuBaseActivity {

    private ChoDeptAdapter adapter;
    /**
     * Bound to the main looper so parsing results reach the adapter on the UI thread.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.cho_dept_activity);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChoDeptAdapter();
        recyclerView.setAdapter(adapter);
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                OrganizationBean bean = GsonUtils.jsonToBean((String) msg.obj, OrganizationBean.class);
                // An unparseable body or a missing data list leaves the list unchanged.
                if (bean == null || bean.data == null) return;
                // Read on each response. A null extra leaves every entry unchecked; otherwise an
                // entry is checked only when its deptId is contained in the list.
                List<Integer> deptIds = (List<Integer>) getIntent().getSerializableExtra("deptIds");
                for (OrganizationBean.Organization organization : bean.data) {
                    organization.checked = deptIds != null && deptIds.contains(organization.deptId);
                }
                adapter.setNewData(bean.data);
            }
        };
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.rl_detail).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择部门");
        ((TextView) findViewById(R.id.tv_detail)).setText("确定");
        // The return value is not kept; the request itself goes through the static getAsyncHttp.
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("https://server.example/app/deptAndPost/getAllDepartmentNew2", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message msg = Message.obtain();
                // string() reads the whole body with blocking I/O, so it is done here on the
                // callback thread, not in the handler.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only back and confirm have listeners, so anything else is the confirm button.
        if (v.getId() == R.id.rl_back) {
            finish();
            return;
        }
        ArrayList<OrganizationBean.Organization> choDept = new ArrayList<>();
        for (OrganizationBean.Organization organization : adapter.getData()) {
            if (organization.checked) choDept.add(organization);
        }
        // An empty selection shows a toast and keeps the screen open, so result 6 always carries
        // at least one department.
        if (choDept.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择部门");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("choDept", choDept);
        setResult(6, intent);
        finish();
    }
}
