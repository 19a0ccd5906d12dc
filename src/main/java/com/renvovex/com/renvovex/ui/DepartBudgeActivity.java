/*
 * Shows the budget breakdown of one sub-project. getData requests the detail for AppContext.projId
 * and the intent's subProjId through AZHttpClient. Because the okhttp3 callback can run off the
 * main thread, the raw body is passed to mHandler, which parses it on the main looper and fills
 * the labels. mHandler is created in initView and must exist before the response arrives. The two
 * totals show an amount, and each of the five cost lines shows an amount with its share in
 * percent.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.DepartBudgetBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 分项（部门）预算：预算金额、合同金额及人工、材料、辅材、措施、分包预算
 */
public class DepartBudgeActivity extends AZhuBaseActivity {

    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.depart_budge_activity);
    }

    @Override
    public void initView() {
        // The handler is bound to the main looper, so handleMessage may safely update views.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                DepartBudgetBean bean = GsonUtils.jsonToBean((String) msg.obj, DepartBudgetBean.class);
                // Unparseable text, any code other than 1, or missing data leaves every label as
                // the layout set it.
                if (bean == null || bean.code != 1 || bean.data == null) return;
                DepartBudgetBean.DepartBudget d = bean.data;
                setText(R.id.expctMoney, "预算金额：" + d.expctMoney + "元");
                setText(R.id.cntrMoney, "合同金额：" + d.cntrMoney + "元");
                // Each cost line shows the amount and then its percentage in brackets, so an
                // amount of 5000 with a share of 25 shows as 5000（25%） after the label.
                setText(R.id.budLaborPrice, "人工费：" + d.budLaborPrice + "（" + d.budLaborPricePer + "%）");
                setText(R.id.budMtrlPrice, "材料费：" + d.budMtrlPrice + "（" + d.budMtrlPricePer + "%）");
                setText(R.id.budSecMtrlPrice, "辅材费：" + d.budSecMtrlPrice + "（" + d.budSecMtrlPricePer + "%）");
                setText(R.id.budMeasurePrice, "措施费：" + d.budMeasurePrice + "（" + d.budMeasurePricePer + "%）");
                setText(R.id.budSubletPrice, "分包费：" + d.budSubletPrice + "（" + d.budSubletPricePer + "%）");
            }
        };
    }

    /**
     * This helper assumes every id it is given is a TextView.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        setText(R.id.tv_title, getIntent().getStringExtra("subProjName"));
        HashMap<String, String> map = new HashMap<>();
        // The map holds only strings, so projId goes in as it is. subProjId is converted to text,
        // and a missing extra becomes "0".
        map.put("projId", AppContext.projId);
        map.put("subProjId", String.valueOf(getIntent().getIntExtra("subProjId", 0)));
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("budget/getSubBudgetDetail", map, new Callback() {
            // Network failures are silent, so the labels stay as the layout left them.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message msg = Message.obtain();
                // The body is read here on the callback thread, and only its text crosses to the
                // handler.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
