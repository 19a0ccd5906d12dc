/*
 * Shows the approval templates that belong to one process type, named by the tempTypeId and
 * tmplTypeName extras, and lets the user add a template, rename the type or delete it. Network
 * callbacks run off the main thread, so they only post the raw JSON to mHandler: what 1 carries
 * the template list and what 2 carries the delete result. The handler parses the JSON and updates
 * the views on the main looper. Child screens report back through onActivityResult with result
 * code 6, and this screen passes that code on with setResult so its caller can refresh too. One
 * hashMap holds the query parameters for both requests.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProcedureAdapter;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ProcedureInnerBean;
import com.renvovex.com.renvovex.dialog.ProcedureHintDialog;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 审批流程-流程详情
 */
public class ProcedureInnerActivity extends AZhuBaseActivity {
    private LinearLayout ll_nodatas;
    private RecyclerView recycler_view;
    private ProcedureAdapter adapter;
    /**
     * Backing list for the adapter. The same instance is passed to the adapter constructor and to
     * resetData, so it is cleared and refilled in place on each load.
     */
    private ArrayList<ProcedureInnerBean.ProcedureInner> procedureList = new ArrayList<>();
    /**
     * Shared by the list and delete requests. Each request overwrites the tempTypeId key before
     * sending.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private LinearLayout add_layout;
    private ImageView iv_detail, iv_add;
    private RelativeLayout rl_back;
    private TextView tv_title;
    private Handler mHandler;
    private Dialog dialog;
    private LinearLayout ll_bottom;
    private TextView tv_cancel, tv_commit;
    private View space_line, notch_view;
    private TextView tv_tips;
    /**
     * Read from the intent and replaced after a rename. It sets the title, decides isProject and
     * picks the hint text shown for iv_detail.
     */
    private String tmplTypeName = "";
    private boolean isProject;
    /**
     * When the intent passes 2, the delete/edit bar is hidden. Any other value, including the
     * default 0, keeps it.
     */
    private int itemType;
    private TextView tv_botaz;
    // 流程类型id，新建流程、删除类型、修改类型
    private int tempTypeId;
    /**
     * Holds the last parsed list response. It stays null until the first response has been parsed.
     */
    ProcedureInnerBean result1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置透明状态栏
        setTopBarColor(0);
        setContentView(R.layout.activity_proceinner);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so that the OkHttp callbacks can hand their results to code
        // that is allowed to touch views.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                String result = "";
                switch (msg.what) {
                    case 1:
                        result = (String) msg.obj;
                        // If parsing yields null, the whole case is skipped and the screen keeps
                        // its current state.
                        result1 = GsonUtils.jsonToBean(result, ProcedureInnerBean.class);
                        if (result1 != null) {
                            // Code 1 replaces the list and shows it. Code 7 shows the empty
                            // placeholder instead. Any other code shows the server's desc as a
                            // toast.
                            if (result1.code == 1) {
                                procedureList.clear();
                                procedureList.addAll(result1.data);
                                adapter.resetData(procedureList);
                                ll_nodatas.setVisibility(View.GONE);
                                recycler_view.setVisibility(View.VISIBLE);
                                // The remark banner shows only when the server sends non-empty
                                // text.
                                if (TextUtils.isEmpty(result1.remark)) {
                                    tv_tips.setVisibility(View.GONE);
                                } else {
                                    tv_tips.setVisibility(View.VISIBLE);
                                    tv_tips.setText(result1.remark);
                                }
                            } else if (result1.code == 7) {
                                ll_nodatas.setVisibility(View.VISIBLE);
                                recycler_view.setVisibility(View.GONE);
                            } else {
                                DialogUtil.getInstance().makeToast(ProcedureInnerActivity.this, result1.desc);
                            }
                        }
                        break;
                    case 2:
                        result = (String) msg.obj;
                        BaseBean b = GsonUtils.jsonToBean(result, BaseBean.class);
                        if (b != null) {
                            // On success the screen returns result code 6 and closes, so the
                            // previous screen knows the type list changed.
                            if (b.code == 1) {
                                DialogUtil.getInstance().makeToast(ProcedureInnerActivity.this, "类型已删除");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(ProcedureInnerActivity.this, b.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_tips = findViewById(R.id.tv_tips);
        ll_bottom = findViewById(R.id.ll_bottom);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_commit = findViewById(R.id.tv_commit);
        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);
        iv_add = findViewById(R.id.iv_add);
        space_line = findViewById(R.id.space_line);
        iv_detail = findViewById(R.id.iv_detail);
        // 新建模板按钮布局
        add_layout = findViewById(R.id.add_layout);
        // 没有模板时显示
        ll_nodatas = findViewById(R.id.ll_nodatas);
        tv_botaz = findViewById(R.id.tv_botaz);
        tv_botaz.setText("点击新建流程");

        // Must run before getData, which uses tmplTypeName for the title, and before the adapter
        // is built, since isProject is fixed at that point.
        tmplTypeName = getIntent().getStringExtra("tmplTypeName");
        // A name with the project prefix, such as the settlement-approval type, sets isProject.
        // Any other name leaves it false.
        if (tmplTypeName.contains("项目-")) {
            isProject = true;
        }

        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        // isProject is given to the adapter only once, so a later rename does not change how the
        // rows are shown.
        adapter = new ProcedureAdapter(this, procedureList, R.layout.item_procedureinner, isProject);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        iv_add.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        add_layout.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
        // Enlarges the tap area of the small detail icon by passing 100 for each of its four
        // sides.
        CommonUtil.expandViewTouchDelegate(iv_detail, 100, 100, 100, 100);
    }

    @Override
    public void getData() {
        itemType = getIntent().getIntExtra("itemType", 0);
        if (itemType == 2) {
            ll_bottom.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tmplTypeName)) {
            tv_title.setText(tmplTypeName);
        }
        tv_cancel.setText("类型删除");
        tv_commit.setText("类型修改");

        // Falls back to 0 when the extra is absent. This id is used for loading, creating under
        // and deleting the type.
        tempTypeId = getIntent().getIntExtra("tempTypeId", 0);

        initProces();
    }

    // 获取所有流程定义
    private void initProces() {
        // Overwrites any id left in the shared map by an earlier delete request.
        hashMap.put("tempTypeId", String.valueOf(tempTypeId));
        AZHttpClient.getInstance().getAsyncHttp("approve/getAllTempByTempType", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 忽略缓存响应
                if (response.cacheResponse() != null) {
                    return;
                }
                Message m = Message.obtain();
                m.what = 1;
                // The body is read here on the OkHttp thread, and only the finished string crosses
                // to the main thread.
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
            case R.id.iv_add:
            case R.id.add_layout:
                // 新建流程
                Intent intent1 = new Intent(ProcedureInnerActivity.this, ProcedureEditActivity.class);
                intent1.putExtra("editType", 3);
                intent1.putExtra("tempTypeId", tempTypeId);
                intent1.putExtra("tempTypeName", tmplTypeName);
                intent1.putExtra("isProject", isProject);
                startActivityForResult(intent1, 1);
                break;
            case R.id.iv_detail:
                ProcedureHintDialog dialog = new ProcedureHintDialog();
                // 根据不同的流程设置不同的dialog提示内容
                int resultID = -1;
                // Maps the type name to a hint index. For example, the project settlement-approval
                // name gives 1, which selects the settlement text below. A name not listed keeps
                // -1, so no content string is set before the dialog is shown.
                switch (tmplTypeName) {
                    case "项目-结算审批":
                        resultID = 1;
                        break;
                    case "项目-合同审批":
                        resultID = 0;
                        break;
                    case "项目-材料单审批":
                        resultID = 2;
                        break;
                    case "项目-现场费用审批":
                        resultID = 6;
                        break;
                    case "项目-应付款申请审批":
                        resultID = 4;
                        break;
                    case "项目-预付款申请审批":
                        resultID = 5;
                        break;
                    case "项目-材料费用审批":
                        resultID = 3;
                        break;
                }
                switch (resultID) {
                    case 1:
                        dialog.setContentStr("运用于对劳务、分包、租赁、深加工等结算单以及过程计价的审批环节");
                        break;
                    case 0:
                        dialog.setContentStr("运用于项目供应商、服务商、劳务班组、材料商等订立合同前的线上审批环节");
                        break;
                    case 2:
                        dialog.setContentStr("材料采购计划单审批，采购材料都要审批，请根据材料性质、采购方式灵活设置");
                        break;
                    case 6:
                        dialog.setContentStr("用于现场零星用工/运输等直接费用、住宿/交通等间接费用的报销，审批通过计入项目成本（视同费用已支付）。还用于奖励与罚款的记账申请，审批通过在合同结算时自动汇总。");
                        break;
                    case 4:
                        dialog.setContentStr("运用于结算款、材料挂账款（已确立的欠款）的支付审批，由款项负责人发起，审批通过视同支付。");
                        break;
                    case 5:
                        dialog.setContentStr("在材料、劳务、分包等合同审批通过后，由合同负责人发起的付款申请，审批通过视同支付。");
                        break;
                    case 3:
                        dialog.setContentStr("运用于材料采购费用提交报销/转账/挂账的环节，采购报销、财务转账在审批通过后计入项目成本（视同费用已支付），财务挂账在审批通过后计入应付账款（视同未支付/欠款）。请根据管理模式设置。");
                        break;
                }
                dialog.show(getSupportFragmentManager(), ProcedureHintDialog.class.getName());
                break;
            case R.id.tv_cancel:
                // 删除
                this.dialog = new Dialog(ProcedureInnerActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(this.dialog, ProcedureInnerActivity.this,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.tv_cancel:
                                        ProcedureInnerActivity.this.dialog.dismiss();
                                        break;
                                    case R.id.tv_confirm:
                                        // 删除当前流程类型
                                        delProceType(tempTypeId);
                                        ProcedureInnerActivity.this.dialog.dismiss();
                                        break;
                                }
                            }
                        }, "确定删除该类型吗?");
                break;
            case R.id.tv_commit:
                // 流程类型编辑
                Intent intent = new Intent(ProcedureInnerActivity.this, ProcedureTypeEditActivity.class);
                intent.putExtra("editType", 2);
                intent.putExtra("tempTypeId", tempTypeId);
                intent.putExtra("tmplTypeName", tmplTypeName);
                startActivityForResult(intent, 2);
                break;
        }
    }

    // 流程类型删除
    private void delProceType(int typeId) {
        // Reuses the shared map. This id replaces whatever the list request left there.
        hashMap.put("tempTypeId", String.valueOf(typeId));
        AZHttpClient.getInstance().deleteAsyncHttp("approve/delTempType", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // As in the list request, cached responses are dropped and failures are silently
                // ignored.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message m = Message.obtain();
                m.what = 2;
                m.obj = response.body().string();
                mHandler.sendMessage(m);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 counts as a change. Any other result, such as a plain back press, is
        // ignored.
        if (resultCode == 6) {
            switch (requestCode) {
                case 1:
                    // 重新刷新流程详情
                    initProces();
                    // Passes the change upward so the type list screen can refresh as well.
                    setResult(resultCode);
                    break;
                case 2:
                    // A rename with no data intent leaves the title and result unchanged.
                    if (data != null) {
                        tmplTypeName = data.getStringExtra("backStr");
                        tv_title.setText(tmplTypeName);
                        setResult(resultCode);
                    }
                    break;
            }
        }
    }
}
