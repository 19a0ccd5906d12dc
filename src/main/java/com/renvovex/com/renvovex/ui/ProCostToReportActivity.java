/*
 * Shows a project's finance report for the projId passed in the intent. Tapping a subproject row
 * opens a popup with that subproject's cost rows. Each request goes through AZHttpClient with the
 * shared hashMap, and its OkHttp callback forwards the raw body to mHandler. mHandler runs on the
 * main looper, parses the body with GsonUtils, and either fills the screen through parseResult
 * (what 1) or opens a dialog (what 2). Both recycler adapters hold this activity's projects and
 * subprojs lists, which are cleared and refilled on each report load. Coming back from the refresh
 * screen with result code 6 loads the report again.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProCostToReportAdapter;
import com.renvovex.com.renvovex.adapter.ProCostToReportAdapter2;
import com.renvovex.com.renvovex.azinterface.OnReportSubListener;
import com.renvovex.com.renvovex.bean.ProCostToReportBean;
import com.renvovex.com.renvovex.bean.ProSubReportBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class ProCostToReportActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title,tv_content1,tv_content2,tv_content3,tv_content4,tv_content5,tv_content6,
            tv_remind1,tv_remind2,tv_detail;
    private LinearLayout ll_remind1,ll_remind2,ll_remind;
    private MyRecyclerView recycler_view1,recycler_view2;
    private ProCostToReportAdapter2 adapter2;
    private ProCostToReportAdapter adapter;

    private View notch_view,view_bottom;

    private Handler mHandler;
    private Dialog dialog;
    /**
     * projId is read from the intent in getData and reused by every request and by the refresh
     * screen. subName is the name of the row last clicked and is passed to the subproject dialog.
     */
    private String projId,subName;

    private ArrayList<String> datas = new ArrayList<>();
    /**
     * These are the lists handed to adapter2 and adapter when they are built. parseResult appends
     * to them in place and then calls resetData with the same lists.
     */
    private ArrayList<ProCostToReportBean.ProCostToReport.FinanceProjects> projects = new ArrayList<>();
    private ArrayList<ProCostToReportBean.ProCostToReport.FinanceSubprojs> subprojs = new ArrayList<>();
    /**
     * Holds the latest subproject cost rows. It is cleared and refilled before each dialog is
     * built.
     */
    private ArrayList<ProSubReportBean.ProSubReport> proSubReports = new ArrayList<>();
    /**
     * Shared request parameters. initReport sets projId and initSubReport also sets subProjId, and
     * no key is ever removed, so a subProjId put once stays in the map for later report requests.
     */
    private HashMap<String,String> hashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_procosttoreport);

        notch_view = findViewById(R.id.notch_view);
        // hasNotchScreen comes from the base class, and the spacer view is shown only when it
        // returns true.
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {

        // Bound to the main looper so that parsing and every view update run on the UI thread,
        // even though the OkHttp callbacks arrive on a worker thread.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                ProCostToReportBean bean;
                switch (msg.what){
                    // what 1 carries the report body from initReport. The lists are cleared before
                    // parseResult appends, so a reload replaces rows instead of duplicating them.
                    // If jsonToBean returns null, nothing happens.
                    case 1:
                        bean = GsonUtils.jsonToBean((String) msg.obj, ProCostToReportBean.class);
                        if (bean != null) {
                            if (bean.code == 1){
                                projects.clear();
                                subprojs.clear();
                                parseResult(bean.data);
                            }else{
                                // Any code other than 1 shows the server's desc text as a toast
                                // and leaves the report already on screen unchanged.
                                DialogUtil.getInstance().makeToast(ProCostToReportActivity.this,bean.desc);
                            }
                        }
                        break;
                    // what 2 carries the subproject body from initSubReport. A new Dialog is
                    // created on every success and stored in dialog, so onBackPressed can dismiss
                    // the latest one.
                    case 2:
                        ProSubReportBean bean2 = GsonUtils.jsonToBean((String) msg.obj, ProSubReportBean.class);
                        if (bean2 != null) {
                            if (bean2.code == 1){
                                proSubReports.clear();
                                proSubReports.addAll(bean2.data);
                                dialog = new Dialog(ProCostToReportActivity.this, R.style.alert_dialog);
                                DialogUtil.getInstance().showProReportDialog(dialog,ProCostToReportActivity.this,proSubReports,subName);
                            }else{
                                DialogUtil.getInstance().makeToast(ProCostToReportActivity.this,bean2.desc);
                            }
                        }
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        tv_content6 = (TextView) findViewById(R.id.tv_content6);
        ll_remind1 = (LinearLayout) findViewById(R.id.ll_remind1);
        ll_remind2 = (LinearLayout) findViewById(R.id.ll_remind2);
        tv_remind1 = (TextView) findViewById(R.id.tv_remind1);
        tv_remind2 = (TextView) findViewById(R.id.tv_remind2);
        ll_remind = (LinearLayout) findViewById(R.id.ll_remind);
        view_bottom = findViewById(R.id.view_bottom);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        recycler_view1 = (MyRecyclerView) findViewById(R.id.recycler_view1);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        recycler_view1.setLayoutManager(manager);
        adapter2 = new ProCostToReportAdapter2(this,projects,R.layout.item_procosttoreport2);
        recycler_view1.setAdapter(adapter2);

        recycler_view2 = (MyRecyclerView) findViewById(R.id.recycler_view2);
        CustomLinearLayoutManager manager2 = new CustomLinearLayoutManager(this);
        manager2.setScrollEnabled(false);
        recycler_view2.setLayoutManager(manager2);
        // The int the listener reports as position is sent as subProjId, and the name is kept for
        // the dialog. The request also uses projId, which getData sets.
        adapter = new ProCostToReportAdapter(this,subprojs,R.layout.item_procosttoreport, new OnReportSubListener() {
            @Override
            public void onClick(int position, String name) {
                subName = name;
                initSubReport(projId,String.valueOf(position));
            }
        });
        recycler_view2.setAdapter(adapter);
    }

    /**
     * Writes the summary views from one report and then appends its project and subproject lists.
     * The caller must clear projects and subprojs first, because this method only adds.
     */
    private void parseResult(ProCostToReportBean.ProCostToReport data){

        // Each flag treats 1 as show and 2 as hide. When both are 2 the whole reminder block is
        // hidden; otherwise each row is toggled on its own. A flag value other than 1 or 2 leaves
        // that row's visibility as it was.
        if (data.systemRemind1 == 2 && data.systemRemind2 == 2){
            ll_remind.setVisibility(View.GONE);
        }else{
            ll_remind.setVisibility(View.VISIBLE);
            //提醒1
            switch (data.systemRemind1){
                case 1:
                    ll_remind1.setVisibility(View.VISIBLE);
                    // The first reminder text is set only when notOffsetCntrPreparePrice is
                    // non-empty. Otherwise the row becomes visible with whatever text it already
                    // had.
                    if (!TextUtils.isEmpty(data.notOffsetCntrPreparePrice)){
                        tv_remind1.setText("当前有 "+"未冲抵合同预付款"+data.notOffsetCntrPreparePrice+"元 未(末次)结算合同"+data.settleCntrCount+"份将导致此报告严重偏离实际情况");
                    }
                    break;
                case 2:
                    ll_remind1.setVisibility(View.GONE);
                    break;
            }

            switch (data.systemRemind2){
                case 1:
                    ll_remind2.setVisibility(View.VISIBLE);
                    tv_remind2.setText("当前系统默认预期结算金额为最终决算金额，请在最终决算金额确认后及时更新决算，以确保报告的客观性。");
                    break;
                case 2:
                    ll_remind2.setVisibility(View.GONE);
                    // view_bottom is made visible only when the second reminder is hidden, and
                    // nothing in this class hides it again.
                    view_bottom.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // Amount fields arrive as strings and are written only when non-empty, so a missing value
        // keeps the text from an earlier load or from the layout.
        if (!TextUtils.isEmpty(data.cntrPrice)){
            tv_content1.setText(CommonUtil.subZeroAndDot(data.cntrPrice));
        }
        if (!TextUtils.isEmpty(data.finalSettlePrice)){
            tv_content2.setText(CommonUtil.subZeroAndDot(data.finalSettlePrice));
        }
        // settleType picks the trend marker: 1 prefixes a red up arrow using an HTML font colour,
        // 2 a plain down arrow, and 3 no arrow. For example, settleType 1 with settleExpectPer
        // 12.5 shows a red ↑ followed by subZeroAndDot applied to "12.5%". Any other value leaves
        // the view unchanged.
        switch (data.settleType){
            case 1:
                tv_content3.setText(Html.fromHtml("<font color='#FF5757'>↑</font>"+CommonUtil.subZeroAndDot(data.settleExpectPer+"%")));
                break;
            case 2:
                tv_content3.setText(Html.fromHtml("↓"+CommonUtil.subZeroAndDot(data.settleExpectPer+"%")));
                break;
            case 3:
                tv_content3.setText(CommonUtil.subZeroAndDot(data.settleExpectPer+"%"));
                break;
        }
        if (!TextUtils.isEmpty(data.profitPrice)){
            tv_content4.setText(CommonUtil.subZeroAndDot(data.profitPrice));
        }
        // profitPricePer goes through String.valueOf and is written every time, unlike the string
        // amounts above.
        tv_content5.setText(CommonUtil.subZeroAndDot(String.valueOf(data.profitPricePer)));

        // Uses the same arrow rule as settleType, applied to actualExpectPer.
        switch (data.actualType){
            case 1:
                tv_content6.setText(Html.fromHtml("<font color='#FF5757'>↑</font>"+CommonUtil.subZeroAndDot(data.actualExpectPer+"%")));
                break;
            case 2:
                tv_content6.setText(Html.fromHtml("↓"+CommonUtil.subZeroAndDot(data.actualExpectPer+"%")));
                break;
            case 3:
                tv_content6.setText(CommonUtil.subZeroAndDot(data.actualExpectPer+"%"));
                break;
        }
        projects.addAll(data.financeProjects);
        subprojs.addAll(data.financeSubprojs);

        // The adapters are told to redraw only after every summary view has been set.
        adapter2.resetData(projects);
        adapter.resetData(subprojs);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("项目成本转结报告");
        tv_detail.setText("决算更新");
        // projId is read once here and reused by subproject requests, the refresh screen and
        // reloads.
        projId = getIntent().getStringExtra("projId");
        initReport(projId);
    }

    private void initReport(String projId){
        hashMap.put("projId",projId);
        // The callback runs on an OkHttp thread. Responses whose cacheResponse() is non-null are
        // dropped, so only a body fetched from the network reaches the handler.
        AZHttpClient.getAsyncHttp("inAndOutNew/getFinanceReport", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // string() does blocking I/O and can be read only once, so the body is read here
                // on the worker thread and only the resulting String crosses to the main thread.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    private void initSubReport(String projId,String subId){
        hashMap.put("projId",projId);
        hashMap.put("subProjId",subId);
        AZHttpClient.getAsyncHttp("inAndOutNew/getFinanceSubprojCostInfo", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                // Started for a result with request code 1 so that onActivityResult can recognise
                // this return.
                Intent intent = new Intent(this,ProReportRefreshActivity.class);
                intent.putExtra("projId",projId);
                startActivityForResult(intent,1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 together with request code 1 triggers a reload. Any other return
        // keeps the report already shown.
        if (resultCode == 6){
            if (requestCode == 1){
                initReport(projId);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super handles the back press first; then the most recent subproject dialog, if one was
        // ever created, is dismissed.
        super.onBackPressed();
        if (dialog != null){
            dialog.dismiss();
        }
    }
}
