/*
 * Lists every approval process type from the server and opens the screens that manage them: a new
 * type, the management dialog, staff, declaration types, job info and approvers. The network
 * callback posts JSON to a main-looper handler, which parses it and replaces the adapter's list.
 * The requestCode field connects onActivityResult to the handler: after a new type is created it
 * is set to 1, so the next successful load scrolls to the last row and then resets it to 0. Child
 * screens signal a change with result code 6. Code 45 toggles the no-staff state instead of
 * reloading.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProcedureTypeAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ProcedureTypeBean;
import com.renvovex.com.renvovex.dialog.ProcedureManageDialog;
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
 * 审批流程-流程类型
 */
public class ProcedureManageActivity extends AZhuBaseActivity {
    private Handler mHandler;
    private TextView tv_title, tv_detail, tv_remark, tv_tips, tv_go3;
    private RelativeLayout rl_back, rl_detail, rl_nodatas;
    private RecyclerView recycler_view;
    private ProcedureTypeAdapter adapter;
    /**
     * Shared with the adapter and refilled in place by resetData on each successful load.
     */
    private ArrayList<ProcedureTypeBean.ProcedureType> procedureTypes = new ArrayList<>();
    private PopupWindow popupWindow;
    private ImageView iv_icon, iv_add;
    private LinearLayout ll_proj;
    /**
     * Separate from the onActivityResult parameter of the same name. It is 1 only between
     * returning from type creation and the next successful load, and 0 otherwise.
     */
    private int requestCode;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置透明状态栏
        setTopBarColor(0);
        setContentView(R.layout.activity_proceduremanage);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                String result = "";
                // Only what 1 is handled. A null parse result is ignored, and a non-1 code shows
                // the server's desc.
                if (msg.what == 1) {
                    result = (String) msg.obj;
                    ProcedureTypeBean b = GsonUtils.jsonToBean(result, ProcedureTypeBean.class);
                    if (b != null) {
                        if (b.code == 1) {
                            procedureTypes.clear();
                            procedureTypes.addAll(b.data);
                            adapter.resetData(procedureTypes);
                            if (requestCode == 1) {
                                // Jumps to the final row. For example, with 5 types it scrolls to
                                // position 4.
                                recycler_view.scrollToPosition(adapter.getItemCount() - 1);
                            }
                            // 刷新完成，重置数据
                            requestCode = 0;
                        } else {
                            DialogUtil.getInstance().makeToast(ProcedureManageActivity.this, b.desc);
                        }
                    }
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        rl_detail = findViewById(R.id.rl_detail);
        tv_title = findViewById(R.id.tv_title);
        tv_detail = findViewById(R.id.tv_detail);
        tv_detail.setText("管理");
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        adapter = new ProcedureTypeAdapter(this, procedureTypes, R.layout.item_proceduretype);
        recycler_view.setAdapter(adapter);
        ll_proj = findViewById(R.id.ll_proj);
        rl_nodatas = findViewById(R.id.rl_nodatas);
        iv_icon = findViewById(R.id.iv_icon);
        tv_tips = findViewById(R.id.tv_tips);
        tv_remark = findViewById(R.id.tv_remark);
        tv_go3 = findViewById(R.id.tv_go3);
        iv_add = findViewById(R.id.iv_add);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_title.setOnClickListener(this);
        rl_detail.setOnClickListener(this);
        tv_go3.setOnClickListener(this);
        iv_add.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("审批流程设置");

        initProceType();

        // Runs right after the request is sent, not after it completes, so the project section is
        // visible while loading.
        ll_proj.setVisibility(View.VISIBLE);
    }

    // 获取所有流程类型
    private void initProceType() {
        // Unlike the detail screen, this request sends no parameters. Cached responses and
        // failures are dropped the same way.
        AZHttpClient.getInstance().getAsyncHttp("https://app.example/app/approve/getAllTempType", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message m = Message.obtain();
                m.what = 1;
                m.obj = response.body().string();
                mHandler.sendMessage(m);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                ProcedureManageDialog dialog = new ProcedureManageDialog();
                dialog.show(getSupportFragmentManager(), ProcedureManageDialog.class.getName());
                break;
            case R.id.iv_add:
                // 新建流程类型
                Intent intent = new Intent(ProcedureManageActivity.this, ProcedureEditActivity.class);
                // Editor mode 1 creates a new type. Request code 1 makes the refresh scroll to the
                // end.
                intent.putExtra("editType", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_go3:
                // 添加员工
                Intent intent1 = new Intent(ProcedureManageActivity.this, OrganizationActivity.class);
                // Request code 45 marks the return from the staff screen, which checks the staff
                // count instead of reloading types.
                startActivityForResult(intent1, 45);
                break;
            case R.id.tv1:
                popupWindow.dismiss();
                // 申报类型
                startActivityForResult(new Intent(ProcedureManageActivity.this, EditApprovalTypeActivity.class), 2);
                break;
            case R.id.tv2:
                popupWindow.dismiss();
                startActivity(new Intent(ProcedureManageActivity.this, EPInformationDutiesActivity.class));
                break;
            case R.id.tv3:
                popupWindow.dismiss();
                // 审批人
                startActivity(new Intent(ProcedureManageActivity.this, EditJobExaminerActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6) {
            switch (requestCode) {
                case 1:
                    // 保存记录值，用于滑动到最后
                    this.requestCode = requestCode;
                    // 重新刷新流程类型
                    initProceType();
                    break;
                case 2:
                    initProceType();
                    setResult(resultCode);
                    break;
                case 45:
                    // Uses the shared employee count. For example, 2 employees show the no-staff
                    // prompt and hide the project section, while 3 or more hide the prompt.
                    if (AppContext.empCount < 3) {
                        // 少于3个员工时显示无人员提示
                        tv_go3.setVisibility(View.VISIBLE);
                        rl_nodatas.setVisibility(View.VISIBLE);
                        iv_icon.setImageResource(R.mipmap.noone_prc);
                        ll_proj.setVisibility(View.INVISIBLE);
                    } else {
                        rl_nodatas.setVisibility(View.GONE);
                        ll_proj.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

}
