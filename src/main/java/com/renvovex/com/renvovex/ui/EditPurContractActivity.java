/*
 * Shows a purchase contract and leads to its material list and to the approval step. getData
 * requests the contract detail, and the OkHttp callback runs off the main thread. The response
 * body is passed through mHandler to the main thread, where it is parsed and written into the text
 * rows. Commit opens the procedure picker for a result; when that returns 6, this screen passes 6
 * on to its own caller and closes.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ContractAppBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 采购合同内容：显示合同信息，查看合同材料清单，选择审批流程提交；提交成功返回结果 6
 */
public class EditPurContractActivity extends AZhuBaseActivity {

    /**
     * Both come from the intent and default to 0 when absent.
     */
    private int cntrId, projId;
    /**
     * Created in initView on the main looper; it has to exist before getData's response arrives.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.edit_pur_contract_activity);
    }

    @Override
    public void initView() {
        cntrId = getIntent().getIntExtra("cntrId", 0);
        projId = getIntent().getIntExtra("projId", 0);
        // Views may only change on the main thread, which is why the response is routed here
        // instead of being handled in the OkHttp callback.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                ContractAppBean bean = GsonUtils.jsonToBean((String) msg.obj, ContractAppBean.class);
                // Nothing is shown unless the body parses, code is 1 and data is present;
                // otherwise the rows keep their layout text.
                if (bean == null || bean.code != 1 || bean.data == null) return;
                ((TextView) findViewById(R.id.cntrName)).setText("合同名称：" + bean.data.cntrName);
                ((TextView) findViewById(R.id.cntrParty)).setText("签订方：" + bean.data.cntrParty);
                ((TextView) findViewById(R.id.cntrPrice)).setText("合同金额：" + bean.data.cntrPrice);
                ((TextView) findViewById(R.id.cntrContent)).setText("合同内容：" + bean.data.cntrContent);
                ((TextView) findViewById(R.id.payTypeDesc)).setText("支付方式：" + bean.data.payTypeDesc);
            }
        };
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.mtrl_list).setOnClickListener(this);
        findViewById(R.id.commit).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("编辑采购合同内容");
        ((TextView) findViewById(R.id.projName)).setText("项目：" + getIntent().getStringExtra("projName"));
        HashMap<String, String> map = new HashMap<>();
        // The id is sent as text, because the request map holds only strings.
        map.put("cntrId", String.valueOf(cntrId));
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("contract/getCntrDetailById", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message msg = Message.obtain();
                // The body is read here on the background thread, and only the resulting string
                // reaches the handler.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.mtrl_list:
                Intent intent = new Intent(this, ContractMtrlBillActivity.class);
                // This screen gets cntrId as a String, while the procedure picker below gets the
                // int.
                intent.putExtra("cntrId", String.valueOf(cntrId));
                startActivity(intent);
                break;
            case R.id.commit:
                Intent intent2 = new Intent(this, ChooseProcedureActivity.class);
                intent2.putExtra("cntrId", cntrId);
                // innerType 1 and flag 1 are passed on to the procedure picker as they are.
                intent2.putExtra("innerType", 1);
                intent2.putExtra("flag", 1);
                intent2.putExtra("projId", projId);
                // Request code 2 is set here, but onActivityResult checks only the result code.
                startActivityForResult(intent2, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 6 from the procedure picker is passed on to this screen's caller, and this screen
        // closes.
        if (resultCode == 6) {
            setResult(6);
            finish();
        }
    }
}
