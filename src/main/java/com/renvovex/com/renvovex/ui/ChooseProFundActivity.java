/*
 * Lets the user pick an approval template for a fund request and then submits the request with it.
 * initView turns the fundResc extra into innerType, and both the template query in getData and the
 * submit endpoint in onClick depend on that value. The template list arrives on an OkHttp callback
 * thread and is handed to mHandler on the main looper, which parses it and refills the adapter.
 * Choosing a template copies the launching intent's extras, renames a few keys and adds tmplId. It
 * then sends a PUT when editing or a POST otherwise, and a successful reply closes the screen with
 * result 6.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ChooseProFunAdapter;
import com.renvovex.com.renvovex.bean.ChooseProFunBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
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
 * 款项申请选择审批流程：按 fundResc（报销申请、应付款申请、预付款申请）列出审批模板，
 * 选中后连同调用方传来的申请内容提交（isEdit 时为修改），成功返回结果 6
 */
public class ChooseProFundActivity extends AZhuBaseActivity implements ChooseProFunAdapter.OnProChoClickListener {

    private ChooseProFunAdapter adapter;
    private Handler mHandler;
    private String fundResc;
    /**
     * Approval category sent to the server: 6 for payables, 7 for prepayments, and 8 for every
     * other value, reimbursement included.
     */
    private int innerType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.choose_pro_fund_activity);
    }

    @Override
    public void initView() {
        fundResc = getIntent().getStringExtra("fundResc");
        // Any fundResc other than the two matched strings falls through to 8, including a missing
        // extra. For example, 预付款申请 gives 7.
        innerType = "应付款申请".equals(fundResc) ? 6 : "预付款申请".equals(fundResc) ? 7 : 8;
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseProFunAdapter(this, new ArrayList<ChooseProFunBean.ChooseProFun>(), R.layout.item_choose_pro, this);
        recyclerView.setAdapter(adapter);
        // The handler is bound to the main looper, so handleMessage may touch the adapter even
        // though the network callback posts from a background thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                ChooseProFunBean bean = GsonUtils.jsonToBean((String) msg.obj, ChooseProFunBean.class);
                // A null parse result, a code other than 1 or missing data leaves the current list
                // unchanged.
                if (bean != null && bean.code == 1 && bean.data != null) {
                    adapter.resetData(bean.data);
                }
            }
        };
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择流程");
        ((TextView) findViewById(R.id.tv_fundResc)).setText(fundResc + "审批");
        HashMap<String, String> map = new HashMap<>();
        map.put("innerType", String.valueOf(innerType));
        // A missing projId extra is sent as "0".
        map.put("projId", String.valueOf(getIntent().getIntExtra("projId", 0)));
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("approve/getTempListByInnerType", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message msg = Message.obtain();
                // The body is read to a string on the callback thread, since reading it does I/O.
                // Only the raw text crosses to the main thread.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(String formTmplId, String tmplName, String[] apprNodes, String remark) {
        HashMap<String, Object> map = new HashMap<>();
        Bundle extras = getIntent().getExtras();
        // Every extra the caller passed is forwarded as a request field, except the two that only
        // steer this screen.
        for (String key : extras.keySet()) {
            if (!"fundResc".equals(key) && !"isEdit".equals(key)) {
                map.put(key, extras.get(key));
            }
        }
        // The server's field names differ from the extras: appBillName becomes costName, payMoney
        // becomes billMoney and billId becomes myBillId. Because remove returns the value, each
        // one is moved rather than duplicated.
        if (map.containsKey("appBillName")) map.put("costName", map.remove("appBillName"));
        if (map.containsKey("payMoney")) map.put("billMoney", map.remove("payMoney"));
        if (map.containsKey("billId")) map.put("myBillId", map.remove("billId"));
        // formTmplId is parsed with Integer.valueOf, so it must hold digits; for example, "12"
        // becomes 12.
        map.put("tmplId", Integer.valueOf(formTmplId));
        boolean isEdit = getIntent().getBooleanExtra("isEdit", false);
        String url;
        // The endpoint follows innerType and isEdit. For example, innerType 7 with isEdit true
        // selects bill/updPrepare.
        switch (innerType) {
            case 6:
                url = isEdit ? "bill/updPayable2" : "moneyApply/addShouldPayApply2";
                break;
            case 7:
                url = isEdit ? "bill/updPrepare" : "moneyApply/addPrepare";
                break;
            default:
                url = isEdit ? "bill/updAccount" : "moneyApply/addReimbursement";
                break;
        }
        APersenter presenter = new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                DialogUtil.getInstance().makeToast(ChooseProFundActivity.this, "提交成功");
                // Result code 6 tells the caller that the submission went through.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String url, String msg) {
                DialogUtil.getInstance().makeToast(ChooseProFundActivity.this, msg);
            }
        };
        // Edits go out as PUT and new requests as POST, both under the same base path.
        if (isEdit) {
            ApiUtils.put("https://app.example/app/" + url, map, presenter);
        } else {
            ApiUtils.post("https://app.example/app/" + url, map, presenter);
        }
    }

    /**
     * Only rl_back is registered, so any view click here closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
