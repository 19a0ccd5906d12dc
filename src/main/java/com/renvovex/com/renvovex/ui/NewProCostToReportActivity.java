/*
 * Shows a project's cost-to-report financial summary. On creation it requests the report and
 * parses the JSON reply into a FinanceReportNewBean. It then fills the bound text views and the
 * two lists from that bean. The header's detail button opens ProReportRefreshActivity for the
 * project. When that screen returns result code 6, the report is fetched again and redrawn. Each
 * successful reply replaces the stored bean, so the views show the latest response.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.FinanceProjectAdapter;
import com.renvovex.com.renvovex.adapter.FinanceSubprojsAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.FinanceReportNewBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.lzy.okgo.model.HttpParams;

/**
 * -- 项目-成本转报告
 */
public class NewProCostToReportActivity extends BaseActivity {
    /**
     * ButterKnife's generated binding class assigns these fields directly, so none of them can be
     * private.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.systemRemind)
    TextView systemRemind;
    @BindView(R.id.projectName)
    public TextView projectName;
    @BindView(R.id.cntrPrice)
    public TextView cntrPrice;
    @BindView(R.id.finalSettlePrice)
    public TextView finalSettlePrice;
    @BindView(R.id.settleExpectPer)
    public TextView settleExpectPer;
    @BindView(R.id.costTotal)
    public TextView costTotal;
    @BindView(R.id.profitPrice)
    public TextView profitPrice;
    @BindView(R.id.profitPricePer)
    public TextView profitPricePer;
    @BindView(R.id.realGetPrice)
    public TextView realGetPrice;
    @BindView(R.id.payableGetPrice)
    public TextView payableGetPrice;
    @BindView(R.id.otherReceive)
    public TextView otherReceive;
    @BindView(R.id.realPayPrice)
    public TextView realPayPrice;
    @BindView(R.id.payablePayPrice)
    public TextView payablePayPrice;
    @BindView(R.id.otherPay)
    public TextView otherPay;
    @BindView(R.id.incomeReceipt)
    public TextView incomeReceipt;
    @BindView(R.id.outputTax)
    public TextView outputTax;//销项税
    @BindView(R.id.costInvoice)
    public TextView costInvoice;//成本发票
    @BindView(R.id.inputTax)
    public TextView inputTax;//进项税
    @BindView(R.id.notOffsetCntrPreparePrice)
    public TextView notOffsetCntrPreparePrice;//无法冲销待发票金额
    @BindView(R.id.lastSurplusMoney)
    public TextView lastSurplusMoney;//最终项目剩余资金

    /**
     * Read from the launching intent and only forwarded to the refresh screen. The report request
     * itself sends AppContext.projId instead.
     */
    private String projId;
    private FinanceProjectAdapter financeProjectAdapter;
    private FinanceSubprojsAdapter financeSubprojsAdapter;
    /**
     * Holds the last parsed reply and stays null until the first request succeeds. initData reads
     * it without a null check, so initData must run only after this is set.
     */
    private FinanceReportNewBean financeReportNewBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.new_pro_cost_report;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Takes the value from getIntent() rather than from the intent argument it is given.
        projId = getIntent().getStringExtra("projId");
    }

    @BindView(R.id.financeProjectsRecyclerView)
    MyRecyclerView financeProjectsRecyclerView;

    @BindView(R.id.financeSubprojsRecyclerView)
    MyRecyclerView financeSubprojsRecyclerView;

    /**
     * Titles and both adapters are set before the request is sent, because the reply handler
     * passes data to both adapters and needs them in place.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("项目成本转结报告");
        tvDetail.setText("决算更新");
        financeProjectAdapter = new FinanceProjectAdapter();
        financeProjectsRecyclerView.setAdapter(financeProjectAdapter);
        financeSubprojsAdapter = new FinanceSubprojsAdapter();
        financeSubprojsRecyclerView.setAdapter(financeSubprojsAdapter);
        getFinanceReportNew();

    }

    private void getFinanceReportNew() {
        HttpParams httpParams = new HttpParams();
        // The parameter key is "projId", and its value comes from the shared AppContext, not from
        // the intent extra.
        httpParams.put("projId", AppContext.projId);
        ApiUtils.get("https://api.example/app/inAndOutNew/getFinanceReportNew", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String code, String msg) {
                // The whole success payload string is parsed as the bean, and initData then
                // redraws every view from it.
                financeReportNewBean = JSON.parseObject(msg, FinanceReportNewBean.class);
                initData();
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * Both header buttons share this handler, which branches on the id of the clicked view.
     */
    @OnClick({R.id.rl_back, R.id.rl_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                Intent intent = new Intent(this, ProReportRefreshActivity.class);
                intent.putExtra("projId", projId);
                // Request code 1 is passed, but onActivityResult ignores the request code and
                // reacts only to result code 6.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including the one returned when the user backs out, leaves the
        // shown report unchanged.
        if (resultCode == 6) {
            getFinanceReportNew();
        }

    }

    private void initData() {
        // Remind flag 1 shows the warning with the unsettled contract count. For example, a count
        // of 3 yields "当前有未（末次）结算合同3份，将导致报告严重偏离实际". Flag 2 hides the view, and any other value
        // leaves the layout's text as it is.
        if (financeReportNewBean.getSystemRemind1() == 1) {
            systemRemind.setText(String.format("当前有未（末次）结算合同%d份，将导致报告严重偏离实际", financeReportNewBean.getSettleCntrCount()));
        } else if (financeReportNewBean.getSystemRemind1() == 2) {
            systemRemind.setVisibility(View.GONE);
        }
        // Runs before the settleType branch, so the arrowed text written next replaces whatever
        // this call puts into settleExpectPer.
        CommonUtil.tIntoTextView(financeReportNewBean, this);
        // Type 1 prefixes a red up arrow rendered through Html.fromHtml, and type 2 prefixes a
        // plain down arrow. Any other value keeps the text set by the call above.
        if (financeReportNewBean.getSettleType() == 1) {
            settleExpectPer.setText(Html.fromHtml("<font color='#FF5757'>↑</font>" + financeReportNewBean.getSettleExpectPer()));
        } else if (financeReportNewBean.getSettleType() == 2) {
            settleExpectPer.setText("↓" + financeReportNewBean.getSettleExpectPer());
        }
        // On every reload, both lists are handed the reply's project and subproject entries.
        financeProjectAdapter.setNewData(financeReportNewBean.getFinanceProjects());
        financeSubprojsAdapter.setNewData(financeReportNewBean.getFinanceSubprojs());
    }
}
