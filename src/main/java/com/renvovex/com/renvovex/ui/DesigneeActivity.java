/*
 * Lets the user pick one employee. getData fetches all employees through AZHttpClient, and
 * mHandler parses the answer on the main thread and loads it into OrgaChoAdminAdapter1. A tap on a
 * row arrives through OrgaChoAdminListener.onClick with that employee's details. The pick returns
 * result 7 carrying userNo as "id", the name, and type 1. The one exception is when the caller
 * came from an application (fromApplication) and the chosen userNo equals apprUserNo: that pick is
 * refused with a toast and the screen stays open.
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

import com.renvovex.com.renvovex.adapter.OrgaChoAdminAdapter1;
import com.renvovex.com.renvovex.azinterface.OrgaChoAdminListener;
import com.renvovex.com.renvovex.bean.OrganizationChoAdminBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 指定人员：从企业员工中选择一人，以结果 7 返回 id（userNo）、name、type 1；
 * 从申请详情转审时（fromApplication）不能选当前审批人 apprUserNo
 */
public class DesigneeActivity extends AZhuBaseActivity implements OrgaChoAdminListener {

    /**
     * The adapter is constructed over this list and reports taps back to this activity.
     */
    private final ArrayList<OrganizationChoAdminBean.OrganizationChoAdmin> list = new ArrayList<>();
    private OrgaChoAdminAdapter1 adapter;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.designee_activity);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrgaChoAdminAdapter1(this, list, R.layout.item_staff, this);
        recyclerView.setAdapter(adapter);
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                OrganizationChoAdminBean bean = GsonUtils.jsonToBean((String) msg.obj, OrganizationChoAdminBean.class);
                if (bean == null) return;
                // Any code other than 1 shows the toast DialogUtil chooses for that code, and the
                // list is left unchanged.
                if (bean.code != 1) {
                    DialogUtil.getInstance().makeCodeToast(DesigneeActivity.this, bean.code);
                    return;
                }
                // A successful answer without data leaves the current list in place.
                if (bean.data != null) adapter.resetData(bean.data);
            }
        };
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("指定人员");
        AZHttpClient.getInstance();
        // No parameters are sent, so every employee the endpoint returns is listed.
        AZHttpClient.getAsyncHttp("https://gc.builder.example/app/deptAndPost/getAllEmpsByDeptIdNew", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message msg = Message.obtain();
                // The body is read on the callback thread, and only its text is handed to the
                // handler.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(int empId, int userNo, int postId, int sex, String name) {
        // The check applies only when fromApplication is true. The apprUserNo extra defaults to 0,
        // so with that flag set and no approver given, an employee whose userNo is 0 is the one
        // refused.
        if (getIntent().getBooleanExtra("fromApplication", false) && userNo == getIntent().getIntExtra("apprUserNo", 0)) {
            DialogUtil.getInstance().makeToast(this, "不能选择当前审批人");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("id", userNo);
        intent.putExtra("name", name);
        // The type is always 1 from this screen.
        intent.putExtra("type", 1);
        setResult(7, intent);
        finish();
    }

    /**
     * This overload handles view clicks, and only the back button is registered with it.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
